/*
 * Answers every Optional call for the no-value case without ever running a supplied function.
 * empty() and deserialization both hand out the single INSTANCE.
 */
package app.util;

/**
 * The empty Optional; one shared instance.
 */
final class Absent<T> extends Optional<T> {

    static final Absent<Object> INSTANCE = new Absent<>();

    private static final long serialVersionUID = 0;

    @SuppressWarnings("unchecked")
    public static <T> Optional<T> empty() {
        return (Optional<T>) INSTANCE;
    }

    @Override
    public boolean isPresent() {
        return false;
    }

    @Override
    public Optional<T> ifPresent(Consumer<T> consumer) {
        return this;
    }

    @Override
    public T get() {
        // Callers must test isPresent first, or use orNull or orElse instead.
        throw new IllegalStateException("Optional.get() cannot be called on an absent value");
    }

    @Override
    public T orElse(T defaultValue) {
        // The default is returned, but only after the null check, whose message steers callers to
        // orNull.
        return Preconditions.checkNotNull(defaultValue, "use Optional.orNull() instead of Optional.or(null)");
    }

    @Override
    public T orNull() {
        return null;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Optional<T> or(Optional<? extends T> second) {
        return (Optional<T>) Preconditions.requireNonNull(second);
    }

    @Override
    public <V> Optional<V> map(Transformer<? super T, V> mapper) {
        // The mapper is checked for null but never called.
        Preconditions.requireNonNull(mapper);
        return Optional.empty();
    }

    @Override
    public <V> Optional<V> flatMap(Transformer<? super T, Optional<V>> mapper) {
        Preconditions.requireNonNull(mapper);
        return Optional.empty();
    }

    /**
     * Keeps a deserialized copy from becoming a second instance, so INSTANCE stays the only
     * Absent.
     */
    private Object readResolve() {
        return INSTANCE;
    }
}
