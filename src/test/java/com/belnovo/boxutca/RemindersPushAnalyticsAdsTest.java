/*
 * Robolectric tests against a GraphQLServer loaded from stubs/data.json cover four areas. A boot
 * broadcast reschedules a stored reminder, and the notifications screen lists it. FCM token
 * changes update the subscription held by TokenRegistry. Choosing a cover tab sends one audience
 * event, and the ad row and the standings banner carry the configured ad unit. setUp stores the
 * server's url as the endpoint before any activity is built, and tearDown stops the server.
 */
package com.belnovo.boxutca;

import static com.belnovo.boxutca.VideoActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belnovo.boxutca.db.BoxUtcaDB;
import com.belnovo.boxutca.firebase.BXUFirebaseMessagingService;
import com.belnovo.boxutca.view.AdView;
import com.belnovo.forma1.R;
import com.gemius.sdk.audience.AudienceEvent;
import com.google.android.material.navigation.NavigationView;

import java.nio.file.Paths;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.fragments.MainPagerFragment;
import app.fragments.MenuItemFragment;
import app.fragments.NotificationsFragment;
import app.fragments.StandingsFragment;
import app.list.AdViewHolder;
import app.model.Reminder;
import app.reminder.ReminderIntent;
import app.repository.ReminderManager;
import config.Environment;
import messaging.TokenRegistry;
import stubserver.GraphQLServer;

/** Reminders after boot and on their screen, push token registration, screen views and ads. */
@RunWith(RobolectricTestRunner.class)
public class RemindersPushAnalyticsAdsTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private GraphQLServer server;

    @Before
    public void setUp() throws Exception {
        server = GraphQLServer.start(0, Paths.get("stubs/data.json"));
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString(Environment.ENDPOINT, server.url()).commit();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static Fragment shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.frameLayoutMainContainer);
    }

    @Test
    public void bootReschedulesStoredRemindersAndTheNotificationsScreenListsThem() throws Exception {
        // Reset so the database and reminder manager start without state from earlier tests.
        BoxUtcaDB.instance = null;
        ReminderManager.instance = null;
        Reminder reminder = new Reminder("e7", "Belga Nagydíj", "Időmérő", System.currentTimeMillis() + 3600000);
        // The insert runs on a background thread, and get() waits so the row exists before the
        // boot broadcast is sent.
        Executors.newSingleThreadExecutor().submit(() -> BoxUtcaDB.getInstance().getReminderDao().insert(reminder)).get();
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);

        // The broadcast goes to whatever receiver the app declares for BOOT_COMPLETED, and the
        // test then waits until an alarm appears.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        waitFor(() -> shadowOf(alarms).peekNextScheduledAlarm() != null);
        Intent fires = shadowOf(shadowOf(alarms).peekNextScheduledAlarm().operation).getSavedIntent();
        // Wrapping the alarm's saved intent in ReminderIntent gives back the stored reminder,
        // identified by its event id e7.
        assertEquals("e7", new ReminderIntent(fires).reminder.circuitEventId);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavigationView nav = activity.findViewById(R.id.nav_view);
        waitFor(() -> nav.getMenu().size() == 10);
        // Menu item id 6 is expected to open the notifications screen, which the wait below
        // checks.
        nav.getMenu().performIdentifierAction(6, 0);
        // Two adapter items, with the reminder read at position 1, so position 0 holds an item
        // other than the reminder.
        waitFor(() -> shown(activity) instanceof NotificationsFragment
                && ((NotificationsFragment) shown(activity)).adapter.getItemCount() == 2);
        RecyclerView list = ((NotificationsFragment) shown(activity)).recyclerView;
        TextView title = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_event_title);
        // The title and subtitle appear on two lines of one view.
        assertEquals("Belga Nagydíj\nIdőmérő", title.getText().toString());
    }

    @Test
    public void newTokenIsSubscribedAndTheServerKeepsItsSubscription() throws Exception {
        BXUFirebaseMessagingService service = Robolectric.buildService(BXUFirebaseMessagingService.class).get();
        TokenRegistry registry = TokenRegistry.getInstance();
        // Each onNewToken call sends the token to the server, and TokenRegistry stores the
        // subscription id it returns: token-A gives sub-1 and token-B gives sub-2.
        service.onNewToken("token-A");
        waitFor(() -> "sub-1".equals(registry.getSubscriptionId()));
        service.onNewToken("token-B");
        waitFor(() -> "sub-2".equals(registry.getSubscriptionId()));
        assertEquals("sub-2", registry.getSubscriptionId());
        // token-A again: the server answers with the subscription it kept, not a new one.
        service.onNewToken("token-A");
        waitFor(() -> "sub-1".equals(registry.getSubscriptionId()));
        assertEquals("sub-1", registry.getSubscriptionId());
    }

    @Test
    public void choosingACoverTabRecordsItsScreenView() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Three tabs means the cover has loaded its pages.
        waitFor(() -> ((MainPagerFragment) shown(activity)).tabLayout.getTabCount() == 3);
        // The recorded events are cleared first, so only the event caused by the selection below
        // is counted.
        AudienceEvent.SENT.clear();
        ((MainPagerFragment) shown(activity)).tabLayout.getTabAt(2).select();
        // Exactly one event is sent per selection, and its title parameter names the cover and the
        // chosen tab.
        assertEquals(1, AudienceEvent.SENT.size());
        assertEquals("Címlap / Adatbázis", AudienceEvent.SENT.get(0).extraParameters.get("title"));
    }

    @Test
    public void coverListHasAnAdRowAndTheStandingsTabABannerWithTheAppsAdUnit() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // All three pages must exist before page 0's list and page 2 are read.
        waitFor(() -> shown(activity) instanceof MainPagerFragment && ((MainPagerFragment) shown(activity)).pages.size() == 3);
        MainPagerFragment cover = (MainPagerFragment) shown(activity);
        MenuItemFragment news = (MenuItemFragment) cover.pages.get(0);
        // More than one item means the ad row and at least one content row are present.
        waitFor(() -> news.adapter.getItemCount() > 1);
        RecyclerView.ViewHolder first = news.recyclerView.findViewHolderForAdapterPosition(0);
        // Position 0 is the ad row, and its ad unit is the one the app is configured with.
        assertTrue(first instanceof AdViewHolder);
        assertEquals("/NETWORK_CODE/AD_UNIT_ID", ((AdView) first.itemView).adView.getAdUnitId());

        cover.tabLayout.getTabAt(2).select();
        // The standings page's ad container is checked only after its tab is selected, and the
        // test waits until the container exists.
        waitFor(() -> ((StandingsFragment) cover.pages.get(2)).adContainer != null);
        AdView banner = (AdView) ((StandingsFragment) cover.pages.get(2)).adContainer.getChildAt(0);
        assertEquals("/NETWORK_CODE/AD_UNIT_ID", banner.adView.getAdUnitId());
    }
}
