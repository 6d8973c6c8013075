/*
 * An Apollo exception that always takes both a message and a cause.
 */
package app.http;

import com.apollographql.apollo.exception.ApolloException;

public final class CausedException extends ApolloException {
   public CausedException(String message, Throwable cause) {
      super(message, cause);
   }
}
