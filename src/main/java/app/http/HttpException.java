/*
 * Wraps an OkHttp response as an Apollo exception whose message and status fields are read from
 * that response.
 */
package app.http;

import com.apollographql.apollo.exception.ApolloException;
import okhttp3.Response;

/**
 * Represents an HTTP error response carrying a status code and human-readable status message.
 */
public final class HttpException extends ApolloException {

   public final int statusCode;
   public final String statusMessage;

   public transient final Response response;

   public HttpException(Response response) {
      super(buildMessage(response));

      // A null response gives status code 0, an empty status message and a null response rather
      // than failing.
      if (response != null) {
         statusCode = response.code();
         statusMessage = response.message();
         this.response = response;
      } else {
         this.statusCode = 0;
         this.statusMessage = "";
         this.response = null;
      }
   }

   /**
    * It is called inside the super call, so it must be static; code 404 with message Not Found
    * gives HTTP 404 Not Found.
    */
   public static String buildMessage(Response response) {
      if (response != null)
         return "HTTP " + response.code() + " " + response.message();
      else
         return "Empty HTTP response";
   }

   public Response getResponse() {
      return response;
   }
}
