/*
 * Null checks that return their argument; checkNotNull builds its NullPointerException message
 * with String.valueOf, so a null message gives the text null.
 */
package app.util;

import java.util.Objects;

public final class Preconditions {

    public static <T> T requireNonNull(T obj) {
        return Objects.requireNonNull(obj);
    }

    public static <T> T checkNotNull(T obj, Object message) {
        if (obj == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return obj;
    }
}
