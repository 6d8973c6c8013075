package app.model;

public class Video extends Publication {
    /** The stream to play, when the video came from the server with its stream fields; else null. */
    public vod.EmbedMediaType embed;

    public Video(String id, String title, String lead, String thumbnailUrl, String url) {
        super(Type.VIDEO, id, title, lead, thumbnailUrl, url);
    }
}
