/*
 * Shows driver and team standings as two groups in one list. onContentViewCreated starts both
 * repository loads, and each callback builds its group and calls showGroups. showGroups sets up
 * the adapter only once both groups are in. It sorts them by their order field, so drivers (0)
 * come before teams (1) whichever load finishes first.
 */
package app.fragments;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnovo.boxutca.adapters.PointContestGroup;
import com.belnovo.forma1.R;

import app.list.PointContestAdapter;
import app.repository.DriverRepository;
import app.repository.TeamRepository;

import hu.quarevo.boxutca.api_23.model.Driver;
import hu.quarevo.boxutca.api_23.model.Team;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

public class PointContestFragment extends BaseFragment {
    public List<PointContestGroup> groups = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_point_contest;
    }

    @Override
    public void onContentViewCreated(View rootView) {
        // Cleared so that a rebuilt view does not keep groups from a previous one.
        groups.clear();
        RecyclerView recycleView = rootView.findViewById(R.id.recycle_view);
        DriverRepository.getInstance().loadList("", drivers -> addDriverGroup(recycleView, drivers));
        TeamRepository.getInstance().loadList("", teams -> addTeamGroup(recycleView, teams));
    }

    private void addDriverGroup(RecyclerView recycleView, List<Driver> drivers) {
        // Drivers without a position are dropped, and the rest are sorted by ascending position.
        List<Driver> rankedDrivers = drivers.stream()
                .filter(PointContestFragment::hasPosition)
                .sorted(Comparator.comparingInt(PointContestFragment::getDriverPosition))
                .collect(Collectors.toList());
        // Order 0 places this group first once showGroups sorts.
        PointContestGroup driverGroup = new PointContestGroup("VERSENYZ\u0150K", R.drawable.ic_versenyzok, 0, new ArrayList<>(rankedDrivers));
        groups.add(driverGroup);
        showGroups(recycleView);
    }

    private void addTeamGroup(RecyclerView recycleView, List<Team> teams) {
        // Sorts the given list in place; a team with no position counts as 100, so it sorts after
        // any position below 100.
        teams.sort(Comparator.comparingInt(PointContestFragment::getTeamPosition));
        PointContestGroup teamGroup = new PointContestGroup("CSAPATOK", R.drawable.ic_csapatok, 1, new ArrayList<>(teams));
        groups.add(teamGroup);
        showGroups(recycleView);
    }

    public final void showGroups(RecyclerView recycleView) {
        // The first callback to arrive finds one group and does nothing; the second finds two and
        // builds the adapter.
        if (groups.size() == 2) {
            groups.sort(Comparator.comparingInt(PointContestFragment::getGroupOrder));
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
            PointContestAdapter adapter = new PointContestAdapter(groups);
            recycleView.setLayoutManager(layoutManager);
            recycleView.setAdapter(adapter);
        }
    }

    public static boolean hasPosition(Driver driver) {
        return driver.getPosition() != null;
    }

    public static int getDriverPosition(Driver driver) {
        return (driver.getPosition() == null) ? 100 : driver.getPosition();
    }

    public static int getTeamPosition(Team team) {
        return (team.getPosition() == null) ? 100 : team.getPosition();
    }

    public static int getGroupOrder(PointContestGroup group) {
        return group.order;
    }

}
