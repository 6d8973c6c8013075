/*
 * Hosts the main screen: a drawer whose entries are rebuilt from a menu repository, one fragment
 * container that every screen change goes through with a back stack entry, and a live header. A
 * drawer selection clears the back stack and replaces the container with the chosen screen. A
 * selection made from a fragment (article, driver, team, circuit, link, settings) pushes a new
 * fragment on top. Content extras from the launching intent or a new intent open an article or
 * video, and VideoActivity's result, requested with code 1, drives the live header. Touches are
 * screened first, so a tap outside a registered cancellable input hides its keyboard and cancels
 * that input.
 */
package com.belnovo.boxutca;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.belnovo.boxutca.utils.CancellableInputViews;
import com.belnovo.boxutca.utils.Navigation;
import com.belnovo.boxutca.view.HeaderSegment;
import com.belnovo.boxutca.view.LiveHeaderView;
import com.belnovo.forma1.R;
import com.google.android.material.navigation.NavigationView;

import config.Environment;
import app.model.Article;
import app.model.Video;
import app.fragments.ArticleCoverFragment;
import app.fragments.BookmarksFragment;
import app.fragments.DividedListFragment;
import app.fragments.DriverFragment;
import app.fragments.InternalWebViewFragment;
import app.fragments.MainPagerFragment;
import app.fragments.MenuItemListFragment;
import app.fragments.NotificationsFragment;
import app.fragments.PointContestFragment;
import app.fragments.RaceCircuitPagerFragment;
import app.fragments.SearchResultsFragment;
import app.fragments.SettingsFragment;
import app.fragments.TeamFragment;
import app.core.AnalyticsTracker;
import app.core.AppUtils;
import navigation.NavigationListener;
import app.repository.ArticleRepository;
import app.menu.MenuRepository;

import hu.quarevo.boxutca.api_23.model.Circuit;
import hu.quarevo.boxutca.api_23.model.Driver;
import hu.quarevo.boxutca.api_23.model.Menu2;
import hu.quarevo.boxutca.api_23.model.MenuItem2;
import hu.quarevo.boxutca.api_23.model.MetaData;
import hu.quarevo.boxutca.api_23.model.Team;

import java.util.List;

public class MainActivity extends AppCompatActivity implements NavigationListener, HeaderSegment.HeaderSegmentHost {

