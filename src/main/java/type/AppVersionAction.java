package type;

/**
 * GraphQL enum: what the app must do about its version. Constants are sent and read by name;
 * a name that this client does not know is read as $UNKNOWN.
 */
public enum AppVersionAction {
  NOTHING, WARNING, FORBID, $UNKNOWN;

  public static AppVersionAction safeValueOf(String rawValue) {
    for (AppVersionAction value : values()) {
      if (value.name().equals(rawValue)) return value;
    }
    return $UNKNOWN;
  }
}
