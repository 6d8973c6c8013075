/*
 * Stand-in for the JW Player SDK, not the SDK: the SDK is not served from Maven Central.
 * Only the members the project calls; it keeps what it is given and plays nothing.
 */
package com.jwplayer.pub.api;

import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.events.EventType;
import com.jwplayer.pub.api.events.listeners.EventListener;
import com.jwplayer.pub.api.media.playlists.PlaylistItem;

import java.util.List;

public interface JWPlayer {
    void setup(PlayerConfig config);

    PlayerState getState();

    void play();

    void pause();

    void stop();

    void seek(double position);

    double getPosition();

    void setMute(boolean mute);

    boolean getMute();

    void setControls(boolean controls);

    void setCurrentCaptions(int index);

    void pauseAd(boolean pause);

    List<PlaylistItem> getPlaylist();

    int getPlaylistIndex();

    void addListeners(EventListener listener, EventType... types);

    void removeListeners(EventListener listener, EventType... types);
}