    public DrawerLayout drawerLayout;
    /**
     * Holds the drawer entries by position; populateMenu gives each added drawer item an id equal
     * to its index here, and onNavigationItemSelected looks entries up by that id.
     */
    public List<MenuItem2> menuEntries;
    /**
     * Target of the live stream controls applied in onActivityResult when the player returns from
     * the live channel.
     */
    public LiveHeaderView liveHeader;
    public FrameLayout customContainer;
    public FrameLayout.LayoutParams containerLayoutParams = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.CENTER);

    /**
     * Goes through the Navigation singleton, which onCreate registers with this activity, so it
     * also works as a static method reference, as in the repository callback in openContent.
     */
    public static void openArticle(Article article) {
        Navigation.getInstance().openArticle(article);
    }

    /**
     * The cover item keeps its layout id, and every other item's id is its position in
     * menuEntries, so menuEntries.get(id) finds the entry. The whole back stack is cleared first,
     * so the chosen screen replaces earlier ones instead of stacking on them. An identifier with
     * no case opens nothing and sends no screen view, but the drawer is still toggled.
     */
    private boolean onNavigationItemSelected(@NonNull MenuItem item) {
        popTopFragment();
        MenuItem2 menuItem = item.getItemId() == R.id.nav_cover ? null : menuEntries.get(item.getItemId());
        String screenName = null;
        switch (item.getItemId() == R.id.nav_cover ? "COVER" : menuItem.getIdentifier()) {
            case "BOXUTCA/MENU#SAVED_CONTENT":
                screenName = getString(R.string.saved_contents);
                replaceFragment(null, new BookmarksFragment());
                break;
            case "COVER":
                replaceFragment("fragmentCover", new MainPagerFragment());
                screenName = "Címlap / Hírek";
                break;
            case "BOXUTCA/MENU#CONTACT":
                screenName = getString(R.string.contact);
                // The contact entry's metadata is cast to internal URL metadata, and its URL is
                // opened in the in-app web view fragment.
                MetaData.InternalUrlMetaData metaData = (MetaData.InternalUrlMetaData) menuItem.getMetaData();
                replaceFragment(null, InternalWebViewFragment.newInstance(metaData.getUrl()));
                break;
            case "BOXUTCA/MENU#SETTINGS":
                screenName = getString(R.string.settings);
                replaceFragment(null, new SettingsFragment());
                break;
            case "BOXUTCA/MENU#F1_SCHEDULE":
                screenName = getString(R.string.contest_calendar);
                replaceFragment(null, new DividedListFragment());
                break;
            case "BOXUTCA/MENU#F1_STANDINGS":
                screenName = getString(R.string.point_contest);
                replaceFragment(null, new PointContestFragment());
                break;
            case "BOXUTCA/MENU#VIDEOS":
                screenName = getString(R.string.videos);
                replaceFragment(null, MenuItemListFragment.newInstance("BOXUTCA/MENU#VIDEOS"));
                break;
            case "BOXUTCA/MENU#NOTIFICATIONS":
                screenName = getString(R.string.notifications);
                replaceFragment(null, new NotificationsFragment());
                break;
        }
        // Only matched screens are tracked: the cover sends its fixed name, and the others send a
        // localized string resource.
        if (screenName != null) AnalyticsTracker.trackScreenView(this, screenName);
        // Toggles the drawer; the tap came from the open drawer, so here this closes it.
        onMenuClicked();
        return true;
    }

    /**
     * Runs on each menu emission; a null menu leaves both the drawer and menuEntries as they were.
     */
    private void populateMenu(NavigationView navigationView, Menu2 menu) {
        if (menu == null)
            return;

        menuEntries = menu.getItems();
        Menu menuDrawer = navigationView.getMenu();
        // Keep the first drawer item and drop the rest before rebuilding
        for (int i = menuDrawer.size() - 1; i > 0; i--) {
            // Counting down keeps the unvisited indices valid while items are removed; with five
            // items, indices 4, 3, 2 and 1 go and index 0 stays.
            MenuItem item = menuDrawer.getItem(i);
            menuDrawer.removeItem(item.getItemId());
        }
        // Item id and order both equal the entry's position, which is the mapping
        // onNavigationItemSelected relies on; for example, the third entry gets id 2 and is read
        // back as menuEntries.get(2).
        int i = 0;
        for (MenuItem2 entry : menu.getItems()) {
            android.view.MenuItem item = menuDrawer.add(Menu.NONE, i, i, entry.getName());
            item.setCheckable(true);
            // An identifier without a case still gets a checkable item, only without an icon.
            switch (entry.getIdentifier()) {
                case "BOXUTCA/MENU#F1_STANDINGS":
                    item.setIcon(R.drawable.ic_menu_pontverseny_off);
                    break;
                case "BOXUTCA/MENU#SETTINGS":
                    item.setIcon(R.drawable.ic_menu_beallitasok_off);
                    break;
                case "BOXUTCA/MENU#VIDEOS":
                    item.setIcon(R.drawable.ic_menu_videok_off);
                    break;
                case "BOXUTCA/MENU#NOTIFICATIONS":
                    item.setIcon(R.drawable.ic_menu_ertesitesek_off);
                    break;
                case "BOXUTCA/MENU#SAVED_CONTENT":
                    item.setIcon(R.drawable.ic_menu_mentett_off);
                    break;
                case "BOXUTCA/MENU#CONTACT":
                    item.setIcon(R.drawable.ic_menu_kapcsolat_off);
                    break;
                case "BOXUTCA/MENU#F1_SCHEDULE":
                    item.setIcon(R.drawable.ic_menu_versenynaptar_off);
                    break;
            }
            i++;
        }
    }

    public final void showCover() {
        // Adds the cover and records a back stack entry tagged fragmentCover, so the cover alone
        // counts as one entry in onBackClicked.
        addFragment("fragmentCover", new MainPagerFragment());
    }

    /**
     * Stacks the fragment over what is already in the container and pushes a back stack entry
     * named by the tag (null is allowed), so back removes it again.
     */
    public void addFragment(String tag, Fragment fragment) {
        getSupportFragmentManager()
                .beginTransaction()
                .add(getMainContainerId(), fragment, tag)
                .addToBackStack(tag)
                .commit();
    }

    public void onFragmentChanged() {

    }

    /**
     * Popping the bottom-most entry inclusively removes every entry; for example, with three
     * screens pushed, the container returns to its state before the first push. An empty stack is
     * left alone. The pop is queued, so it runs before a transaction committed right after it.
     */
    public void popTopFragment() {
        FragmentManager fm = getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 0) {
            FragmentManager.BackStackEntry bse = fm.getBackStackEntryAt(0);
            fm.popBackStack(bse.getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    public final int getMainContainerId() {
        return R.id.frameLayoutMainContainer;
    }

    /**
     * Only "article" and "video", in any letter case, open something; other types are ignored.
     * Articles are loaded asynchronously and then shown through openArticle, and videos go through
     * VideoActivity's guarded loader.
     */
    public final void openContent(String contentTypeId, String contentType) {
        switch (contentType.toLowerCase()) {
            case "article":
                ArticleRepository.getInstance().load(contentTypeId,
                        MainActivity::openArticle);
                break;
            case "video":
                VideoActivity.openVideoWhenReady(this, contentTypeId);
                break;

        }
    }

    /**
     * True only when the extra exists and holds a non-null string; onCreate and onNewIntent both
     * check this before calling openContent.
     */
    public final boolean hasContentType(Intent intent) {
        return intent.hasExtra("contentTypeId") &&
                intent.getExtras().getString("contentTypeId") != null;
    }

    /**
     * Used when a new intent carries no content: it clears the stack and shows a fresh cover.
     */
    public final void resetToCover() {
        popTopFragment();
        replaceFragment("fragmentCover", new MainPagerFragment());
    }

    /**
     * Unlike addFragment, this removes the fragments currently in the container, but it still
     * pushes a back stack entry so the change can be reversed.
     */
    public void replaceFragment(String tag, Fragment fragment) {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(getMainContainerId(), fragment, tag)
                .addToBackStack(tag)
                .commit();
    }

    public final void initViews() {
        // Both steps look up views, so they must run after setContentView has inflated the layout.
        setupDrawer();
        findLiveHeader();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        getWindow().setStatusBarColor(getColor(R.color.dark_red));
        // Registered before any content is opened, since openArticle and the settings result both
        // route through this singleton.
        Navigation.getInstance().register(this, this);
        initViews();
        // Only on first creation; after recreation the fragment manager restores the container and
        // back stack, and adding the cover again would stack a second one.
        if (savedInstanceState == null)
            showCover();

        customContainer = findViewById(R.id.main_custom_container);

        // The content extras are acted on only on first creation, so a rotation does not open the
        // same content twice.
        if (savedInstanceState == null && hasContentType(getIntent())) {
            openContent(getIntent().getStringExtra("contentTypeId"), getIntent().getStringExtra("contentType"));
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent with content opens it over the current screen; without content the app
        // returns to a fresh cover.
        if (hasContentType(intent)) {
            openContent(intent.getStringExtra("contentTypeId"), intent.getStringExtra("contentType"));
        } else {
            resetToCover();
        }
    }

    @Override
    public void onArticleSelected(@NonNull Article article) {
        addFragment(null, ArticleCoverFragment.newInstance(article));
    }

    public final void setupDrawer() {
        drawerLayout = findViewById(R.id.drawer_layout);
        // The left drawer can be swiped open, while the right one stays locked closed.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, Gravity.LEFT);
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.RIGHT);

        // A ColorStateList uses the first row that matches, so checked items are red and unchecked
        // items dark blue.
        int[][] state = new int[][]{
                new int[]{android.R.attr.state_checked},
                new int[]{-android.R.attr.state_checked},
                new int[]{android.R.attr.state_pressed},
        };

        int[] color = new int[]{
                ContextCompat.getColor(this, R.color.red),
                ContextCompat.getColor(this, R.color.colorBlueDark),
                ContextCompat.getColor(this, R.color.colorBlueDark)
        };

        ColorStateList colorStateList = new ColorStateList(state, color);
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setItemTextColor(colorStateList);
        navigationView.setItemIconTintList(colorStateList);
        navigationView.setNavigationItemSelectedListener(this::onNavigationItemSelected);

        // Observed with this activity's lifecycle; each new menu emission rebuilds the drawer
        // through populateMenu.
        MenuRepository.INSTANCE.menuFor(Environment.instance.menuSource())
                .observe(this, menu -> populateMenu(navigationView, menu));
    }

    public final void findLiveHeader() {
        liveHeader = findViewById(R.id.liveHeaderViewMain);
    }

    @Override
    public void onDriverSelected(@NonNull Driver driver) {
        addFragment(null, DriverFragment.Companion.newInstance(driver));
    }


    // A touch outside a cancellable input (and outside its exception views) hides its keyboard and cancels it
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Set to true when any input is cancelled; the touch is then consumed and never reaches
        // the views below.
        boolean isHandled = false;
        Rect outRect = new Rect();

        // Each registered input is checked on its own, and outRect is reused for the on-screen
        // bounds of every view.
        for (View input : CancellableInputViews.getViews().keySet()) {
            boolean isExceptionClicked = false;
            try {
                List<View> views = CancellableInputViews.getExceptions(input);
                for (View view : views) {
                    view.getGlobalVisibleRect(outRect);
                    // An exception view counts only on ACTION_DOWN, only while it is attached, and
                    // only when the raw touch point lies inside its visible bounds.
                    isExceptionClicked |= (event.getAction() == MotionEvent.ACTION_DOWN && view.isAttachedToWindow()
                            && outRect.contains((int) event.getRawX(), (int) event.getRawY()));
                }

                input.getGlobalVisibleRect(outRect);
                // Skips the input unless this is ACTION_DOWN, no exception view was hit, the input
                // is attached, the touch is outside it, and hiding its keyboard reports success.
                // The keyboard call runs only after every earlier check has passed. For example,
                // input bounds (0,0)-(100,50) and a down at (200,300) with no exceptions reach the
                // hide call and then onCancel.
                if ((event.getAction() != MotionEvent.ACTION_DOWN || isExceptionClicked || !input.isAttachedToWindow()
                        || outRect.contains((int) event.getRawX(), (int) event.getRawY()))
                        || !AppUtils.hideKeyboardFromView(input)) {
                    continue;
                }
            } catch (Exception e) {
                // A failure while checking one input skips only that input.
                continue;
            }

            try {
                // Only inputs that implement the cancel listener are notified, and the touch is
                // still consumed when the listener throws.
                if (input instanceof CancellableInputViews.OnCancelListener) {
                    ((CancellableInputViews.OnCancelListener) input).onCancel();
                }
            } catch (Exception ignored) {

            }
            isHandled = true;
        }

        return isHandled || super.dispatchTouchEvent(event);
    }

    @Override
    public void onVideoSelected(@NonNull Video video) {
        VideoActivity.openVideoWhenReady(this, video.id);
    }

    @Override
    public void onTeamSelected(@NonNull Team team) {
        addFragment(null, TeamFragment.Companion.newInstance(team));
    }

    @Override
    public void onCircuitSelected(@NonNull Circuit circuit) {
        addFragment(null, RaceCircuitPagerFragment.newInstance(circuit.getId()));
    }

    @Override
    public void onLinkSelected(String query, String tag, String category) {
        addFragment(null, SearchResultsFragment.newInstance(query, tag, category));
        // The keyboard is hidden after the results screen has been pushed.
        AppUtils.hideKeyboard(this);
    }

    @Override
    public boolean onBackClicked() {
        // Returns false with one entry or none, which is the cover alone, so onBackPressed
        // finishes the activity. With more entries it pops at once and resumes the fragment at
        // index count-2 of the fragment list; for example, three entries pop to two and fragment
        // index 1 is resumed.
        int backStackCount = getSupportFragmentManager().getBackStackEntryCount();
        if (backStackCount > 1) {
            getSupportFragmentManager().popBackStackImmediate();
            getSupportFragmentManager().getFragments().get(backStackCount - 2).onResume();
            return true;
        }
        return false;
    }

    @Override
    public void onSettingsSelected() {
        addFragment(null, new SettingsFragment());
    }

    @Override
    public void onMenuClicked() {
        // Also used to close the drawer after a drawer selection.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            drawerLayout.openDrawer(GravityCompat.START);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one VideoActivity uses when it starts itself for a result; a null
        // data intent is ignored.
        if (requestCode == 1 && data != null) {
            boolean isPlaying = data.getBooleanExtra("autoPlay", false);
            boolean isOpen = data.getBooleanExtra("open", false);
            boolean openSettings = data.getBooleanExtra("openSettings", false);

            boolean isLive = data.getBooleanExtra("live", false);
            // Applies only when the player showed the live channel: the stream reloads, "open"
            // starts it, and autoPlay decides between resume and pause.
            if (isLive) {
                liveHeader.reloadStream();
                if (isOpen)
                    liveHeader.onPlayClicked();
                if (isPlaying)
                    liveHeader.resumePlayback();
                else
                    liveHeader.pausePlayback();
            }
            if (openSettings) {
                // Settings are opened through the Navigation singleton registered in onCreate.
                Navigation.getInstance().openSettings();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Finishes when onBackClicked has nothing left to pop.
        if (!onBackClicked()) {
            finish();
        }
    }
}
