/*
 * Maps the device configuration to portrait or landscape and passes changes on to registered
 * listeners. Listeners are held through weak keys, so registering one does not keep it alive. Code
 * that sees a configuration change must call update for listeners to hear of it.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;

import com.google.common.collect.MapMaker;

import java.util.Iterator;
import java.util.concurrent.ConcurrentMap;

/** @noinspection unused*/

public enum ScreenOrientation {
    PORTRAIT, LANDSCAPE;

    /**
     * Guava's weak keys compare by identity, so adding the same listener twice keeps a single
     * entry.
     */
    private static final ConcurrentMap<OrientationListener, Boolean> listeners = new MapMaker()
            .weakKeys()
            .makeMap();

    public boolean isLandscape() {
        return this == LANDSCAPE;
    }

    public boolean isPortrait() {
        return this == PORTRAIT;
    }

    public static void addListener(OrientationListener listener) {
        listeners.put(listener, true);
    }

    @SuppressLint("SwitchIntDef")
    public static ScreenOrientation get(Context context) {
        // Anything other than landscape, including an undefined orientation, counts as portrait.
        return context.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE ? PORTRAIT : LANDSCAPE;
    }

    public static void update(Context context) {
        Iterator iterator = listeners.keySet().iterator();

        while(iterator.hasNext()) {
            OrientationListener listener = (OrientationListener)iterator.next();
            listener.onOrientationChanged(get(context));
        }

    }

    public interface OrientationListener {
        void onOrientationChanged(ScreenOrientation orientation);
    }
}
