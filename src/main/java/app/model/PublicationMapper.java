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
        ArrayList<Publication> items = new ArrayList<>(contents.size());
        for (Content content : contents) {
            items.add(map(content));
        }
        return items;
    }

    public static Publication map(Content content) {
        String thumbnailUrl = content.getImage() != null ? content.getImage().getUrl() : null;
        if (content instanceof hu.quarevo.boxutca.api.model.Video) {
            return new Video(content.getId(), content.getTitle(), content.getLead(), thumbnailUrl, content.getUrl());
        } else if (content instanceof hu.quarevo.boxutca.api_23.model.Article) {
            return new Article(content.getId(), content.getTitle(), content.getLead(), thumbnailUrl, content.getUrl());
        } else if (content instanceof Gallery) {
            return new Publication(Publication.Type.GALLERY, content.getId(), content.getTitle(), content.getLead(), thumbnailUrl, content.getUrl());
        } else if (content instanceof NewsFeed) {
            return new Publication(Publication.Type.NEWSFEED, content.getId(), content.getTitle(), content.getLead(), thumbnailUrl, content.getUrl());
        }
        return null;
    }
}
