package type;

/**
 * GraphQL enum: the client platform. Constants are sent and read by name.
 */
public enum Platform {
  ANDROID
}
