package app.playback;

import device.DeviceCheck;

public class PlaylistSourceBase {

    public final PlayerConfig2 config;

    public PlaylistSourceBase(PlayerConfig2 config) {
        this.config = config;
    }

    // Geo block applies unless the device check passes
    public boolean isAdsEnabled() {
        // True only when the config is geo-blocked and the device check reports no restriction.
        return config.geoBlocked && !DeviceCheck.isRestricted();
    }

    // Src type
    public StreamType getStreamType() {
        return config.streamType;
    }

    // Seekable: a geo-blocked stream (isAdsEnabled) loads nothing to seek in
    public boolean isSeekable() {
        return !isAdsEnabled();
    }

    // Dev restriction check
    public boolean isDeviceRestricted() {
        return DeviceCheck.isRestricted();
    }
}
