/*
 * Answers each Optional call from a fixed reference. ifPresent runs the consumer, map wraps the
 * result in a new Present, flatMap returns the mapper's own Optional, and or and orElse ignore
 * their argument after checking it is non-null.
 */
package app.util;

/**
 * An Optional holding a non-null reference.
 */
final class Present<T> extends Optional<T> {

    private static final long serialVersionUID = 0;

    private final T reference;

    Present(T reference) {
        this.reference = reference;
    }

    @Override
    public boolean isPresent() {
        return true;
    }

    @Override
    public Optional<T> ifPresent(Consumer<T> consumer) {
        // Runs once with the held value; returning this lets calls be chained.
        consumer.apply(reference);
        return this;
    }

    @Override
    public T get() {
        return reference;
    }

    @Override
    public T orElse(T defaultValue) {
        Preconditions.checkNotNull(defaultValue, "use Optional.orNull() instead of Optional.or(null)");
        return reference;
    }

    @Override
    public T orNull() {
        return reference;
    }

    @Override
    public Optional<T> or(Optional<? extends T> second) {
        Preconditions.requireNonNull(second);
        return this;
    }

    @Override
    public <V> Optional<V> map(Transformer<? super T, V> mapper) {
        // A null mapper result is rejected, so map never builds a Present holding null.
        return new Present<>(Preconditions.checkNotNull(mapper.apply(reference),
                "the Function passed to Optional.map() must not return null."));
    }

    @Override
    public <V> Optional<V> flatMap(Transformer<? super T, Optional<V>> mapper) {
        return Preconditions.checkNotNull(mapper.apply(reference),
                "the Function passed to Optional.flatMap() must not return null.");
    }
}
