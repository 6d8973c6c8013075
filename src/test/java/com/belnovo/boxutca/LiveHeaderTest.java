/*
 * Robolectric tests of the live header on MainActivity, run against a GraphQLServer loaded from
 * stubs/data.json. On Wi-Fi the header fills its title from channel 30's guide, loads the DRM live
 * stream and drives play, mute, collapse and fullscreen. On mobile data it asks before loading
 * anything. setUp stores the server's endpoint and clears the ProgramManager and MobileDataGuard
 * singletons, so each test fetches the guide and makes the data-use decision from scratch.
 */
package com.belnovo.boxutca;

import static com.belnovo.boxutca.VideoActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import com.belnovo.boxutca.view.LiveHeaderView;
import com.belnovo.forma1.R;
import com.jwplayer.pub.api.PlayerState;

import java.nio.file.Paths;
import java.time.LocalTime;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import app.core.MobileDataGuard;
import app.schedule.ProgramManager;
import config.Environment;
import stubserver.GraphQLServer;

/** Live TV header in the main screen: the guide's current programme, the live stream and its controls. */
@RunWith(RobolectricTestRunner.class)
public class LiveHeaderTest {
    private GraphQLServer server;

    @Before
    public void setUp() throws Exception {
        server = GraphQLServer.start(0, Paths.get("stubs/data.json"));
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(Environment.ENDPOINT, server.url()).commit();
        ProgramManager.instance = null;
        MobileDataGuard.instance = null;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The stand-in's guide of channel 30 (stubs/data.json): start hours and titles. */
    private static String currentProgramme() {
        int[] starts = {0, 6, 9, 12, 14, 18, 21};
        String[] titles = {"Éjszakai ismétlés", "Reggeli Box Utca", "Klasszikus futamok", "Box Utca Magazin",
                "Délutáni közvetítés", "Esti összefoglaló", "Késő esti beszélgetés"};
        // The scan moves back from the last slot to the latest start hour not later than the
        // current hour. At 13:40, hour 13 skips 21, 18 and 14, stops at 12 and gives the fourth
        // title. The first start is 0, so the loop always stops.
        int i = starts.length - 1;
        while (starts[i] > LocalTime.now().getHour()) i--;
        return titles[i];
    }

    @Test
    public void onWifiTheHeaderShowsTheProgrammeAndPlaysTheLiveStream() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        // The active network is given Wi-Fi transport before the activity starts, so this test
        // plays without the mobile-data prompt that the second test gets.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), wifi);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        LiveHeaderView live = activity.liveHeader;

        // A non-empty playlist means the stream has been handed to the player.
        waitFor(() -> live.playerView.getPlayer().getPlaylist().size() > 0);
        assertEquals(currentProgramme(), live.titleView.getText().toString());
        // The loaded state must point at the live stream and be DRM-protected.
        assertTrue(live.currentState.url.contains("boxutca-live"));
        assertTrue(live.currentState.drm);
        TextView liveLabel = live.findViewById(R.id.tv_duration);
        assertEquals(View.VISIBLE, liveLabel.getVisibility());
        assertEquals("ÉLŐ", liveLabel.getText().toString());

        // The two clicks start playback and mute it; the player must end up both muted and
        // PLAYING, with the view's playing flag set.
        live.playbackButton.performClick();
        live.muteButton.performClick();
        waitFor(() -> live.playerView.getPlayer().getMute());
        assertEquals(PlayerState.PLAYING, live.playerView.getPlayer().getState());
        assertTrue(live.playing);

        // Collapsing the header hides the playback button.
        live.liveToggleButton.performClick();
        assertTrue(live.collapsed);
        assertEquals(View.GONE, live.playbackButton.getVisibility());

        live.findViewById(R.id.iv_fullscreen).performClick();
        // Fullscreen starts VideoActivity for a result; the intent carries no videoId, as this is
        // the live stream, and isPlaying is true.
        Intent full = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(VideoActivity.class.getName(), full.getComponent().getClassName());
        assertFalse(full.hasExtra("videoId"));
        assertTrue(full.getBooleanExtra("isPlaying", false));
    }

    @Test
    public void onMobileDataPlayAsksFirstAndLoadsTheStreamOnlyAfterYes() throws Exception {
        // The Wi-Fi capabilities set in the other test are absent here, so the header treats the
        // connection as mobile data.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        LiveHeaderView live = activity.liveHeader;
        waitFor(() -> live.titleView.getText().toString().equals(currentProgramme()));
        // streamKey stays null while only the programme title has been fetched.
        assertNull(live.streamKey);

        live.playbackButton.performClick();
        // Play opens an AlertDialog instead of loading the stream, and the still-null streamKey
        // shows nothing has been requested yet.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertNull(live.streamKey);

        // Only the positive button goes on to load the stream.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> live.playerView.getPlayer().getPlaylist().size() > 0);
        assertTrue(live.currentState.url.contains("boxutca-live"));
    }
}
