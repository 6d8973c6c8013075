/*
 * Stand-in for the JW Player SDK, not the SDK: the SDK is not served from Maven Central.
 * Only the members the project calls; it keeps what it is given and plays nothing.
 */
package com.jwplayer.pub.api.media.playlists;

import com.jwplayer.pub.api.media.ads.AdBreak;
import com.jwplayer.pub.api.media.captions.Caption;
import com.jwplayer.pub.api.media.drm.MediaDrmCallback;

import java.util.List;

/**
 * Stores the builder's values but has no getters, unlike the SDK's PlaylistItem, which exposes
 * them, so no item field can be read back here.
 */
public class PlaylistItem {
    private final String file;
    private final String image;
    private final double startTime;
    private final MediaDrmCallback mediaDrmCallback;
    private final List<Caption> tracks;
    private final List<AdBreak> adSchedule;

    private PlaylistItem(Builder builder) {
        file = builder.file;
        image = builder.image;
        startTime = builder.startTime;
        mediaDrmCallback = builder.mediaDrmCallback;
        tracks = builder.tracks;
        adSchedule = builder.adSchedule;
    }

    public static class Builder {
        private String file;
        private String image;
        private double startTime;
        private MediaDrmCallback mediaDrmCallback;
        private List<Caption> tracks;
        private List<AdBreak> adSchedule;

        public Builder file(String file) {
            this.file = file;
            return this;
        }

        public Builder image(String image) {
            this.image = image;
            return this;
        }

        public Builder startTime(double startTime) {
            this.startTime = startTime;
            return this;
        }

        public Builder mediaDrmCallback(MediaDrmCallback callback) {
            this.mediaDrmCallback = callback;
            return this;
        }

        public Builder tracks(List<Caption> tracks) {
            this.tracks = tracks;
            return this;
        }

        public Builder adSchedule(List<AdBreak> adSchedule) {
            this.adSchedule = adSchedule;
            return this;
        }

        public PlaylistItem build() {
            return new PlaylistItem(this);
        }
    }
}
