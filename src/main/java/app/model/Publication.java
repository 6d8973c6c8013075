package app.model;

/**
 * A content item as lists, bookmarks and navigation pass it around: its kind and what a list row
 * shows. Articles and videos are the subclasses; other kinds are plain Publications.
 */
public class Publication {

    public enum Type {
        ARTICLE,
        VIDEO,
        GALLERY,
        NEWSFEED
    }

    public Type type;
    public String id;
    public String title;
    public String lead;
    public String thumbnailUrl;
    public String url;

    public Publication(Type type, String id, String title, String lead, String thumbnailUrl, String url) {
        this.type = type;
        this.id = id;
        this.title = title;
        this.lead = lead;
        this.thumbnailUrl = thumbnailUrl;
        this.url = url;
    }

    public Type getType() {
        return type;
    }
}
