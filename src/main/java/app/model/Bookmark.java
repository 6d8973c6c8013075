/*
 * Stores a Publication as a flat row: its id, its Type name and the whole item as Gson JSON.
 * getPublication turns the row back into an object of the class that the name selects.
 */
package app.model;

import com.google.gson.Gson;

/**
 * Row of the BOOKMARKS table. serializedModel holds the bookmarked item as JSON, read back by its
 * publicationType.
 */
public class Bookmark {

    /**
     * A single Gson instance, used by both the constructor and getPublication.
     */
    public static final Gson gson = new Gson();

    public String publicationId;
    public String publicationType;
    public long bookmarkDate;
    public String serializedModel;

    public Bookmark(String publicationId, String publicationType, long bookmarkDate, String serializedModel) {
        this.publicationId = publicationId;
        this.publicationType = publicationType;
        this.bookmarkDate = bookmarkDate;
        this.serializedModel = serializedModel;
    }

    /**
     * A null bookmarkDate stands for now.
     */
    public Bookmark(Publication item, Long bookmarkDate) {
        // The type is stored as its enum name, which Publication.Type.valueOf reads back in
        // getPublication.
        this(item.id, item.getType().name(),
                bookmarkDate != null ? bookmarkDate : System.currentTimeMillis(),
                gson.toJson(item));
    }

    public Publication getPublication() {
        // A null publicationType, or a name that is not a constant of Publication.Type, makes
        // valueOf throw. Types other than ARTICLE and VIDEO are read as a plain Publication.
        switch (Publication.Type.valueOf(publicationType)) {
            case ARTICLE:
                return gson.fromJson(serializedModel, Article.class);
            case VIDEO:
                return gson.fromJson(serializedModel, Video.class);
            default:
                return gson.fromJson(serializedModel, Publication.class);
        }
    }
}
