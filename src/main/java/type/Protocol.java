package type;

/**
 * GraphQL enum: a stream protocol (GraphQL StreamingProtocol). Constants are sent and read by name.
 */
public enum Protocol {
  dashdrm, hls
}
