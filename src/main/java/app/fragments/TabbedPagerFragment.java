/*
 * Base for tabbed pager screens. It inflates fragment_pager and, after BaseFragment's
 * onContentViewCreated has run, builds the pager from the subclass's createAdapter and links the
 * TabLayout to it. Subclasses that override setupPager call super first so that viewPager exists.
 */
package app.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;

import com.belnovo.boxutca.view.CustomViewPager;
import com.belnovo.forma1.R;
import com.google.android.material.tabs.TabLayout;

public abstract class TabbedPagerFragment extends BaseFragment {

    public CustomViewPager viewPager;
    public TabLayout tabLayout;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pager;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs after super, so onContentViewCreated sees the view before the pager is set up.
        setupPager(view);
    }

    public void setupPager(View view) {
        viewPager = view.findViewById(R.id.viewPagerPagerFragment);
        viewPager.setPagingEnabled(false);

        // createAdapter is called each time a view is created.
        viewPager.setAdapter(createAdapter());

        tabLayout = view.findViewById(R.id.tabs);
        // setupWithViewPager takes tab titles from the adapter's getPageTitle and rebuilds the
        // tabs when the adapter reports a data change.
        tabLayout.setupWithViewPager(viewPager);
    }

    public abstract FragmentPagerAdapter createAdapter();
}
