/*
 * Creates partial wake locks for background work and keeps a registry of them, so that locks still
 * held can be reported later as warnings.
 */
package app.background;

import android.content.Context;
import android.os.PowerManager;

import java.util.HashMap;
import java.util.WeakHashMap;

import androidx.work.Logger;

public class WakeLockTracker {
    /**
     * Weak keys let an entry drop out once its lock is no longer referenced elsewhere; every
     * access is synchronized on the map because WeakHashMap is not thread-safe.
     */
    public static final WeakHashMap<PowerManager.WakeLock, String> ACTIVE_LOCKS = new WeakHashMap<>();
    public static final String LOG_TAG = Logger.tagWithPrefix("WakeLocks");

    public static void logHeldLocks() {
        HashMap<PowerManager.WakeLock, String> hashMap = new HashMap<>();
        synchronized (ACTIVE_LOCKS) {
            // The copy into a strong HashMap keeps the keys alive during the loop, and lets isHeld
            // and logging run outside the map's monitor.
            hashMap.putAll(ACTIVE_LOCKS);
        }
        for (PowerManager.WakeLock wakeLock : hashMap.keySet()) {
            if (wakeLock != null && wakeLock.isHeld()) {
                Logger.get().warning(LOG_TAG, String.format("WakeLock held for %s", hashMap.get(wakeLock)));
            }
        }
    }

    public static PowerManager.WakeLock createWakeLock(Context context, String tag) {
        PowerManager powerManager = (PowerManager) context.getApplicationContext().getSystemService(Context.POWER_SERVICE);
        String lockTag = "WorkManager: " + tag;
        // Every tag gets the "WorkManager: " prefix.
        PowerManager.WakeLock newWakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, lockTag);
        synchronized (ACTIVE_LOCKS) {
            ACTIVE_LOCKS.put(newWakeLock, lockTag);
        }
        // The lock is returned unacquired, so callers must acquire and release it themselves.
        return newWakeLock;
    }
}
