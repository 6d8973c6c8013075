/*
 * Declares the player operations an adapter exposes over its player. They cover timeline, position
 * and buffering queries, seeking, play state, volume and speed, and video surface control. Track
 * selection, indices and formats are keyed by track type. Callers can attach Player.Listener
 * callbacks, and getEvents returns the PlaybackEvents sink the adapter was built with.
 */
package player.exo;

import android.view.Surface;

import androidx.media3.common.Format;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;

import java.util.List;

/**
 * What ExoPlayerAdapter offers over its ExoPlayer. trackType: 0 = video, 1 = audio, 2 = text.
 */
public interface PlayerApi {
    Timeline getTimeline();

    int getPeriodIndex();

    void seekTo(long position);

    boolean isPlayWhenReady();

    int getPlaybackState();

    long getPosition();

    int getBufferedPercentage();

    long getDuration();

    PlaybackEvents getEvents();

    void enableVideo();

    void applySurface();

    void disableVideo();

    boolean isVideoEnabled();

    void release();

    float getVolume();

    void selectTrack(int trackType, int track);

    void setSurface(Surface surface);

    void setPlaybackSpeed(float speed);

    void addListener(Player.Listener listener);

    void seekToDefault();

    void setVolume(float volume);

    int getTrackIndex(int trackType);

    void setAudioTrack(int audioTrack);

    void setPlayWhenReady(boolean playWhenReady);

    List<Format> getTrackFormats(int trackType);
}
