/*
 * Serves a mutable list of ViewItem objects as a ViewSource, either as-is or mapped to each item's
 * View.
 */
package app.list2;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import nd.ViewItem;
import nd.ViewSource;

final public class ItemCollection implements ViewSource {

    public ItemCollection() {
        items = new ArrayList<>();
    }

    public List<ViewItem> items;

    @Override
    public final List<View> getViews() {

        List<View> list = new ArrayList<>();
        for (ViewItem item: items) {
            list.add(item.getView());
        }
        return list;
    }

    /**
     * Returns the live list itself, not a copy.
     */
    @Override
    public final List<ViewItem> getItems() { return items; }

}
