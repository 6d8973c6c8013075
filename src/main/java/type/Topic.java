package type;

/**
 * GraphQL enum: a push message topic. Constants are sent and read by name.
 */
public enum Topic {
  ALL
}
