/*
 * Declares a start call and a listener registration that takes a callback, an Executor and a
 * listener.
 */
package app.callbacks;

import java.util.concurrent.Executor;

public interface BoundaryCallback {
    /** @noinspection unused*/
    void start();

    void addListener(Callbacks.Callback cb, Executor executor, Callbacks.Listener listener);
}
