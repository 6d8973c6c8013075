/*
 * Stand-in for thoughtbot expandable-recycler-view, not the library: it is not served from Maven
 * Central. Only the members the project calls.
 */
package com.thoughtbot.expandablerecyclerview.models;

import java.util.List;

/** A titled group whose items are shown as children while the group is expanded. */
public class ExpandableGroup<T> {
    private final String title;
    private final List<T> items;

    public ExpandableGroup(String title, List<T> items) {
        this.title = title;
        this.items = items;
    }

    public String getTitle() {
        return title;
    }

    public List<T> getItems() {
        return items;
    }

    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
