/*
 * Pages through race circuits one at a time, with a header showing the current circuit's title,
 * city and dates, prev and next buttons, and a cover ad. onCreateView binds the views and starts
 * loading the channel list. setupPager then builds the pager, picks the starting page from the
 * circuit id argument or from findLatestIndex, and fills the header. Each later page change goes
 * through pageListener to updateHeader, which reads the circuits field set in setupPager.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.belnovo.boxutca.view.AdView;
import com.belnovo.boxutca.view.CustomViewPager;
import com.belnovo.forma1.R;

import app.core.AppUtils;
import app.core.DateTimeUtil;
import app.repository.ChannelRepository;

import hu.quarevo.boxutca.api_23.model.Circuit;
import hu.quarevo.boxutca.api_23.model.CircuitEvent;

import org.threeten.bp.LocalDateTime;

import org.threeten.bp.format.DateTimeFormatter;

import java.util.List;
import java.util.Locale;

public class RaceCircuitPagerFragment extends Fragment {

    public List<Circuit> circuits;

    public CustomViewPager pager;
    public RelativeLayout adContainer;
    public TextView titleView;
    public ImageView prevButton;
    public ImageView nextButton;

    public static RaceCircuitPagerFragment newInstance(String circuitId) {
        Bundle args = new Bundle();
        args.putString("raceCircuitId", circuitId);

        RaceCircuitPagerFragment fragment = new RaceCircuitPagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pager_with_header, container, false);

        pager = view.findViewById(R.id.pager);
        // With paging disabled on the custom pager, the prev and next buttons move between pages.
        pager.setPagingEnabled(false);
        titleView = view.findViewById(R.id.tv_title);
        prevButton = view.findViewById(R.id.iv_previous);
        prevButton.setOnClickListener(this::onPrevClicked);
        nextButton = view.findViewById(R.id.iv_next);
        nextButton.setOnClickListener(this::onNextClicked);
        adContainer = view.findViewById(R.id.container_ad);
        loadCircuits();
        addAd();
        return view;
    }

    public final void loadCircuits() {
        ChannelRepository.getInstance().loadList(null, this::setupPager);
    }

    public final void addAd() {
        // Built in code with full width and wrapped height, then added to the ad container.
        AdView adView = new AdView(requireContext());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        adView.setLayoutParams(layoutParams);
        adView.requestAdUnit("cover");
        adContainer.addView(adView);
    }

    private void setupPager(List<Circuit> circuits) {
        this.circuits = circuits;
        int selectedItem;
        pager.setAdapter(new CircuitPagerAdapter(getChildFragmentManager(), circuits));
        pager.addOnPageChangeListener(pageListener);

        // A circuit id passed in the arguments takes priority; without one, findLatestIndex
        // chooses the page.
        if (getArguments() != null && getArguments().containsKey("raceCircuitId")) {
            selectedItem = indexOfCircuit(circuits, getArguments().getString("raceCircuitId"));
        } else {
            selectedItem = findLatestIndex(circuits);
        }
        pager.setCurrentItem(selectedItem);
        // The header is filled directly rather than through the page listener, and the check
        // avoids circuits.get on an empty list.
        if(!circuits.isEmpty()){
            updateHeader(selectedItem);
        }
    }

    public final int indexOfCircuit(List<Circuit> circuits, String circuitId) {
        int itemIndex;
        for (itemIndex = 0; itemIndex < circuits.size(); itemIndex++) {
            if (circuits.get(itemIndex).getId().equals(circuitId)) {
                break;
            }
        }
        // If the loop ran past the end, the id was not found and findLatestIndex decides. For
        // circuits A, B and C with the id of B, the result is 1.
        itemIndex = itemIndex >= circuits.size() ? findLatestIndex(circuits) : itemIndex;

        return itemIndex;
    }

    private void onPageChanged(int position) {
        updateHeader(position);
    }

    public final void updateHeader(int position) {
        Circuit item = circuits.get(position);

        // Month names are formatted in the Hungarian locale.
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("MMMM d", Locale.forLanguageTag("hu"));

        String dateStr;
        // Within one month the end shows only its day, e.g. start day 5 and end day 7 give the
        // month name followed by 5-7; months are compared without the year.
        if (item.getStart().getMonthValue() == item.getEnd().getMonthValue()) {
            dateStr = item.getStart().format(formatter) + "-" + item.getEnd().getDayOfMonth();
        } else {
            dateStr = item.getStart().format(formatter) + "-" + item.getEnd().format(formatter);
        }
        // The title is upper-cased on the first line; the city and the lower-cased date go on the
        // second.
        String title = String.format("%s\n%s, %s", item.getTitle().toUpperCase(), item.getCity(), dateStr.toLowerCase());
        titleView.setText(title);
        // INVISIBLE rather than GONE keeps the arrows' space, so the header does not shift on the
        // first and last pages.
        prevButton.setVisibility((position > 0) ? View.VISIBLE : View.INVISIBLE);
        nextButton.setVisibility((position >= circuits.size() - 1) ? View.INVISIBLE : View.VISIBLE);
    }

    private void onPrevClicked(View v) {
        // The arrows are hidden at the ends, and ViewPager clamps an out-of-range index to the
        // valid range.
        pager.setCurrentItem(pager.getCurrentItem() - 1);
    }

    private void onNextClicked(View v) {
        pager.setCurrentItem(pager.getCurrentItem() + 1);
    }


    /**
     * Added in setupPager; every selection, including those from button presses, reaches
     * updateHeader through it.
     */
    public ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            onPageChanged(position);
        }
    };

    public static int findLatestIndex(List<Circuit> circuits) {
        if (circuits.isEmpty()) {
            return 0;
        }
        //first check the last event
        Circuit lastCircuit = circuits.get(circuits.size() - 1);
        List<CircuitEvent> lastCircuitEvents = lastCircuit.getEvents();
        if (!lastCircuitEvents.isEmpty()) {
            CircuitEvent lastEvent = lastCircuitEvents.get(lastCircuitEvents.size() - 1);
            LocalDateTime end = lastEvent.getEnd();
            // If the last circuit's last event has an end that is not before the epoch and is
            // already past, index 0 is returned.
            if (!DateTimeUtil.isBeforeEpoch(end) && end.isBefore(LocalDateTime.now())) {
                return 0;
            }
        }

        // walk back from the second to last circuit and pick the one following the first match
        for (int itemIndex = circuits.size() - 2; itemIndex >= 0; itemIndex--) {
            Circuit item = circuits.get(itemIndex);
            List<CircuitEvent> events = item.getEvents();
            if (!events.isEmpty()) {
                // Only the last event with a set start counts; its end must not be after now
                // to match.
                CircuitEvent result = AppUtils.findLast(events, RaceCircuitPagerFragment::hasResult);
                if (result != null && !result.getEnd().isAfter(LocalDateTime.now())) {
                    return itemIndex + 1;
                }
            }
        }
        // No circuit matched while walking back, so the first circuit is selected.
        return 0;
    }

    public static boolean hasResult(CircuitEvent event) {
        return !DateTimeUtil.isBeforeEpoch(event.getStart());
    }

    public class CircuitPagerAdapter extends FragmentStatePagerAdapter {

        public final List<Circuit> circuits;

        public CircuitPagerAdapter(FragmentManager manager, List<Circuit> circuits) {
            // Only the visible circuit fragment is resumed and the others stay at most started;
            // the state of pages dropped from memory is saved and restored.
            super(manager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.circuits = circuits;
        }

        @Override
        public int getCount() {
            return circuits.size();
        }

        @Override
        public Fragment getItem(int position) {
            Circuit circuit = circuits.get(position);

            // A new CircuitFragment is made for each position the pager asks for.
            return CircuitFragment.newInstance(circuit);
        }
    }
}
