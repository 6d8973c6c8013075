/*
 * Turns catalog contents into list-item models. map(Content) picks the model class with an
 * instanceof chain, copies the id, title, lead, URL and thumbnail, and for videos builds the
 * playable stream through embedOf. The list overload applies the single-item map to each content
 * in order. No state is kept, and every call builds new objects.
 */
package app.model;

import app.catalog.Content;

import hu.quarevo.boxutca.api_23.model.Gallery;
import hu.quarevo.boxutca.api_23.model.NewsFeed;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps catalog contents to list items by their class. A content of no listed kind maps to null.
 */
public class PublicationMapper {

    public static List<Publication> map(List<? extends Content> contents) {
        // Sized to the input. A content of no listed kind still adds a null entry, so the result
        // keeps the input's length and order and callers must skip nulls.
        ArrayList<Publication> items = new ArrayList<>(contents.size());
        for (Content content : contents) {
            items.add(map(content));
        }
        return items;
    }

    public static Publication map(Content content) {
        // A content without an image gives a null thumbnail rather than failing.
        String thumbnailUrl = content.getImage() != null ? content.getImage().getUrl() : null;
        // Only this branch fills embed; the other branches differ only in the model class or type
        // they set.
        if (content instanceof hu.quarevo.boxutca.api.model.Video) {
            Video video = new Video(content.getId(), content.getTitle(), content.getLead(), thumbnailUrl, content.getUrl());
            video.embed = embedOf((hu.quarevo.boxutca.api.model.Video) content);
            return video;
        } else if (content instanceof hu.quarevo.boxutca.api_23.model.Article) {
            return new Article(content.getId(), content.getTitle(), content.getLead(), thumbnailUrl, content.getUrl());
        } else if (content instanceof Gallery) {
            return new Publication(Publication.Type.GALLERY, content.getId(), content.getTitle(), content.getLead(), thumbnailUrl, content.getUrl());
        } else if (content instanceof NewsFeed) {
            return new Publication(Publication.Type.NEWSFEED, content.getId(), content.getTitle(), content.getLead(), thumbnailUrl, content.getUrl());
        }
        return null;
    }

    /** The video's stream as the player loads it: its redirector GUID, DRM flag, preroll, bumper and subtitles. */
    public static vod.EmbedMediaType embedOf(hu.quarevo.boxutca.api.model.Video video) {
        vod.EmbedMediaType embed = new vod.EmbedMediaType(video.getId(), video.getRedirectorGuid(), video.getHasDRM());
        embed.prerollUrl = video.getPreRoll();
        embed.deviceCheckRequired = video.getGeoBlock();
        if (video.getSubtitles() != null) embed.subtitles.addAll(video.getSubtitles());
        // When the video has a bumper, it becomes a second stream in fallback; without a bumper
        // id, fallback keeps whatever the constructor set.
        if (video.getBumperId() != null)
            embed.fallback = new vod.EmbedMediaType(video.getBumperId(), video.getBumperRedirectorGuid(), video.getBumperHasDrm());
        return embed;
    }
}
