package vod;

import java.util.ArrayList;
import java.util.List;

import app.content.Subtitle;

/**
 * A VOD stream to play: the video's stream id (redirector GUID) and DRM flag, with what plays
 * around it.
 */
public class EmbedMediaType {
    public String id;
    /** Redirector GUID of the stream. */
    public String contentId;
    /** True when the stream has DRM. */
    public boolean contentType;
    /** Bumper video played before this one, or null. */
    public EmbedMediaType fallback = null;
    public String prerollUrl = null;
    public String trailerUrl = null;
    public String mediaUrl = null;
    /** Geo-restricted: the device check must pass before the stream loads. */
    public boolean deviceCheckRequired = false;
    public List<Subtitle> subtitles = new ArrayList<>();

    public EmbedMediaType(String id, String contentId, Boolean contentType) {
        this.id = id;
        this.contentId = contentId;
        this.contentType = contentType != null && contentType;
    }
}
