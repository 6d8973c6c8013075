/*
 * Container for a value that may be absent, built as Present or Absent. ofNullable picks Absent
 * for null and Present otherwise, while of rejects null with the NullPointerException from
 * requireNonNull. map and flatMap take a Transformer, and ifPresent takes a Consumer.
 */
package app.util;

import java.io.Serializable;

public abstract class Optional<T> implements Serializable {

    private static final long serialVersionUID = 0;

    public static <T> Optional<T> empty() {
        return Absent.empty();
    }

    public static <T> Optional<T> ofNullable(T reference) {
        return reference == null
                ? Optional.<T>empty()
                : new Present<>(reference);
    }

    public static <T> Optional<T> of(T reference) {
        return new Present<>(Preconditions.requireNonNull(reference));
    }

    public abstract boolean isPresent();

    public abstract Optional<T> ifPresent(Consumer<T> consumer);

    public abstract T get();

    public abstract T orElse(T defaultValue);

    public abstract T orNull();

    public abstract Optional<T> or(Optional<? extends T> second);

    public abstract <V> Optional<V> map(Transformer<? super T, V> mapper);

    public abstract <V> Optional<V> flatMap(Transformer<? super T, Optional<V>> mapper);
}
