package type;

/**
 * GraphQL enum: the kind of a channel. Constants are sent and read by name.
 */
public enum ChannelType {
  TV, RADIO
}
