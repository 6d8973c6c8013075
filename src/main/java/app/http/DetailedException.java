package app.http;

/**
 * Can be built with or without an underlying cause.
 */
public final class DetailedException extends AppException {
   public DetailedException(String message) {
      super(message);
   }

   public DetailedException(String message, Throwable cause) {
      super(message, cause);
   }
}
