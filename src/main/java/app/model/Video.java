package app.model;

public class Video extends Publication {

    public Video(String id, String title, String lead, String thumbnailUrl, String url) {
        super(Type.VIDEO, id, title, lead, thumbnailUrl, url);
    }
}
