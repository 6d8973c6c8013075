/*
 * Holds competitors for a simple list and keeps them ordered by getOrder, ascending.
 */
package app.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belnovo.forma1.R;

import hu.quarevo.boxutca.api_23.model.Competitor;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.ToIntFunction;

public class CompetitorAdapter extends RecyclerView.Adapter<CompetitorViewHolder> {
    public List<? extends Competitor> competitors = new ArrayList();

    public void setCompetitors(List<? extends Competitor> list) {
        this.competitors = list;
        // The caller's list is sorted in place, so it must be mutable; orders 3, 1, 2 become 1, 2,
        // 3, and equal orders keep their relative order because List.sort is stable.
        list.sort(Comparator.comparingInt(new ToIntFunction() {
            @Override
            public final int applyAsInt(Object obj) {
                return ((Competitor) obj).getOrder();
            }
        }));
        // The full refresh comes after sorting, so rows are bound in sorted order.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(CompetitorViewHolder competitorViewHolder, int position) {
        competitorViewHolder.bind(this.competitors.get(position));
    }

    @Override
    public int getItemCount() {
        return this.competitors.size();
    }

    @Override
    public CompetitorViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new CompetitorViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_competitor, viewGroup, false));
    }
}
