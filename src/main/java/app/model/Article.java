/*
 * A Publication whose type is fixed to ARTICLE.
 */
package app.model;

public class Article extends Publication {

    public Article(String id, String title, String lead, String thumbnailUrl, String url) {
        super(Type.ARTICLE, id, title, lead, thumbnailUrl, url);
    }
}
