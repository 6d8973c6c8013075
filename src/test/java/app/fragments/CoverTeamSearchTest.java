/*
 * Drives the main activity under Robolectric through its cover pager, drawer, team and driver
 * pages and search results, against a local GraphQLServer loaded from stubs/data.json. setUp
 * writes the server URL into the default shared preferences and clears the database and bookmark
 * instances before it builds the activity, so the first requests go to this server and saved
 * bookmarks start empty. Loading is asynchronous, so each wait goes through await, which advances
 * the main looper and sleeps in turns until a condition holds. top returns the fragment in the
 * main container, and each navigation step is checked by that fragment's type.
 */
package app.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.belnovo.boxutca.MainActivity;
import com.belnovo.boxutca.VideoActivity;
import com.belnovo.boxutca.db.BoxUtcaDB;
import com.belnovo.forma1.R;
import com.google.android.material.navigation.NavigationView;

import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import app.list.AdViewHolder;
import app.list.PublicationAdapter;
import app.list.PublicationViewHolder;
import app.model.Publication;
import app.repository.BookmarkManager;
import config.Environment;
import stubserver.GraphQLServer;

/** Cover tabs and publication lists, team and driver pages, tag and category search, from the main screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // real font metrics: MultilineTextView divides by the line height
public class CoverTeamSearchTest {
    private GraphQLServer server;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        // Port 0 is passed and url() is read back afterwards. commit writes the preference before
        // the activity is built below, so the screens read this endpoint from their first load.
        server = GraphQLServer.start(0, Paths.get("stubs/data.json"));
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(Environment.ENDPOINT, server.url()).commit();
        // Clears the static database and bookmark instances so that rows or state from an earlier
        // test in the same JVM are not reused.
        BoxUtcaDB.instance = null;
        BookmarkManager.instance = null;
        // setup() takes the activity through create, start and resume, so the cover fragment is in
        // place when the tests call top().
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // Each test starts its own server in setUp, so each is stopped here.
        server.stop();
    }

    /**
     * Waits for up to 300 rounds. Each round moves the paused main looper clock on by 20 ms, which
     * runs due tasks and posted delays, then sleeps 20 ms of real time so background loads can
     * finish. The final assertTrue checks the condition again, so a timeout fails the test.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Navigation replaces what is shown in this container, so the type of the returned fragment
     * tells which screen is on top.
     */
    private Fragment top() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.frameLayoutMainContainer);
    }

    /** Scrolls the list to its first publication of the given type and returns that row. */
    private static PublicationViewHolder row(BaseListFragment<?> list, PublicationAdapter items, Publication.Type type) throws Exception {
        // Adapter position 0 holds the ad row, so position p shows items.get(p - 1). If the first
        // match is items[2], the loop stops at position 3. The loop has no bound: when no item has
        // the type, get throws IndexOutOfBoundsException.
        int position = 1;
        while (items.items.get(position - 1).getType() != type) position++;
        // A row that is not laid out has no view holder, so the list is scrolled there first and
        // await waits for the layout.
        list.recyclerView.scrollToPosition(position);
        // Copied into an effectively final local so the lambda below can capture it.
        int at = position;
        await(() -> list.recyclerView.findViewHolderForAdapterPosition(at) != null);
        return (PublicationViewHolder) list.recyclerView.findViewHolderForAdapterPosition(at);
    }

    /**
     * Cover tabs, the ad row, bookmarking and opening an article, then the drawer's video list
     * with share and player.
     */
    @Test
    public void coverTabsListsWithAdRowOpenShareAndBookmark() throws Exception {
        MainPagerFragment cover = (MainPagerFragment) top();
        // The tab count is awaited before any title is read, because setup can return before the
        // tabs exist.
        await(() -> cover.tabLayout.getTabCount() == 3);
        assertEquals("HÍREK", cover.tabLayout.getTabAt(0).getText().toString());
        assertEquals("VERSENYNAPTÁR", cover.tabLayout.getTabAt(1).getText().toString());
        assertEquals("ADATBÁZIS", cover.tabLayout.getTabAt(2).getText().toString());

        MenuItemFragment news = (MenuItemFragment) cover.pages.get(0);
        // The second check needs more than one child, so the ad row and at least one publication
        // row are laid out and not just loaded.
        await(() -> news.adapter.getWrappedAdapter().getItemCount() > 0 && news.recyclerView.getChildCount() > 1);
        // row() depends on this ad row at position 0 for its one-position offset.
        assertTrue(news.recyclerView.findViewHolderForAdapterPosition(0) instanceof AdViewHolder);

        PublicationViewHolder article = row(news, news.adapter.getWrappedAdapter(), Publication.Type.ARTICLE);
        article.bookmarkView.performClick();
        // The icon changes only after the bookmark is stored in the background, so the drawable's
        // resource id is polled through its shadow.
        await(() -> shadowOf(article.bookmarkView.getDrawable()).getCreatedFromResId() == R.drawable.ic_bookmark_on_);
        article.itemView.performClick();
        await(() -> top() instanceof ArticleCoverFragment);

        // The Videos menu item from the drawer: a video row shares its URL and opens the player.
        NavigationView nav = activity.findViewById(R.id.nav_view);
        // The drawer menu must be filled before an item can be fired by id.
        await(() -> nav.getMenu().size() == 10);
        // Fires the menu item with id 3 as if it had been selected.
        nav.getMenu().performIdentifierAction(3, 0);
        await(() -> top() instanceof MenuItemListFragment);
        MenuItemListFragment videos = (MenuItemListFragment) top();
        await(() -> videos.adapter.getWrappedAdapter().getItemCount() > 0 && videos.recyclerView.getChildCount() > 1);
        PublicationViewHolder video = row(videos, videos.adapter.getWrappedAdapter(), Publication.Type.VIDEO);
        video.shareView.performClick();
        // getNextStartedActivity removes the share intent from the queue, so only what the video
        // click starts is left for the checks below.
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(video.publication.url, share.getStringExtra(Intent.EXTRA_TEXT));
        video.itemView.performClick();
        // Robolectric's network is mobile: the user confirms the mobile-data warning.
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // peek leaves the intent in the queue, so the get on the next line returns the same one.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), player.getComponent().getClassName());
        // The player receives the publication's id under the extra key "videoId".
        assertEquals(video.publication.id, player.getStringExtra("videoId"));
    }

    /**
     * Looks up the view in whichever fragment is on top at call time, so after navigation it reads
     * the new screen. requireView throws if that fragment has no view.
     */
    private TextView text(int id) {
        return top().requireView().findViewById(id);
    }

    /**
     * Team from the standings grid, its related item and its tag search, then a driver and that
     * driver's related article.
     */
    @Test
    public void teamAndDriverPagesShowDetailsRelatedItemAndTheTagOpensACategorySearch() throws Exception {
        MainPagerFragment cover = (MainPagerFragment) top();
        await(() -> cover.pages.size() == 3);
        // Selecting the third page attaches the standings fragment, whose two child grids hold
        // teams first and drivers second.
        cover.viewPager.setCurrentItem(2);
        StandingsFragment standings = (StandingsFragment) cover.pages.get(2);
        await(() -> standings.isAdded() && standings.getChildFragmentManager().getFragments().size() == 2);
        CompetitorListFragment teams = (CompetitorListFragment) standings.getChildFragmentManager().getFragments().get(0);
        await(() -> teams.adapter.getItemCount() == 3 && teams.recyclerView.getChildCount() > 0);
        teams.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The name is awaited together with the type, because the team screen can be shown before
        // its data is bound.
        await(() -> top() instanceof TeamFragment && "McLaren".equals(text(R.id.tv_name).getText().toString()));
        assertEquals("Andrea Stella", text(R.id.tv_boss).getText().toString());
        // The team's drivers are added as TextViews inside ll_drivers, and the first child is the
        // first driver.
        assertEquals("Lando Norris", ((TextView) ((android.view.ViewGroup) top().requireView().findViewById(R.id.ll_drivers)).getChildAt(0)).getText().toString());
        // The related item is hidden until its own load ends, so visibility is awaited before the
        // title is read.
        await(() -> top().requireView().findViewById(R.id.cl_related_item).getVisibility() == View.VISIBLE);
        assertEquals("Norris a téli tesztekről: sokat tanultunk", text(R.id.tv_title).getText().toString());

        text(R.id.tv_tag).performClick();
        await(() -> top() instanceof SearchResultsFragment && ((SearchResultsFragment) top()).adapter.getItemCount() > 0);
        SearchResultsFragment search = (SearchResultsFragment) top();
        // A tag link on the team page starts a search by category id, not by tag id.
        assertEquals("c8", search.category);
        assertEquals(java.util.Arrays.asList("Norris a téli tesztekről: sokat tanultunk", "Norris fedélzeti kamerás köre"),
                search.adapter.items.stream().map(p -> p.title).collect(java.util.stream.Collectors.toList()));

        // The first back press leaves the search and the second leaves the team page, which
        // returns the cover.
        activity.onBackPressed();
        activity.onBackPressed();
        await(() -> top() instanceof MainPagerFragment);
        // nextButton switches the standings view to its second child, the drivers grid.
        standings.nextButton.performClick();
        CompetitorListFragment drivers = (CompetitorListFragment) standings.getChildFragmentManager().getFragments().get(1);
        await(() -> drivers.adapter.getItemCount() == 3 && drivers.recyclerView.getChildCount() > 0);
        drivers.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        await(() -> top() instanceof DriverFragment && "Lando Norris".equals(text(R.id.tv_name).getText().toString()));
        assertEquals("brit", text(R.id.tv_nationality).getText().toString());
        assertEquals("1999.11.13.", text(R.id.tv_birthdate).getText().toString());
        assertEquals("McLaren", text(R.id.tv_team).getText().toString());
        // The view is looked up once while the driver page is on top, so the later click reaches
        // that same view.
        View related = top().requireView().findViewById(R.id.cl_related_item);
        await(() -> related.getVisibility() == View.VISIBLE);
        related.performClick();
        await(() -> top() instanceof ArticleCoverFragment);
    }

    @Test
    public void anArticlesTagLinkSearchesByTagAndAnUnknownTagShowsTheEmptyLabel() throws Exception {
        MainPagerFragment cover = (MainPagerFragment) top();
        await(() -> cover.pages.size() == 3);
        MenuItemFragment news = (MenuItemFragment) cover.pages.get(0);
        await(() -> news.adapter.getWrappedAdapter().getItemCount() > 0);
        row(news, news.adapter.getWrappedAdapter(), Publication.Type.ARTICLE).itemView.performClick();
        await(() -> top() instanceof ArticleCoverFragment);
        ArticleCoverFragment article = (ArticleCoverFragment) top();

        assertTrue(article.client.shouldOverrideUrlLoading(article.webView, "tag://t1?name=Hungaroring"));
        await(() -> top() instanceof SearchResultsFragment && ((SearchResultsFragment) top()).adapter.getItemCount() > 0);
        SearchResultsFragment search = (SearchResultsFragment) top();
        assertEquals("t1", search.tag);
        assertEquals("Hungaroring", search.searchHeader.getText().toString());
        assertEquals(java.util.Arrays.asList("Képeken a Hungaroring átépítése", "Felújítják a Hungaroring bokszutcáját"),
                search.adapter.items.stream().map(p -> p.title).collect(java.util.stream.Collectors.toList()));

        // Back returns to the same article fragment, so its client and web view are used again for
        // the second link.
        activity.onBackPressed();
        article.client.shouldOverrideUrlLoading(article.webView, "tag://t99?name=Semmi");
        // No items arrive for this tag, so the wait is on the loading flag instead of on an item
        // count.
        await(() -> top() instanceof SearchResultsFragment && !((SearchResultsFragment) top()).loading);
        assertEquals(View.VISIBLE, ((SearchResultsFragment) top()).emptyView.getVisibility());
    }
}
