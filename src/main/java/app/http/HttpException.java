package app.http;

import ei.a0_2;

/**
 * Represents an HTTP error response carrying a status code and human-readable status message.
 */
public final class HttpException extends AppException {

   public final int statusCode;
   public final String statusMessage;

   /**
    * This field is transient, so the response is not serialized with the exception.
    */
   public transient final a0_2 response;

   public HttpException(a0_2 response) {
      super(buildMessage(response));

      // A null response gives status 0, an empty status message and the text "Empty HTTP
      // response".
      if (response != null) {
         statusCode = response.m();
         statusMessage = response.I();
         this.response = response;
      } else {
         this.statusCode = 0;
         this.statusMessage = "";
         this.response = null;
      }
   }

   public static String buildMessage(a0_2 response) {
      if (response != null)
         return "HTTP " + response.m() + " " + response.I();
      else
         return "Empty HTTP response";
   }

   public a0_2 getResponse() {
      return response;
   }
}
