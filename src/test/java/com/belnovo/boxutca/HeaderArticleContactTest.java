/*
 * Robolectric tests drive MainActivity against a local GraphQLServer loaded from stubs/data.json.
 * They cover the header's navigation and search buttons, opening an article from a list row, from
 * a splash launch intent and from a tapped push, and how the contact web page handles its links.
 * Before each test, setUp stores the server's url as the endpoint preference and clears the
 * Navigation, BoxUtcaDB and BookmarkManager singletons; tearDown stops the server. Small helpers
 * return the fragment in the main container and the URL its WebView last loaded, and each test
 * waits on these until the asynchronous loading has settled.
 */
package com.belnovo.boxutca;

import static com.belnovo.boxutca.VideoActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;

import com.belnovo.boxutca.db.BoxUtcaDB;
import com.belnovo.boxutca.firebase.BXUFirebaseMessagingService;
import com.belnovo.boxutca.utils.Navigation;
import com.belnovo.forma1.R;
import com.google.android.material.navigation.NavigationView;

import java.nio.file.Paths;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.core.NotificationHelper;
import app.fragments.ArticleCoverFragment;
import app.fragments.InternalWebViewFragment;
import app.fragments.MainPagerFragment;
import app.fragments.MenuItemFragment;
import app.fragments.SearchResultsFragment;
import app.list.PublicationViewHolder;
import app.model.Article;
import app.repository.BookmarkManager;
import config.Environment;
import stubserver.GraphQLServer;

/** Header (menu/back, search), the article page (list tap, launch intent, push) and the contact page. */
@RunWith(RobolectricTestRunner.class)
public class HeaderArticleContactTest {
    /**
     * A new server is started for every test, and the app reaches it only through the endpoint
     * preference written in setUp.
     */
    private GraphQLServer server;

    @Before
    public void setUp() throws Exception {
        server = GraphQLServer.start(0, Paths.get("stubs/data.json"));
        // commit() writes synchronously, unlike apply(), so the endpoint is stored before any
        // activity built later in the test reads it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(Environment.ENDPOINT, server.url()).commit();
        // Nulling these static instances stops objects created in an earlier test, along with that
        // test's data, from being reused here.
        Navigation.instance = null;
        BoxUtcaDB.instance = null;
        BookmarkManager.instance = null;
        // Granting POST_NOTIFICATIONS on the application shadow means any code that checks this
        // permission finds it granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Passing null gives a plain launch; setup() takes the activity through create, start, resume
     * and visible before returning it.
     */
    private static MainActivity main(Intent intent) {
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /**
     * This is the page currently on screen, or null while no fragment is attached to the
     * container.
     */
    private static Fragment top(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.frameLayoutMainContainer);
    }

    /**
     * The cast means callers may pass only web-view pages; the result stays null until that
     * WebView has loaded a URL.
     */
    private static String loadedUrl(Fragment fragment) {
        return shadowOf(((app.fragments.WebViewFragment) fragment).webView).getLastLoadedUrl();
    }

    /** The drawer slides in on drawing frames, which Robolectric doesn't draw: run its scroller by hand. */
    private static void settle(MainActivity activity) {
        // The one-second idle lets posted open or close work run, computeScroll then steps the
        // drawer's scroller, and the final idle runs whatever that step posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.drawerLayout.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void headerOpensTheDrawerSearchesAndGoesBack() throws Exception {
        MainActivity activity = main(null);
        // The first page is the only back-stack entry at start, so a count of 1 means the main
        // screen is ready before the header is used.
        waitFor(() -> activity.getSupportFragmentManager().getBackStackEntryCount() == 1);
        View navigation = activity.findViewById(R.id.iv_navigation);
        navigation.performClick();
        settle(activity);
        assertTrue(activity.drawerLayout.isDrawerOpen(GravityCompat.START));
        activity.onMenuClicked();
        settle(activity);

        // The search button shows the query field, which must be visible before text is typed.
        activity.findViewById(R.id.iv_search).performClick();
        EditText query = activity.findViewById(R.id.et_query);
        assertEquals(View.VISIBLE, query.getVisibility());
        // The surrounding spaces let the check below show that the query reaches
        // SearchResultsFragment trimmed.
        query.setText(" Ferrari ");
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> top(activity) instanceof SearchResultsFragment);
        assertEquals("Ferrari", ((SearchResultsFragment) top(activity)).query);
        assertEquals(View.GONE, query.getVisibility());

        // On the search results page the same navigation button acts as back: it returns to
        // MainPagerFragment and leaves the drawer closed.
        navigation.performClick();
        waitFor(() -> top(activity) instanceof MainPagerFragment);
        assertTrue(top(activity) instanceof MainPagerFragment);
        assertFalse(activity.drawerLayout.isDrawerOpen(GravityCompat.START));
    }

    /** The first article row of the cover's news list, once the list has loaded. */
    private static PublicationViewHolder firstArticle(MainActivity activity) throws Exception {
        // pages fills only after the cover has loaded, so both conditions are needed before page 0
        // is read.
        waitFor(() -> top(activity) instanceof MainPagerFragment && !((MainPagerFragment) top(activity)).pages.isEmpty());
        MenuItemFragment news = (MenuItemFragment) ((MainPagerFragment) top(activity)).pages.get(0);
        // More than one child means at least one row besides the ad row has been laid out.
        waitFor(() -> news.recyclerView != null && news.recyclerView.getChildCount() > 1);
        PublicationViewHolder row = null; // position 0 is the ad row
        // From position 1 onward, each holder is fetched and the loop stops at the first whose
        // publication is an Article; a null holder or a row of another type moves it on.
        for (int i = 1; row == null || !(row.publication instanceof Article); i++)
            row = (PublicationViewHolder) news.recyclerView.findViewHolderForAdapterPosition(i);
        return row;
    }

