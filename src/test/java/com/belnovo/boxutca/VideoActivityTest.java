/*
 * Checks VideoActivity's playback flow under Robolectric. A Video placed in VideoRepository is
 * found through its videoId extra, loaded into the player, and handed back as a result when the
 * fullscreen control is tapped. Each test starts a local GraphQLServer and sets it as the endpoint
 * preference. waitFor, which StartTest also uses, polls a condition while running the main
 * looper's queued tasks.
 */
package com.belnovo.boxutca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.belnovo.forma1.R;
import com.jwplayer.pub.api.PlayerState;

import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.model.Video;
import app.repository.VideoRepository;
import config.Environment;
import stubserver.GraphQLServer;
import vod.EmbedMediaType;

@RunWith(RobolectricTestRunner.class)
public class VideoActivityTest {
    private GraphQLServer server;

    @Before
    public void setUp() throws Exception {
        server = GraphQLServer.start(0, Paths.get("stubs/data.json"));
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(Environment.ENDPOINT, server.url()).commit();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Idles the main looper until the condition holds or 10 s pass. */
    static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // This allows at most 200 rounds of 50 ms, about 10 s. The condition is checked before
        // each round, so a condition that already holds costs no sleep.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // A final idle runs anything posted during the last check. The method returns normally on
        // timeout, so callers must assert afterwards.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void vodStreamLoadsAndTheStateGoesBack() throws Exception {
        Video video = new Video("v1", "Verstappen-interjú a szezon után", "", null, "/content/v1");
        video.embed = new EmbedMediaType("v1", "guid-v1", false);
        // The intent carries only the id, so the video is put in the repository before the
        // activity is built.
        VideoRepository.getInstance().put(video);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoActivity.class).putExtra("videoId", "v1");
        VideoActivity activity = Robolectric.buildActivity(VideoActivity.class, intent).setup().get();

        waitFor(() -> activity.playerState != null);
        // The stream URL must contain the embed guid set above.
        assertTrue(activity.playerState.url.contains("guid-v1"));
        assertEquals(1, activity.playerView.getPlayer().getPlaylist().size());
        assertEquals(PlayerState.PLAYING, activity.playerView.getPlayer().getState());

        activity.findViewById(R.id.iv_fullscreen).performClick();
        ShadowActivity shadow = shadowOf(activity);
        // Tapping fullscreen returns RESULT_OK to the caller, with autoPlay on and live off for
        // this on-demand video.
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertTrue(shadow.getResultIntent().getBooleanExtra("autoPlay", false));
        assertFalse(shadow.getResultIntent().getBooleanExtra("live", true));
        assertTrue(activity.isFinishing());

        // Restored after the process was gone, with the video no longer cached: the player closes.
        Intent gone = new Intent(RuntimeEnvironment.getApplication(), VideoActivity.class).putExtra("videoId", "v-gone");
        assertTrue(Robolectric.buildActivity(VideoActivity.class, gone).setup().get().isFinishing());
    }
}
