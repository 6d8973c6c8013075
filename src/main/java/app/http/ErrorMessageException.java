package app.http;

/**
 * Carries only a message, with no cause.
 */
public final class ErrorMessageException extends AppException {
   public ErrorMessageException(String message) {
      super(message);
   }
}
