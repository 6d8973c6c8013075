package com.belnovo.boxutca.media;

import androidx.lifecycle.MutableLiveData;

import app.core.AppUtils;
import app.playback.StreamType;

/**
 * Common base for players. State lives in the MutableLiveData holders read by the getters below, and
 * subclasses supply controls, mute, seek and play.
 */
public abstract class PlayerBase {

    public enum PlaybackState {
        IDLE,
        PLAYBACK,
        PAUSED
    }

    public final AppUtils.ValueCallback<Boolean> playingListener;

    public MutableLiveData<StreamType> itemData = new MutableLiveData<>();
    public MutableLiveData<PlaybackState> stateData = new MutableLiveData<>();
    public MutableLiveData<Double> positionData = new MutableLiveData<>();
    public MutableLiveData<Double> durationData = new MutableLiveData<>();
    public MutableLiveData<Double> bufferData = new MutableLiveData<>();
    public MutableLiveData<Boolean> mutedData = new MutableLiveData<>();
    public MutableLiveData<Boolean> captionsAvailableData = new MutableLiveData<>();

    /**
     * The listener is called without a null check by pause, resume and stop, so it must be
     * non-null if they are used.
     */
    public PlayerBase(AppUtils.ValueCallback<Boolean> playingListener) {
        this.playingListener = playingListener;
    }

    public abstract void setCaptionsEnabled(boolean enabled);

    public abstract void setMuted(boolean mute);

    public abstract void seekTo(double position);

    public abstract void play();

    public void pause() {
        playingListener.onValue(false);
    }

    public void resume() {
        playingListener.onValue(true);
    }

    /**
     * Returns a boxed value. Callers check it for null before unboxing, as LiveHeaderView does.
     */
    public Boolean isMuted() {
        return mutedData.getValue();
    }

    public PlaybackState getState() {
        return stateData.getValue();
    }

    public Double getDuration() {
        return durationData.getValue();
    }

    /**
     * Sends the same false as pause.
     */
    public void stop() {
        playingListener.onValue(false);
    }

    public interface PlayerListener {
        void onPlayingChanged(boolean playing);

        void onBufferingChanged(boolean buffering);

        void onVideoSizeChanged(int width, int height);

        void onFullscreenChanged(boolean f);
    }

    public StreamType getItem() {
        return itemData.getValue();
    }

    public Double getPosition() {
        return positionData.getValue();
    }

}
