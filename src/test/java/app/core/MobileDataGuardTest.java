/*
 * Checks MobileDataGuard.runOrWarn on two kinds of network. On Wi-Fi the action runs at once and
 * no dialog appears. On cellular an alert is shown first, and the action runs only after its
 * positive button is clicked. Robolectric shadows set the transport of the active network for each
 * test.
 */
package app.core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
public class MobileDataGuardTest {
    private Activity activity;

    @Before
    public void setUp() {
        MobileDataGuard.instance = null;  // the singleton keeps the previous test's application
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Builds capabilities with just the given transport and registers them with the shadow
     * ConnectivityManager for the current active network.
     */
    private void activeNetwork(int transport) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(transport);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), capabilities);
    }

    @Test
    public void asksFirstOnMobileData() {
        activeNetwork(NetworkCapabilities.TRANSPORT_CELLULAR);
        AtomicBoolean ran = new AtomicBoolean();
        MobileDataGuard.getInstance().runOrWarn(activity, () -> ran.set(true));
        assertFalse(ran.get());
        // The cast relies on the guard having shown an android.app.AlertDialog; assertNotNull
        // confirms one was created.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // idle() runs whatever the click posted to the main looper before ran is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ran.get());
    }

    @Test
    public void runsAtOnceOnWifi() {
        activeNetwork(NetworkCapabilities.TRANSPORT_WIFI);
        AtomicBoolean ran = new AtomicBoolean();
        MobileDataGuard.getInstance().runOrWarn(activity, () -> ran.set(true));
        assertTrue(ran.get());
        // A null latest dialog shows that no alert was created in this test.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
