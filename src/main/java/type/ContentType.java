package type;

/**
 * GraphQL enum: a content type a category lists (GraphQL CategorizableType). Constants are sent and read by name.
 */
public enum ContentType {
  Article, NewsFeed, Gallery, Video
}
