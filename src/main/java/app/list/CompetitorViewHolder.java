/*
 * Shows a competitor's name and thumbnail in one row and opens either the team or the driver
 * screen on tap. The choice is made once per bind from the competitor's runtime type.
 */
package app.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnovo.boxutca.utils.Navigation;
import com.belnovo.forma1.R;
import com.bumptech.glide.Glide;

import hu.quarevo.boxutca.api_23.model.Competitor;
import hu.quarevo.boxutca.api_23.model.Driver;
import hu.quarevo.boxutca.api_23.model.Team;

import app.glide.ImageLoadOptions;

public class CompetitorViewHolder extends RecyclerView.ViewHolder {
    public Competitor competitor;
    public TextView nameView;
    public ImageView thumbnailView;

    /**
     * The cast requires a Team; bind only wires this for Team instances.
     */
    public static void onTeamClick(Competitor competitor, View view) {
        Team team = (Team) competitor;
        Navigation.getInstance().openTeam(team);
    }

    /**
     * Any competitor that is not a Team reaches this on click and must be a Driver, or the cast
     * throws.
     */
    public static void onDriverClick(Competitor competitor, View view) {
        Driver driver = (Driver) competitor;
        Navigation.getInstance().openDriver(driver);
    }

    public CompetitorViewHolder(View view) {
        super(view);
        this.thumbnailView = view.findViewById(R.id.iv_thumbnail);
        this.nameView = view.findViewById(R.id.tv_name);
    }

    public void bind(final Competitor competitor) {
        this.competitor = competitor;
        this.nameView.setText(competitor.getTitle());
        // A missing image object and a null URL are treated the same, as no image.
        String imageUrl = competitor.getImage() == null ? null : competitor.getImage().getUrl();
        if (imageUrl != null) {
            Glide.with(itemView).load(imageUrl).transition(ImageLoadOptions.defaultTransition()).into(this.thumbnailView);
        } else {
            // Clearing the view cancels any pending load from the row's previous competitor, so a
            // late result cannot land here; resource 0 then removes the drawable.
            Glide.with(itemView).clear(this.thumbnailView);
            this.thumbnailView.setImageResource(0);
        }
        // Both branches replace the click listener, so a recycled row never keeps the previous
        // competitor's action.
        if (competitor instanceof Team) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    CompetitorViewHolder.onTeamClick(competitor, view);
                }
            });
        } else {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    CompetitorViewHolder.onDriverClick(competitor, view);
                }
            });
        }
    }
}
