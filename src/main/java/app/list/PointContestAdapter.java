/*
 * Shows point-contest groups that expand into competitor rows, using the expandable RecyclerView
 * library. The library maps flat positions to group and child positions, and this adapter supplies
 * the layouts and passes each group or child to its holder.
 */
package app.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.belnovo.boxutca.adapters.PointContestGroup;
import com.belnovo.forma1.R;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter;

import hu.quarevo.boxutca.api_23.model.Competitor;

import java.util.List;

public class PointContestAdapter extends ExpandableRecyclerViewAdapter<GroupViewHolder, CompetitorViewHolder2> {
    public PointContestAdapter(List<? extends ExpandableGroup> list) {
        // Each group passed here must be a PointContestGroup, and its items must be Competitors,
        // as the bind casts require.
        super(list);
    }

    @Override
    public GroupViewHolder onCreateGroupViewHolder(ViewGroup viewGroup, int viewType) {
        return new GroupViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_point_contest_group, viewGroup, false));
    }

    @Override
    public CompetitorViewHolder2 onCreateChildViewHolder(ViewGroup viewGroup, int viewType) {
        return new CompetitorViewHolder2(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_point_contest_child, viewGroup, false));
    }

    @Override
    public void onBindGroupViewHolder(GroupViewHolder groupViewHolder, int flatPosition, ExpandableGroup expandableGroup) {
        // The cast throws if a group of any other type was supplied.
        groupViewHolder.bind((PointContestGroup) expandableGroup);
    }

    @Override
    public void onBindChildViewHolder(CompetitorViewHolder2 competitorViewHolder2, int flatPosition, ExpandableGroup expandableGroup, int childIndex) {
        // childIndex counts within this group's own items, not across the whole flat list.
        competitorViewHolder2.bindCompetitor((Competitor) expandableGroup.getItems().get(childIndex));
    }
}
