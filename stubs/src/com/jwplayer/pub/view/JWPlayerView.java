/*
 * Stand-in for the JW Player SDK, not the SDK: the SDK is not served from Maven Central.
 * Only the members the project calls; it keeps what it is given and plays nothing.
 */
package com.jwplayer.pub.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.api.PlayerState;
import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.events.EventType;
import com.jwplayer.pub.api.events.IdleEvent;
import com.jwplayer.pub.api.events.PauseEvent;
import com.jwplayer.pub.api.events.PlayEvent;
import com.jwplayer.pub.api.events.PlaylistItemEvent;
import com.jwplayer.pub.api.events.SeekedEvent;
import com.jwplayer.pub.api.events.listeners.EventListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.jwplayer.pub.api.media.playlists.PlaylistItem;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** The player's view. The stand-in player renders nothing: it keeps its setup and reports state changes. */
public class JWPlayerView extends FrameLayout {
    private final Player player = new Player();

    public JWPlayerView(Context context) {
        super(context);
    }

    public JWPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JWPlayer getPlayer() {
        return player;
    }

    private static class Player implements JWPlayer {
        private final Map<EventType, Set<EventListener>> listeners = new EnumMap<>(EventType.class);
        private PlayerConfig config;
        private PlayerState state = PlayerState.IDLE;
        private double position;
        private boolean mute;

        private <L> void fire(EventType type, Class<L> kind, java.util.function.Consumer<L> call) {
            Set<EventListener> set = listeners.get(type);
            if (set == null) return;
            for (EventListener listener : new ArrayList<>(set))
                if (kind.isInstance(listener)) call.accept(kind.cast(listener));
        }

        @Override
        public void setup(PlayerConfig config) {
            this.config = config;
            position = 0;
            mute = config.getMute();
            state = PlayerState.IDLE;
            if (!getPlaylist().isEmpty()) {
                fire(EventType.PLAYLIST_ITEM, VideoPlayerEvents.OnPlaylistItemListener.class, l -> l.onPlaylistItem(new PlaylistItemEvent()));
                if (config.getAutostart()) play();
            }
        }

        @Override
        public PlayerState getState() {
            return state;
        }

        @Override
        public void play() {
            if (getPlaylist().isEmpty()) return;
            state = PlayerState.PLAYING;
            fire(EventType.PLAY, VideoPlayerEvents.OnPlayListener.class, l -> l.onPlay(new PlayEvent()));
        }

        @Override
        public void pause() {
            if (state != PlayerState.PLAYING) return;
            state = PlayerState.PAUSED;
            fire(EventType.PAUSE, VideoPlayerEvents.OnPauseListener.class, l -> l.onPause(new PauseEvent()));
        }

        @Override
        public void stop() {
            state = PlayerState.IDLE;
            fire(EventType.IDLE, VideoPlayerEvents.OnIdleListener.class, l -> l.onIdle(new IdleEvent()));
        }

        @Override
        public void seek(double position) {
            this.position = position;
            fire(EventType.SEEKED, VideoPlayerEvents.OnSeekedListener.class, l -> l.onSeeked(new SeekedEvent(position)));
        }

        /**
         * Only setup and seek change this value, whereas the SDK's getPosition reports the
         * playback position in seconds, which advances while the media plays.
         */
        @Override
        public double getPosition() {
            return position;
        }

        @Override
        public void setMute(boolean mute) {
            this.mute = mute;
        }

        @Override
        public boolean getMute() {
            return mute;
        }

        /**
         * Ignores the flag, whereas the SDK's setControls shows or hides the player's controls.
         */
        @Override
        public void setControls(boolean controls) {
        }

        /**
         * Ignores the index, whereas in the SDK this selects the active captions track.
         */
        @Override
        public void setCurrentCaptions(int index) {
        }

        /**
         * Does nothing, whereas the SDK pauses or resumes the playing ad.
         */
        @Override
        public void pauseAd(boolean pause) {
        }

        @Override
        public List<PlaylistItem> getPlaylist() {
            return config != null && config.getPlaylist() != null ? config.getPlaylist() : new ArrayList<>();
        }

        /**
         * Always 0, whereas the SDK returns the index of the current playlist item.
         */
        @Override
        public int getPlaylistIndex() {
            return 0;
        }

        @Override
        public void addListeners(EventListener listener, EventType... types) {
            for (EventType type : types)
                listeners.computeIfAbsent(type, t -> new LinkedHashSet<>()).add(listener);
        }

        @Override
        public void removeListeners(EventListener listener, EventType... types) {
            for (EventType type : types)
                if (listeners.containsKey(type)) listeners.get(type).remove(listener);
        }
    }
}
