/*
 * Holds back network work while the device is on a network that is neither Wi-Fi nor Ethernet,
 * until the user confirms. runOrWarn asks with a dialog and runs its action on confirmation, while
 * deferOrRun queues tasks silently. Confirming sets mobileDataAllowed, which makes later calls run
 * at once and drains the queue. Turning the warning off through setEnabled also drains the queue.
 * The shared instance keeps this state for the life of the process.
 */
package app.core;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.belnovo.boxutca.model.Boxutca_APP;
import com.belnovo.boxutca.utils.AwareRunnable;
import com.belnovo.forma1.R;

import java.util.HashSet;

import app.prefs.Preferences;

public class MobileDataGuard {
    public static MobileDataGuard instance;
    public static final Object lock = new Object();
    public HashSet<AwareRunnable> pendingTasks = new HashSet<>();
    /**
     * Stays true once a confirmation sets it; nothing here resets it.
     */
    public boolean mobileDataAllowed = false;
    public ConnectivityManager connectivityManager = (ConnectivityManager) Boxutca_APP.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
    /**
     * Read from preferences once at construction; setEnabled keeps this field and the stored
     * preference in step.
     */
    public boolean enabled = Preferences.isMobileDataWarningEnabled();

    public static MobileDataGuard getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new MobileDataGuard();
                }
            }
        }
        return instance;
    }

    private void onConfirm(Runnable runnable, DialogInterface dialog, int which) {
        mobileDataAllowed = true;
        // Queued tasks run before the confirmed action, then the queue is emptied.
        AppUtils.forEach(pendingTasks, AwareRunnable::run);
        pendingTasks.clear();
        runnable.run();
    }

    public final void showWarningDialog(Context c, Runnable runnable) {
        AlertDialog.Builder builder = new AlertDialog.Builder(c);
        builder.setTitle(R.string.alert_3g_title);
        builder.setMessage(R.string.alert_3g_message);
        builder.setPositiveButton("Igen", (dialog, which) -> this.onConfirm(runnable, dialog, which));
        // Declining only dismisses the dialog: queued tasks stay pending and this action is not
        // run.
        builder.setNegativeButton("Nem", null);
        builder.show();
    }

    public boolean isFeatureEnabled() {
        return Preferences.isMobileDataWarningEnabled();
    }

    public final boolean isOnMobileNetwork() {
        final Network active_network = connectivityManager.getActiveNetwork();
        // Any active network lacking both Wi-Fi and Ethernet transports counts as mobile, cellular
        // or otherwise; with no active network the result is false.
        if (active_network != null
                && !connectivityManager.getNetworkCapabilities(active_network).hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                && !connectivityManager.getNetworkCapabilities(active_network).hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return true;
        }
        return false;
    }

    /**
     * Runs the action, or first asks for confirmation when on a mobile network.
     *
     * @param c activity as context
     */
    public void runOrWarn(Context c, Runnable runnable) {
        if (!mobileDataAllowed && enabled && isOnMobileNetwork()) {
            showWarningDialog(c, runnable);
        } else {
            runnable.run();
        }
    }

    /** @noinspection unused*/
    public void deferOrRun(AwareRunnable runnable) {
        if (!mobileDataAllowed && enabled && isOnMobileNetwork()) {
            // Stored in a HashSet, so a task equal to one already queued is kept once.
            pendingTasks.add(runnable);
        } else {
            runnable.run();
        }
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (!enabled) {
            AppUtils.forEach(pendingTasks, AwareRunnable::run);
            pendingTasks.clear();
        }
        Preferences.setMobileDataWarningEnabled(enabled);
    }

}
