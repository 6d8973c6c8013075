package app.callbacks;

/**
 * The callback and listener types that {@link BoundaryCallback#addListener} pairs up.
 */
public final class Callbacks {
    public interface Callback {
    }

    public interface Listener {
    }
}
