/*
 * Wraps an AdView as a list row and requests its "cover" ad unit at creation.
 */
package app.list;

import androidx.recyclerview.widget.RecyclerView;

import com.belnovo.boxutca.view.AdView;

public class AdViewHolder extends RecyclerView.ViewHolder {
    public AdViewHolder(AdView adView) {
        super(adView);
        adView.requestAdUnit("cover");
    }
}
