package com.belnovo.boxutca.media;

import androidx.lifecycle.s_2;

import app.core.AppUtils;
import app.playback.StreamType;

/**
 * Common base for players. State lives in the s_2 holders read by the getters below, and
 * subclasses supply controls, mute, seek and play.
 */
public abstract class PlayerBase {

    public enum PlaybackState {
        IDLE,
        PLAYBACK,
        PAUSED
    }

    public final AppUtils.ValueCallback<Boolean> fullscreenListener;

    public s_2<StreamType> itemData = new s_2<>();
    public s_2<PlaybackState> stateData = new s_2<>();
    public s_2<Double> positionData = new s_2<>();
    public s_2<Double> durationData = new s_2<>();
    public s_2<Double> bufferData = new s_2<>();
    public s_2<Boolean> playingData = new s_2<>();
    public s_2<Boolean> bufferingData = new s_2<>();

    /**
     * The listener is called without a null check by all three fullscreen methods, so it must be
     * non-null if they are used.
     */
    public PlayerBase(AppUtils.ValueCallback<Boolean> fullscreenListener) {
        this.fullscreenListener = fullscreenListener;
    }

    public abstract void setControlsVisible(boolean visible);

    public abstract void setMuted(boolean mute);

    public abstract void seekTo(double position);

    public abstract void play();

    public void exitFullscreen() {
        fullscreenListener.onValue(false);
    }

    public void enterFullscreen() {
        fullscreenListener.onValue(true);
    }

    /**
     * Returns a boxed value. Callers check it for null before unboxing, as LiveHeaderView does.
     */
    public Boolean isPlaying() {
        return playingData.e();
    }

    public PlaybackState getState() {
        return stateData.e();
    }

    public Double getDuration() {
        return durationData.e();
    }

    /**
     * Sends the same false as exitFullscreen.
     */
    public void resetFullscreen() {
        fullscreenListener.onValue(false);
    }

    public interface PlayerListener {
        void onPlayingChanged(boolean playing);

        void onBufferingChanged(boolean buffering);

        void onVideoSizeChanged(int width, int height);

        void onFullscreenChanged(boolean f);
    }

    public StreamType getItem() {
        return itemData.e();
    }

    public Double getPosition() {
        return positionData.e();
    }

}
