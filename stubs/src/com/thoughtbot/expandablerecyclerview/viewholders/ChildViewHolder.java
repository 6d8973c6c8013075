/*
 * Stand-in for thoughtbot expandable-recycler-view, not the library: it is not served from Maven
 * Central. Only the members the project calls.
 */
package com.thoughtbot.expandablerecyclerview.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ChildViewHolder extends RecyclerView.ViewHolder {
    public ChildViewHolder(View itemView) {
        super(itemView);
    }
}
