/*
 * Header row of an expandable group list. It shows the group's title and logo, and changes its
 * arrow icon when the list library calls expand or collapse.
 */
package app.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnovo.boxutca.adapters.PointContestGroup;
import com.belnovo.forma1.R;


public class GroupViewHolder extends com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder {
    public TextView nameView;
    public ImageView logoView;
    public ImageView arrowView;

    public GroupViewHolder(View itemView) {
        super(itemView);

        nameView = itemView.findViewById(R.id.tv_name);
        logoView = itemView.findViewById(R.id.iv_logo);
        arrowView = itemView.findViewById(R.id.iv_arrow);
    }

    @Override
    public void collapse() {
        // A collapsed group shows the expand_more arrow; expand switches it to expand_less.
        arrowView.setImageResource(R.drawable.expand_more);
    }

    @Override
    public void expand() {
        arrowView.setImageResource(R.drawable.expand_less);
    }

    public void bind(PointContestGroup group) {
        nameView.setText(group.getTitle());
        // iconRes is passed straight through as a drawable resource id.
        logoView.setImageResource(group.iconRes);
    }
}
