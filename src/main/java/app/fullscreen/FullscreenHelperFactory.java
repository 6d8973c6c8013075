/*
 * Builds the fullscreen manager for a player view, choosing a helper by the kind of scrolling list
 * the view sits in. getScrollContainerType walks the view's ancestors, and createFullscreenHelper
 * maps its result to a list-view, recycler-view or default helper, each combined with system-UI
 * and orientation delegates.
 */
package app.fullscreen;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.view.View;
import android.view.ViewParent;
import android.widget.ListView;

import androidx.lifecycle.g_2;

import com.jwplayer.pub.api.fullscreen.delegates.DeviceOrientationDelegate;
import com.jwplayer.pub.api.fullscreen.delegates.SystemUiDelegate;

import vd.FullscreenHelper;
import vf.CastAvailability;

public final class FullscreenHelperFactory {
    public final ViewHost viewHost;
    public final FullscreenListener listener;
    public final FullscreenHost host;
    public final dd.DisplayConfig config;

    public FullscreenHelperFactory(FullscreenHost fullScreenHandler, ViewHost viewHost, FullscreenListener listener, dd.DisplayConfig config) {
        this.host = fullScreenHandler;
        this.viewHost = viewHost;
        this.listener = listener;
        this.config = config;
    }

    // Returns 2 inside a RecyclerView, 1 inside a ListView, otherwise 0.
    public static int getScrollContainerType(View view) {
        // The walk starts at the parent, so the view itself never counts as a container.
        int scrollContainerType = 0;
        ViewParent viewGroup = view.getParent();
        // RecyclerView is looked up by class name; when the lookup returns null, only the ListView
        // walk runs.
        Class<?> recyclerViewClass = CastAvailability.findClass("androidx.recyclerview.widget.RecyclerView", "androidx.recyclerview.widget.RecyclerView");
        if (recyclerViewClass != null) {
            ViewParent parent = viewGroup;
            while (parent != null) {
                if (recyclerViewClass.isInstance(parent)) {
                    scrollContainerType = 2;
                    break;
                }
                parent = parent.getParent();
            }
        }
        // The RecyclerView check covers the whole ancestor chain first, so it wins even when a
        // ListView is nearer: a view in a ListView inside a RecyclerView gives 2.
        if (scrollContainerType == 0) {
            while (viewGroup != null) {
                if (viewGroup instanceof ListView) {
                    return 1;
                }
                viewGroup = viewGroup.getParent();
            }
        }
        return scrollContainerType;
    }

    public final ud.FullscreenManager createFullscreenHelper(Activity activity, Handler handler, g_2 lifecycle, View view, Dialog dialog) {
        FullscreenHelper fullscreenHelper;
        // The dialog must have a window, since its decor view is taken here for the system UI
        // delegate.
        SystemUiDelegate systemUiDelegate = new SystemUiDelegate(activity, lifecycle, handler, dialog.getWindow().getDecorView());
        DeviceOrientationDelegate deviceOrientationDelegate = new DeviceOrientationDelegate(activity, lifecycle, handler);
        switch (FullscreenHelperFactory.getScrollContainerType(view)) {
            case 1: {
                fullscreenHelper = new vd.ListViewFullscreenHelper(view, dialog);
                break;
            }
            case 2: {
                fullscreenHelper = new vd.RecyclerViewFullscreenHelper(view, handler, dialog);
                break;
            }
            default: {
                // Only the default helper receives the display config.
                fullscreenHelper = new vd.DefaultFullscreenHelper(view, dialog, this.config);
            }
        }
        return new ud.FullscreenManager(fullscreenHelper, deviceOrientationDelegate, systemUiDelegate);
    }
}
