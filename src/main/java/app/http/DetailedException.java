/*
 * An Apollo exception built from a message alone, or from a message together with its cause.
 */
package app.http;

import com.apollographql.apollo.exception.ApolloException;

public final class DetailedException extends ApolloException {
   public DetailedException(String message) {
      super(message);
   }

   public DetailedException(String message, Throwable cause) {
      super(message, cause);
   }
}
