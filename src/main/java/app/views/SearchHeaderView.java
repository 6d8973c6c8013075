package app.views;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

import com.belnovo.forma1.R;

/**
 * Header line of the search results: the searched text, or the tag or category name as it is.
 */
public class SearchHeaderView extends AppCompatTextView {

    public SearchHeaderView(Context context) {
        super(context);
        int padding = getResources().getDimensionPixelSize(R.dimen.search_header_padding);
        setPadding(padding, padding, padding, padding);
    }

    public void bind(String query, boolean filtered) {
        setText(filtered ? query : getContext().getString(R.string.search_results_for, query));
    }
}