    @Test
    public void articleOpensFromAListTapAndFromALaunchIntent() throws Exception {
        MainActivity activity = main(null);
        PublicationViewHolder row = firstArticle(activity);
        Article article = (Article) row.publication;
        // Tapping the row opens ArticleCoverFragment, and its WebView must load exactly the
        // article's url.
        row.itemView.performClick();
        waitFor(() -> top(activity) instanceof ArticleCoverFragment && loadedUrl(top(activity)) != null);
        assertEquals(article.url, loadedUrl(top(activity)));

        ArticleCoverFragment cover = (ArticleCoverFragment) top(activity);
        assertTrue(cover.client.shouldOverrideUrlLoading(cover.webView, "bookmark://toggle"));
        waitFor(() -> loadedUrl(cover).endsWith("?bookmarks=" + article.id));
        assertEquals(article.url + "?bookmarks=" + article.id, loadedUrl(cover));

        // This is the intent a push tap carries: SplashActivity with the article's id as
        // contentTypeId and "article" as contentType.
        Intent push = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)
                .putExtra("contentTypeId", article.id).putExtra("contentType", "article");
        // The package is given a versionName before SplashActivity is built, as is also done for
        // the other splash launches in these tests.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = "2.5.0";
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, push).setup().get();
        waitFor(splash::isFinishing);
        // The splash finishes after handing on, and the intent it started is used to build a
        // second MainActivity.
        ActivityController<MainActivity> opened = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup();
        waitFor(() -> top(opened.get()) instanceof ArticleCoverFragment && loadedUrl(top(opened.get())) != null);
        assertTrue(loadedUrl(top(opened.get())).startsWith(article.url));
        // Two entries means the article page was added once, on top of the first page.
        assertEquals(2, opened.get().getSupportFragmentManager().getBackStackEntryCount());
        opened.recreate(); // as on rotation: the restored article is not opened a second time
        shadowOf(Looper.getMainLooper()).idle();
        // The count is still 2 after recreation, so restoring saved state does not push the
        // article a second time.
        assertEquals(2, opened.get().getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void pushTappedWhileTheAppIsInTheBackgroundOpensInTheRunningMainActivity() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<MainActivity> running = Robolectric.buildActivity(MainActivity.class).setup();
        Article article = (Article) firstArticle(running.get()).publication;
        running.pause().stop(); // the user went to the home screen

        // Cleared so that no helper left from an earlier test is reused when the service posts the
        // notification.
        NotificationHelper.instance = null;
        // NotificationsTest.push builds a message for the article found in the list, and the
        // service posts it as a notification.
        Robolectric.buildService(BXUFirebaseMessagingService.class).get().onMessageReceived(NotificationsTest.push("Hír", article.id));
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Sending the contentIntent records a SplashActivity start on the application shadow,
        // which is read back as the next started activity.
        shadowOf(notifications).getAllNotifications().get(0).contentIntent.send();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "2.5.0";
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        waitFor(splash::isFinishing);
        Intent next = shadowOf(splash).getNextStartedActivity();

        // Delivered as Android does for the launch mode the manifest gives MainActivity.
        if (app.getPackageManager().getActivityInfo(next.getComponent(), 0).launchMode == ActivityInfo.LAUNCH_SINGLE_TASK)
            running.restart().newIntent(next).resume(); // the running one comes forward
        else
            main(next); // Splash is on top: a second MainActivity
        // The check reads the original controller's activity: the article must open in the
        // MainActivity that was already running.
        waitFor(() -> top(running.get()) instanceof ArticleCoverFragment && loadedUrl(top(running.get())) != null);
        assertTrue(loadedUrl(top(running.get())).startsWith(article.url));
    }

    @Test
    public void contactPageLoadsTheMenuUrlAndHandlesItsLinks() throws Exception {
        MainActivity activity = main(null);
        NavigationView nav = activity.findViewById(R.id.nav_view);
        // The drawer menu is filled from the server, and ten items means it has fully loaded.
        waitFor(() -> nav.getMenu().size() == 10);
        // The position of the BOXUTCA/MENU#CONTACT entry in menuEntries is then passed as the menu
        // item id, so that position must equal the item's id.
        int contact = 0;
        while (!"BOXUTCA/MENU#CONTACT".equals(activity.menuEntries.get(contact).getIdentifier())) contact++;
        nav.getMenu().performIdentifierAction(contact, 0);
        waitFor(() -> top(activity) instanceof InternalWebViewFragment);
        InternalWebViewFragment page = (InternalWebViewFragment) top(activity);
        assertTrue(loadedUrl(page).endsWith("/pages/contact"));

        // Ordinary https links return false, so the WebView loads them itself.
        assertFalse(page.client.shouldOverrideUrlLoading(page.webView, "https://example.org/x"));
        // A mailto link is intercepted and starts an ACTION_SENDTO activity with the same URI.
        assertTrue(page.client.shouldOverrideUrlLoading(page.webView, "mailto:info@example.org"));
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:info@example.org", mail.getDataString());
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true); // as on a device with no mail app
        // Even when no activity can take the intent, the client still returns true rather than
        // failing.
        assertTrue(page.client.shouldOverrideUrlLoading(page.webView, "mailto:info@example.org"));

        page.client.shouldOverrideUrlLoading(page.webView, "tag://t1?name=Hungaroring");
        waitFor(() -> top(activity) instanceof SearchResultsFragment);
        SearchResultsFragment search = (SearchResultsFragment) top(activity);
        assertEquals("t1", search.tag);
        waitFor(() -> search.adapter.getItemCount() > 0);
        assertEquals(2, search.adapter.getItemCount());
    }
}
