/*
 * Runs the app's first screens under Robolectric against a local GraphQLServer fed from
 * stubs/data.json. setUp stores each test's server URL as the endpoint preference, and it must do
 * so before any activity is built. The splash tests fake the installed version name and check
 * whether MainActivity starts with the content extras or a forced-update dialog stays up. The
 * drawer test picks a menu item and checks the fragment that then fills the main container.
 */
package com.belnovo.boxutca;

import static com.belnovo.boxutca.VideoActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;

import com.google.android.material.navigation.NavigationView;
import com.belnovo.forma1.R;

import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import app.fragments.SettingsFragment;
import config.Environment;
import stubserver.GraphQLServer;

/** Start: splash version check against the stand-in server, then the drawer of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private GraphQLServer server;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, and url() reports the port that was actually
        // bound.
        server = GraphQLServer.start(0, Paths.get("stubs/data.json"));
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(Environment.ENDPOINT, server.url()).commit();
        // Granted before any activity is built, so the app finds the notification permission
        // already given.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    @After
    public void tearDown() {
        // This runs even when a test fails, so each test's server frees its port.
        server.stop();
    }

    private SplashActivity splash(String versionName) {
        // Sets the version name on Robolectric's record of the app's own package, so
        // PackageManager reports this version for the rest of the test.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = versionName;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)
                .putExtra("contentTypeId", "a1").putExtra("contentType", "article");
        // setup() takes the activity through create, start and resume before it is returned.
        return Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
    }

    @Test
    public void currentVersionOpensMainWithTheContentExtras() throws Exception {
        SplashActivity activity = splash("2.5.0-debug");
        // waitFor does not fail on timeout, so if the activity never finishes, the checks on the
        // next intent below are what fail.
        waitFor(activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("a1", next.getStringExtra("contentTypeId"));
        assertEquals("article", next.getStringExtra("contentType"));
    }

    @Test
    public void forbiddenVersionShowsTheForcedUpdateDialog() throws Exception {
        SplashActivity activity = splash("1.9.0");
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getVisibility());
        assertFalse(activity.isFinishing());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void drawerIsBuiltFromTheMenuAndAnItemOpensItsScreen() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavigationView nav = activity.findViewById(R.id.nav_view);
        // The menu is polled rather than read at once; if the ten items never appear, findItem(7)
        // below can return null.
        waitFor(() -> nav.getMenu().size() == 10);
        assertEquals("Beállítások", nav.getMenu().findItem(7).getTitle().toString());

        activity.onMenuClicked();
        nav.getMenu().performIdentifierAction(7, 0);
        // The condition is waited for and then asserted again because waitFor returns quietly
        // after about 10 s, which leaves the assert to report the failure.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.frameLayoutMainContainer) instanceof SettingsFragment);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.frameLayoutMainContainer) instanceof SettingsFragment);
        assertFalse(activity.drawerLayout.isDrawerOpen(androidx.core.view.GravityCompat.START));
    }
}
