package type;

/**
 * GraphQL enum: the kind of a menu item. Constants are sent and read by name.
 */
public enum Type {
  COVER, CONTENT_TYPE, EXTERNAL_URL, INTERNAL_URL, MENU, CHANNEL
}
