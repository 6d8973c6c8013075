/*
 * Describes what to play: either a VOD embed, or a live channel with an optional current
 * programme. It maps each to the values ConfigLoader needs, namely a Fetcher, a fallback source,
 * the id, and the preroll, trailer and media URLs. Every resolver switches on streamType, which a
 * constructor fixes. A VOD item has embed set and channel null, and a LIVE item the reverse, so
 * each case reads only the field its constructor set.
 */
package app.playback;

import android.text.format.DateUtils;

import vod.EmbedMediaType;

import hu.quarevo.boxutca.api.model.ProgramItem;

import app.catalog.Channel;

public class MediaItem extends MediaItemBase {
    public final Channel channel;
    public final EmbedMediaType embed;
    public ProgramItem programItem = null;

    public MediaItem(EmbedMediaType embed) {
        this.streamType = StreamType.VOD;
        this.embed = embed;
        this.channel = null;
    }

    public MediaItem(Channel channel, ProgramItem programItem) {
        this.streamType = StreamType.LIVE;
        this.channel = channel;
        this.embed = null;
        this.programItem = programItem;
    }

    public static MediaItem create(Channel channel, ProgramItem programItem) {
        return new MediaItem(channel, programItem);
    }

    // Resolve source
    public EmbedMediaType resolveSource() {
        EmbedMediaType result = null;

        switch (streamType) {
            // May be null. In that case ConfigLoader builds the config directly, without a
            // fallback fetch.
            case VOD -> result = embed.fallback;
            case LIVE -> {
                // For LIVE, a bumper serves as the fallback source, built from the programme's
                // bumper id, redirector guid and DRM flag. Without a programme or a bumper id
                // there is no fallback.
                if (programItem != null && programItem.getBumperId() != null) {
                    result = new EmbedMediaType(
                            programItem.getBumperId(),
                            programItem.getBumperRedirectorGuid(),
                            programItem.getBumperHasDrm()
                    );
                }
            }
        }

        return result;
    }

    // Media id
    public String resolveId() {
        String result = null;

        switch (streamType) {
            case VOD -> result = embed.id;
            // A live item without a programme gives an empty id rather than null.
            case LIVE -> result = programItem != null ?
                    programItem.getId() : "";
        }

        return result;
    }

    // Preroll ad tag url
    public String resolvePrerollUrl() {
        String result = null;

        switch (streamType) {
            case VOD -> result = embed.prerollUrl;
            case LIVE -> result = programItem != null ?
                    programItem.getPreroll() : null;
        }

        return result;
    }

    // Build fetcher
    public Fetcher createLoader() {
        Fetcher result = null;

        // Each call returns a new fetcher, so every ConfigLoader.load starts with fresh polling
        // state.
        switch (streamType) {
            // Both fetchers refresh every minute.
            case VOD -> result = new PollingFetcher(embed, DateUtils.MINUTE_IN_MILLIS);
            case LIVE -> result = new LiveFetcher(channel, DateUtils.MINUTE_IN_MILLIS);
        }

        return result;
    }

    // Trailer url
    public String resolveTrailerUrl() {
        String result = null;

        // LIVE has no case here, so a live item's trailer URL is null.
        switch (streamType) {
            case VOD -> result = embed.trailerUrl;
        }

        return result;
    }

    // Media url
    public String resolveMediaUrl() {
        String result = null;

        switch (streamType) {
            case VOD -> result = embed.mediaUrl;
            // A programme carries no media URL, so a LIVE item gives an empty one.
            case LIVE -> result = "";
        }

        return result;
    }
}
