/*
 * Binds one competitor row of an expandable list, drawing a Driver and a Team differently. A
 * driver shows its position, its points in pointsView and a circle-cropped flag loaded by Glide. A
 * team shows its points in points2View and hides the flag. Each branch writes every view it relies
 * on, so a recycled row never shows values left from the other kind.
 */
package app.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnovo.forma1.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;
import app.glide.ImageLoadOptions;

import hu.quarevo.boxutca.api_23.model.Competitor;
import hu.quarevo.boxutca.api_23.model.Driver;
import hu.quarevo.boxutca.api_23.model.Team;

import java.util.Locale;

public class CompetitorViewHolder2 extends ChildViewHolder {
    public TextView positionView;
    public TextView nameView;
    public TextView pointsView;
    public ImageView flagView;

    public TextView points2View;

    public CompetitorViewHolder2(View itemView) {
        super(itemView);
        positionView = itemView.findViewById(R.id.tv_position);
        nameView = itemView.findViewById(R.id.tv_name);
        pointsView = itemView.findViewById(R.id.tv_points);
        flagView = itemView.findViewById(R.id.iv_flag);
        points2View = itemView.findViewById(R.id.tv_points2);

    }

    public void bindCompetitor(Competitor competitor) {
        nameView.setText(competitor.getTitle());
        // A competitor that is neither Driver nor Team gets only its name updated; the other views
        // keep what they last showed.
        if (competitor instanceof Driver) {
            Driver driver = (Driver) competitor;
            // Position 3 is shown as "3." in the default locale; a null position leaves the field
            // empty.
            positionView.setText(driver.getPosition() == null ? "" : String.format(Locale.getDefault(),
                    "%d.", driver.getPosition()));
            pointsView.setText(driver.getPoints() != null ? driver.getPoints().toString() : "");
            // Cleared because this recycled row may last have shown a team's points in this
            // column.
            points2View.setText(null);
            if (driver.getNationalityFlag() != null) {
                RequestOptions options = new RequestOptions().circleCrop();
                Glide.with(itemView)
                        .load(driver.getNationalityFlag())
                        .apply(options)
                        .transition(ImageLoadOptions.defaultTransition())
                        .into(flagView);
            } else {
                // Cancels any load still pending for this view before blanking it, so an earlier
                // driver's flag cannot arrive late and fill the row.
                Glide.with(itemView).clear(flagView);
                flagView.setImageResource(0);
            }
            // Needed because the team branch sets the flag to GONE, and a recycled row may come
            // from a team.
            flagView.setVisibility(View.VISIBLE);

        } else if (competitor instanceof Team) {
            Team team = (Team) competitor;
            positionView.setText(team.getPosition() == null ? "" : String.format(Locale.getDefault(),
                    "%d.", team.getPosition()));
            // The driver points column is cleared, since team points go only in points2View.
            pointsView.setText(null);
            points2View.setText(team.getPoints() != null ? team.getPoints().toString() : "");
            flagView.setVisibility(View.GONE);
        }
    }
}
