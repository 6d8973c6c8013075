/*
 * An Apollo exception that carries only an error message and no cause.
 */
package app.http;

import com.apollographql.apollo.exception.ApolloException;

public final class ErrorMessageException extends ApolloException {
   public ErrorMessageException(String message) {
      super(message);
   }
}
