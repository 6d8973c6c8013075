/*
 * Base for loaders that deliver MediaInfo to a callback, possibly repeatedly, until cancelled.
 */
package app.playback;

public abstract class Fetcher {

    public interface LoadCallback {
        void onResult(MediaInfo info);
    }

    public abstract void load(LoadCallback callback);

    public abstract void cancel();
}
