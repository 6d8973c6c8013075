/*
 * RecyclerView adapter for caption options. It picks one of two row layouts per option, marks the
 * row whose key equals the stored value, and forwards taps to the listener it was given. While
 * attached, it keeps a reference to the RecyclerView and sizes it to at most ten rows. It
 * recomputes that height whenever a screen orientation change is reported.
 */
package app.captions;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belnovo.forma1.R;

import app.core.DimensionUtils;
import app.core.ScreenOrientation;

import java.util.List;

public class OptionAdapter extends RecyclerView.Adapter<OptionViewHolder> implements ScreenOrientation.OrientationListener {
    public List<CaptionDialog.Option> options;

    public final OptionViewHolder.OptionSelectListener listener;
    /**
     * Compared by exact string content; null leaves every row unselected.
     */
    public String selectedKey;
    public RecyclerView recyclerView;

    public OptionAdapter(List<CaptionDialog.Option> options, String selectedKey, OptionViewHolder.OptionSelectListener listener) {
        this.options = options;
        this.selectedKey = selectedKey;
        this.listener = listener;
    }

    ///// PUBLIC INTERFACE

    @Override
    public int getItemCount() {
        return options.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 selects the layout with a colour swatch and type 0 the plain one;
        // onCreateViewHolder maps these numbers back to layouts, so the two methods must agree.
        boolean hasColor = options.get(position).color != 0;
        return hasColor ? 1 : 0;
    }

    @Override
    public void onOrientationChanged(ScreenOrientation screenOrientation) {
        updateHeight(screenOrientation);
    }

    @Override
    public void onBindViewHolder(OptionViewHolder holder, int position) {
        // A stored speed of "1.5" highlights only the "150%" row, while a stored "1.50" would
        // match no row.
        final boolean selected =  selectedKey != null && options.get(position).key.contentEquals(selectedKey);
        holder.bind(options.get(position), selected);
    }

    @NonNull
    @Override
    public OptionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final var inflater = LayoutInflater.from(parent.getContext());
        final var layout = viewType == 0 ?
                R.layout.item_setting_captions_dialog :
                R.layout.item_setting_captions_color_dialog;
        final var view = inflater.inflate(layout, parent, false);
        return new OptionViewHolder(view, listener);
    }

    /// INTERNALS

    public final void updateHeight(ScreenOrientation screenOrientation) {
        if (recyclerView != null) {
            ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
            // Height is the item height times the row count capped at ten. Seven speed options
            // give seven rows of height, while thirty font families give ten rows and the rest
            // scroll.
            params.height = (int) (DimensionUtils.getDimension(recyclerView.getContext(), R.dimen.dialog_setting_captions_item_height)
                    * Math.min(10, options.size()));
            recyclerView.setLayoutParams(params);
        }
    }

    /// LIFE CYCLE

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        // Sized immediately for the current orientation, then kept up to date through the
        // orientation listener.
        updateHeight(ScreenOrientation.get(recyclerView.getContext()));
        ScreenOrientation.addListener(this);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Cleared so a later orientation callback finds no view and updateHeight does nothing.
        this.recyclerView = null;
    }
}
