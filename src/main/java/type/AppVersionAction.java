package type;

/**
 * GraphQL enum: what the app must do about its version. Constants are sent and read by name.
 */
public enum AppVersionAction {
  NOTHING, WARNING, FORBID
}
