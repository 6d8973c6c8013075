package app.playback;

import device.DeviceCheck;

public class PlaylistSourceBase {

    public final PlayerConfig2 config;

    public PlaylistSourceBase(PlayerConfig2 config) {
        this.config = config;
    }

    // Geo block applies unless the device check passes
    public boolean isGeoBlocked() {
        // True only when the config is geo-blocked and the device check does not allow the device.
        return config.geoBlocked && !DeviceCheck.isAllowed();
    }

    // Src type
    public StreamType getStreamType() {
        return config.streamType;
    }

    // Seekable: a geo-blocked stream (isGeoBlocked) loads nothing to seek in
    public boolean isSeekable() {
        return !isGeoBlocked();
    }

    // Dev restriction check
    public boolean isDeviceAllowed() {
        return DeviceCheck.isAllowed();
    }
}
