/*
 * Stand-in for the JW Player SDK, not the SDK: the SDK is not served from Maven Central.
 * Only the members the project calls; it keeps what it is given and plays nothing.
 */
package com.jwplayer.pub.api.configuration;

import com.jwplayer.pub.api.configuration.ads.AdvertisingConfig;
import com.jwplayer.pub.api.media.playlists.PlaylistItem;

import java.util.List;

/**
 * Builder collects playlist, UI, advertising, autostart and mute settings into one object that
 * reads back only the playlist, autostart and mute; the UI and advertising settings are kept but
 * have no getter here.
 */
public class PlayerConfig {
    private final List<PlaylistItem> playlist;
    private final UiConfig uiConfig;
    private final AdvertisingConfig advertisingConfig;
    private final boolean autostart;
    private final boolean mute;

    private PlayerConfig(Builder builder) {
        playlist = builder.playlist;
        uiConfig = builder.uiConfig;
        advertisingConfig = builder.advertisingConfig;
        autostart = builder.autostart;
        mute = builder.mute;
    }

    public List<PlaylistItem> getPlaylist() {
        return playlist;
    }

    public boolean getAutostart() {
        return autostart;
    }

    public boolean getMute() {
        return mute;
    }

    public static class Builder {
        private List<PlaylistItem> playlist;
        private UiConfig uiConfig;
        private AdvertisingConfig advertisingConfig;
        private boolean autostart;
        private boolean mute;

        public Builder playlist(List<PlaylistItem> playlist) {
            this.playlist = playlist;
            return this;
        }

        public Builder uiConfig(UiConfig uiConfig) {
            this.uiConfig = uiConfig;
            return this;
        }

        public Builder advertisingConfig(AdvertisingConfig advertisingConfig) {
            this.advertisingConfig = advertisingConfig;
            return this;
        }

        public Builder autostart(boolean autostart) {
            this.autostart = autostart;
            return this;
        }

        public Builder mute(boolean mute) {
            this.mute = mute;
            return this;
        }

        public PlayerConfig build() {
            return new PlayerConfig(this);
        }
    }
}
