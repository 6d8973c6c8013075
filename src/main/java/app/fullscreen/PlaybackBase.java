/*
 * Keeps a playing flag and forwards changes to a controller through a handler.
 */
package app.fullscreen;

import android.os.Handler;

import ud.PlaybackController;

public final class PlaybackBase {
    public PlaybackController controller;
    public boolean enabled = true;
    public boolean playing = false;
    public boolean attached = false;
    public boolean ready = true;
    public Handler handler;

    public PlaybackBase(Handler handler) {
        this.handler = handler;
    }

    private void applyPlayState(boolean positive) {
        if (positive) {
            controller.start();
        } else {
            controller.stop();
        }
    }

    public final void setPlaying(boolean play) {
        if (this.controller != null) {
            // Calls made before a controller is set, and repeats of the current value, do nothing;
            // the flag changes at once, while start or stop runs later on the handler.
            if (play != this.playing) {
                this.playing = play;
                handler.post(() -> applyPlayState(play));
            }
        }
    }
}
