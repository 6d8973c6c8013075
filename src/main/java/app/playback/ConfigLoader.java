/*
 * Turns a MediaItem into PlayerConfig2 objects and hands each one to a callback. A callback can
 * fire more than once, because the fetchers keep polling. load cancels any earlier work and
 * creates the item's Fetcher. Each MediaInfo that fetcher delivers goes through resolveAndLoad. An
 * empty result yields a geo-blocked config. Otherwise the config is built at once, or after a
 * second PollingFetcher returns the fallback source's URL. Both fetchers are kept in fields so
 * cancel() can stop them.
 */
package app.playback;

import android.text.format.DateUtils;

public class ConfigLoader {

    public interface ConfigCallback {
        void onResult(PlayerConfig2 config);
    }

    public Fetcher fetcher = null;
    private PollingFetcher fallbackFetcher = null;

    // Load player config
    public void load(MediaItem media, ConfigCallback callback) {
        // Stops the previous item's fetchers first, so their polling does not keep running
        // alongside the new item's fetcher.
        cancel();

        fetcher = media.createLoader();
        fetcher.load(data -> resolveAndLoad(media, callback, data));
    }

    // Src resolve
    private void resolveAndLoad(MediaItem media, ConfigCallback callback, MediaInfo data) {
        // Each new delivery from the main fetcher replaces the fallback fetcher started by the
        // previous one, so at most one fallback poll runs at a time.
        cancelFallback();
        if (!data.empty) {
            // The fallback source is loaded with its own PollingFetcher. It is kept in
            // fallbackFetcher, so the next delivery and cancel() stop it.
            if (media.resolveSource() != null) {
                // Fetch the fallback source
                fallbackFetcher = new PollingFetcher(media.resolveSource(), DateUtils.MINUTE_IN_MILLIS);
                // The main data is captured here, so every fallback delivery is merged with the
                // main result that started this fallback fetcher.
                fallbackFetcher.load(embedData -> deliverLoaded(callback, media, data, embedData));
            } else {
                callback.onResult(buildConfig(media, data, null));
            }
        } else {
            // Geo block
            callback.onResult(buildGeoBlockedConfig(media, data));
        }
    }

    private void deliverLoaded(ConfigCallback callback, MediaItem media,
        MediaInfo data, MediaInfo embedData) {

        // An empty fallback delivery has a null url, so the config is then built with a null
        // fallbackUrl.
        PlayerConfig2 config = buildConfig(media, data, embedData.url);
        callback.onResult(config);
    }

    /**
     * For an empty MediaInfo every data field is null, so this config has null url, captionUrl and
     * DRM URLs, drm false, and only the MediaItem-derived fields set.
     */
    public final PlayerConfig2 buildGeoBlockedConfig(MediaItem media, MediaInfo data) {
        PlayerConfig2 config = buildConfig(media, data, null);
        config.geoBlocked = true;
        return config;
    }

    public final PlayerConfig2 buildConfig(MediaItem media, MediaInfo data, String fallbackUrl) {
        PlayerConfig2 config = new PlayerConfig2();
        config.streamType = media.streamType;
        config.url = data.url;
        config.captionUrl = data.captionUrl;
        // The DRM flag depends only on the proxy URL. A certificate URL without a proxy URL leaves
        // drm false.
        config.drm = data.drmProxyUrl != null;
        config.drmCertUrl = data.drmCertUrl;
        config.drmProxyUrl = data.drmProxyUrl;

        config.mediaUrl = media.resolveMediaUrl();
        config.id = media.resolveId();
        config.trailerUrl = media.resolveTrailerUrl();
        config.fallbackUrl = fallbackUrl;
        config.prerollUrl = media.resolvePrerollUrl();
        return config;
    }

    // Stop loading

    public void cancel() {
        // The null checks let cancel run before any load or run twice without effect.
        if (fetcher != null) {
            fetcher.cancel();
            fetcher = null;
        }
        cancelFallback();
    }

    private void cancelFallback() {
        if (fallbackFetcher != null) {
            fallbackFetcher.cancel();
            fallbackFetcher = null;
        }
    }
}
