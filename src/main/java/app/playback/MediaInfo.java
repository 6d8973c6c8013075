/*
 * Holds one fetch result: the stream URL, the DRM certificate and proxy URLs, and the caption URL.
 * The no-argument constructor marks an empty result with all fields null, which ConfigLoader turns
 * into a geo-blocked config.
 */
package app.playback;

import app.catalog.StreamUrlResponse;

public class MediaInfo {

    public final boolean empty;
    public final String url;
    public final String drmCertUrl;
    public final String drmProxyUrl;
    public final String captionUrl;

    public MediaInfo(String url, String drmCertUrl, String drmProxyUrl, String captionUrl) {
        this.empty = false;
        this.url = url;
        this.drmCertUrl = drmCertUrl;
        this.drmProxyUrl = drmProxyUrl;
        this.captionUrl = captionUrl;
    }

    public MediaInfo() {
        this.empty = true;
        this.url = null;
        this.drmCertUrl = null;
        this.drmProxyUrl = null;
        this.captionUrl = null;
    }

    public static MediaInfo empty() {
        return new MediaInfo();
    }

    /**
     * The caption URL comes from the separate subtitleUrl argument, not from the response.
     */
    public static MediaInfo fromEntity(StreamUrlResponse data, String subtitleUrl) {
        return new MediaInfo(
            data.getUrl(),
            data.getDrmCertUrl(),
            data.getDrmProxyUrl(),
            subtitleUrl
        );
    }
}
