package app.http;

/**
 * Always wraps a cause alongside its message.
 */
public final class CausedException extends AppException {
   public CausedException(String message, Throwable cause) {
      super(message, cause);
   }
}
