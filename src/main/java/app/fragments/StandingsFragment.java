/*
 * Standings screen with three fixed pages: teams, drivers and the points contest. Paging on the
 * pager is turned off, and pages change only through the previous and next arrows, which move the
 * current item by one. Every page change goes through pageChangeListener to updateForPage, which
 * sets the header title and hides the arrow at either end. onCreateView also adds an ad banner for
 * the "cover" ad unit.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.belnovo.boxutca.view.AdView;
import com.belnovo.boxutca.view.CustomViewPager;
import com.belnovo.forma1.R;

public class StandingsFragment extends Fragment {

    public CustomViewPager pager;
    public TextView titleView;
    public ImageView previousButton;
    public ImageView nextButton;
    public RelativeLayout adContainer;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pager_with_header, container, false);

        pager = view.findViewById(R.id.pager);
        // With paging off, the arrow handlers below are the way this code changes pages.
        pager.setPagingEnabled(false);

        titleView = view.findViewById(R.id.tv_title);

        previousButton = view.findViewById(R.id.iv_previous);
        previousButton.setOnClickListener(this::onPreviousClicked);
        nextButton = view.findViewById(R.id.iv_next);
        nextButton.setOnClickListener(this::onNextClicked);

        pager.setAdapter(new StandingsPagerAdapter(getChildFragmentManager()));
        // pageChangeListener is a field initialised at construction, so it is already non-null
        // here even though it is declared further down.
        pager.addOnPageChangeListener(pageChangeListener);

        adContainer = view.findViewById(R.id.container_ad);
        addAdView();

        // ViewPager does not call onPageSelected for the initial item, so page 0's title and
        // arrows are set here by hand.
        updateForPage(0);
        return view;
    }

    public final void addAdView() {
        AdView adView = new AdView(requireContext());
        adView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        // Uses the same ad unit name that ArticleCoverFragment returns from getAdUnit.
        adView.requestAdUnit("cover");
        adContainer.addView(adView);
    }

    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);

            updateForPage(position);
        }
    };

    private void onPreviousClicked(View view) {
        // ViewPager clamps the index, so going back from page 0 stays on 0; the arrow is hidden
        // there in any case.
        pager.setCurrentItem(pager.getCurrentItem() - 1);
    }

    private void onNextClicked(View view) {
        pager.setCurrentItem(pager.getCurrentItem() + 1);
    }

    /**
     * Example: position 2 sets the third title, shows the previous arrow and hides the next arrow,
     * since 2 is not less than 2.
     */
    public final void updateForPage(int position) {

        switch (position) {
            case 0:
                titleView.setText("CSAPATOK");
                break;
            case 1:
                titleView.setText("VERSENYZŐK");
                break;
            case 2:
                titleView.setText("PONTVERSENY");
                break;
        }

        // INVISIBLE rather than GONE keeps the arrow's space in the layout.
        previousButton.setVisibility(position > 0 ? View.VISIBLE : View.INVISIBLE);
        // 2 is the last index because getCount returns 3; changing the page count also means
        // changing this bound and the titles.
        nextButton.setVisibility(position < 2 ? View.VISIBLE : View.INVISIBLE);
    }

    public class StandingsPagerAdapter extends FragmentPagerAdapter {

        public StandingsPagerAdapter(FragmentManager fm) {
            // Only the visible page reaches RESUMED; the other pages are held at STARTED.
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getCount() {

            return 3;
        }

        @Override
        public Fragment getItem(int position) {

            switch (position) {
                case 0:
                    return CompetitorListFragment.newInstance(CompetitorListFragment.CompetitorType.TEAM);
                case 1:
                    return CompetitorListFragment.newInstance(CompetitorListFragment.CompetitorType.DRIVER);
                case 2:
                    return new PointContestFragment();
            }

            // With a count of 3, the pager asks only for positions 0 to 2.
            return null;
        }
    }
}
