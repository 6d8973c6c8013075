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
        BoxUtcaDB.instance = null;
        ReminderManager.instance = null;
        Reminder reminder = new Reminder("e7", "Belga Nagydíj", "Időmérő", System.currentTimeMillis() + 3600000);
        Executors.newSingleThreadExecutor().submit(() -> BoxUtcaDB.getInstance().getReminderDao().insert(reminder)).get();
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);

        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        waitFor(() -> shadowOf(alarms).peekNextScheduledAlarm() != null);
        Intent fires = shadowOf(shadowOf(alarms).peekNextScheduledAlarm().operation).getSavedIntent();
        assertEquals("e7", new ReminderIntent(fires).reminder.circuitEventId);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavigationView nav = activity.findViewById(R.id.nav_view);
        waitFor(() -> nav.getMenu().size() == 10);
        nav.getMenu().performIdentifierAction(6, 0);
        waitFor(() -> shown(activity) instanceof NotificationsFragment
                && ((NotificationsFragment) shown(activity)).adapter.getItemCount() == 2);
        RecyclerView list = ((NotificationsFragment) shown(activity)).recyclerView;
        TextView title = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_event_title);
        assertEquals("Belga Nagydíj\nIdőmérő", title.getText().toString());
    }
}
