/*
 * Front-page pager with three tabs: the first menu item's publication list, then race circuits,
 * then standings. onCreate notifies a MainActivity host and observes the menu. onMenuLoaded fills
 * pages once and calls notifyDataSetChanged, and TabsPagerAdapter reads pages directly for its
 * count and items. TabbedPagerFragment calls createAdapter while setting up the view, which is
 * where pagerAdapter is assigned. Selecting a tab logs a screen view named for its position.
 */
package app.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.core.AnalyticsTracker;
import app.menu.MenuRepository;
import config.Environment;

import com.belnovo.boxutca.MainActivity;

import hu.quarevo.boxutca.api_23.model.Menu2;

import java.util.ArrayList;
import java.util.List;

public class MainPagerFragment extends TabbedPagerFragment {

    public TabsPagerAdapter pagerAdapter;

    public List<Fragment> pages = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // hostActivity is already set here because BaseFragment.onAttach runs before onCreate.
        if (hostActivity instanceof MainActivity) {
            ((MainActivity) hostActivity).onFragmentChanged();
        }

        // Observed with the fragment itself as lifecycle owner, so the observation is not tied to
        // a single view.
        MenuRepository.INSTANCE.menuFor(Environment.instance.menuSource()).observe(this, this::onMenuLoaded);
    }

    @Override
    public void onContentViewCreated(View view) {
        // Nothing to set up here; the pager is built in setupPager
    }

    private void onMenuLoaded(Menu2 menu) {

        // A null menu is ignored. A non-empty pages list means the tabs were already built, so a
        // later emission returns here instead of adding a second set of three.
        if (menu == null || pages.size() != 0) {

            return;
        }

        // The menu must have at least one item; get(0) throws on an empty list.
        @NonNull String firstMenuItemId = menu.getItems().get(0).getIdentifier();
        // The final order is index 0 news, 1 circuits, 2 standings, which both tabTitles and the
        // analytics switch below depend on.
        pages.add(0, MenuItemFragment.newInstance(firstMenuItemId));
        pages.add(new RaceCircuitPagerFragment());
        pages.add(new StandingsFragment());

        // getCount reads pages.size(), so the tabs appear only after this notification.
        pagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Calls onResume on every page fragment directly, in list order, each time this fragment
        // resumes.
        for (int index = 0; index < pages.size(); index++) {
            pages.get(index).onResume();
        }
    }

    @Override
    public FragmentPagerAdapter createAdapter() {
        pagerAdapter = new TabsPagerAdapter(getChildFragmentManager());

        return pagerAdapter;
    }

    @Override
    public void setupPager(View view) {
        super.setupPager(view);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Positions follow the pages order built in onMenuLoaded. Any other position logs
                // nothing.
                switch(position){
                    case 0:
                        AnalyticsTracker.trackScreenView(getActivity(), "Címlap / Hírek");
                        break;
                    case 1:
                        AnalyticsTracker.trackScreenView(getActivity(), "Címlap / Versenynaptár");
                        break;
                    case 2:
                        AnalyticsTracker.trackScreenView(getActivity(), "Címlap / Adatbázis");
                        break;
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    public class TabsPagerAdapter extends FragmentPagerAdapter {

        /**
         * Indexed by tab position, so it needs at least as many entries as pages; onMenuLoaded
         * adds exactly three.
         */
        public final String[] tabTitles = new String[] { "HÍREK", "VERSENYNAPTÁR", "ADATBÁZIS" };

        public TabsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instances held in pages. FragmentPagerAdapter asks for an item only when
            // the child fragment manager has no fragment for that position yet.
            return pages.get(position);
        }
    }
}
