package type;

/**
 * GraphQL enum: the application a request is made for. Constants are sent and read by name.
 */
public enum Application {
  BOXUTCA
}
