/*
 * Stand-in for thoughtbot expandable-recycler-view, not the library: it is not served from Maven
 * Central. Only the members the project calls.
 */
package com.thoughtbot.expandablerecyclerview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.thoughtbot.expandablerecyclerview.listeners.OnGroupClickListener;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

import java.util.List;

/**
 * Flattens groups into rows: each group is one row, followed by its items while it is expanded.
 * All groups start collapsed; a click on a group row toggles it.
 */
public abstract class ExpandableRecyclerViewAdapter<GVH extends GroupViewHolder, CVH extends ChildViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements OnGroupClickListener {

    private static final int GROUP = 2;
    private static final int CHILD = 1;

    protected final List<? extends ExpandableGroup> groups;
    private final boolean[] expanded;

    public ExpandableRecyclerViewAdapter(List<? extends ExpandableGroup> groups) {
        this.groups = groups;
        this.expanded = new boolean[groups.size()];
    }

    public abstract GVH onCreateGroupViewHolder(ViewGroup parent, int viewType);

    public abstract CVH onCreateChildViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindGroupViewHolder(GVH holder, int flatPosition, ExpandableGroup group);

    public abstract void onBindChildViewHolder(CVH holder, int flatPosition, ExpandableGroup group, int childIndex);

    /** {group index, child index or -1 for the group row} of a flat position. */
    private int[] unflatten(int flatPos) {
        int pos = flatPos;
        for (int g = 0; g < groups.size(); g++) {
            if (pos == 0) return new int[]{g, -1};
            pos--;
            int children = expanded[g] ? groups.get(g).getItemCount() : 0;
            if (pos < children) return new int[]{g, pos};
            pos -= children;
        }
        throw new IndexOutOfBoundsException("flat position " + flatPos);
    }

    private int flatGroupPosition(int groupIndex) {
        int pos = 0;
        for (int g = 0; g < groupIndex; g++) {
            pos += 1 + (expanded[g] ? groups.get(g).getItemCount() : 0);
        }
        return pos;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == GROUP) {
            GVH holder = onCreateGroupViewHolder(parent, viewType);
            holder.setOnGroupClickListener(this);
            return holder;
        }
        // Any view type other than GROUP gets a child holder here, whereas the library throws
        // IllegalArgumentException for a type that is neither group nor child.
        return onCreateChildViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] p = unflatten(position);
        ExpandableGroup group = groups.get(p[0]);
        if (p[1] < 0) {
            GVH groupHolder = (GVH) holder;
            onBindGroupViewHolder(groupHolder, position, group);
            if (expanded[p[0]]) groupHolder.expand(); else groupHolder.collapse();
        } else {
            onBindChildViewHolder((CVH) holder, position, group, p[1]);
        }
    }

    @Override
    public int getItemCount() {
        return flatGroupPosition(groups.size());
    }

    @Override
    public int getItemViewType(int position) {
        return unflatten(position)[1] < 0 ? GROUP : CHILD;
    }

    /** Toggles the group at this flat position; returns true if it was expanded before. */
    @Override
    public boolean onGroupClick(int flatPos) {
        return toggleGroup(flatPos);
    }

    /**
     * Private in this stub, whereas the library's adapter offers toggleGroup publicly, so callers
     * there can expand or collapse a group without a click.
     */
    private boolean toggleGroup(int flatPos) {
        int g = unflatten(flatPos)[0];
        boolean wasExpanded = expanded[g];
        int start = flatGroupPosition(g) + 1;
        int count = groups.get(g).getItemCount();
        expanded[g] = !wasExpanded;
        notifyItemChanged(start - 1);
        if (count > 0) {
            if (wasExpanded) notifyItemRangeRemoved(start, count);
            else notifyItemRangeInserted(start, count);
        }
        return wasExpanded;
    }
}
