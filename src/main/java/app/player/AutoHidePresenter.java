/*
 * Keeps an overlay and a main-thread Handler on top of the visibility state that ControlsPresenter
 * shares. When hideRunnable runs, it resets the overlay, hides it and passes true to shown.o.
 * detach removes any pending hideRunnable from the handler. release then clears the handler and
 * the overlay.
 */
package app.player;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.jwplayer.pub.api.configuration.PlayerConfig;

import controller.PlaybackController;

import eventbus.PlayerEventBus;

import ui.OverlayControls;

public final class AutoHidePresenter extends ControlsPresenter {

    public final int HIDE_DELAY_MS = 1000;

    /**
     * This runs on the handler's looper. It uses overlayControls, which release sets to null, and
     * that is why detach removes this callback.
     */
    public Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            overlayControls.reset();
            overlayControls.setVisible(false);
            shown.o(true);
        }
    };
    public Handler handler;
    public final PlaybackController autoHideController;
    public OverlayControls overlayControls;
    public MutableLiveData<Boolean> shown;

    public AutoHidePresenter(PlaybackController autoHideController, OverlayControls overlayControls, PlayerEventBus playerEventBus) {
        super(playerEventBus);
        shown = new MutableLiveData<>();
        this.autoHideController = autoHideController;
        this.overlayControls = overlayControls;
        // The handler is bound to the main looper, so hideRunnable runs on the main thread.
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void attach(PlayerConfig playerConfig) {
        super.attach(playerConfig);
    }

    @Override
    public void detach() {
        super.detach();
        // Remove the pending hide callback
        if (handler != null) {
            handler.removeCallbacks(hideRunnable);
        }
    }

    @Override
    public void release() {
        // super.release calls detach, which dispatches to the override above. That override
        // removes hideRunnable while handler is still set, and only afterwards is handler nulled
        // here.
        super.release();
        handler = null;
        overlayControls = null;
    }
}
