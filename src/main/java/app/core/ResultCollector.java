/*
 * Waits for one result per key given at construction and hands them all to a callback once the
 * last one arrives. start must be called first, on a thread with a Looper, because its Handler
 * posts delivery back to that thread. start also resets the pending keys and results. onResult may
 * then be called from any thread, since both methods synchronize on the collector.
 */
package app.core;

import android.os.Handler;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public class ResultCollector {
    public Object[] keys;
    public ResultCallback callback;
    public HashSet pendingKeys = new HashSet<>();
    public HashMap results = new HashMap<>();
    public Handler handler;

    public ResultCollector(Object... keys) {
        this.keys = keys;
    }

    public synchronized void onResult(Object key, Object result) {
        // Keys that are unknown, already reported, or sent before start are ignored; with keys A
        // and B, reporting A twice keeps only the first value.
        if (pendingKeys.remove(key)) {
            results.put(key, result);
            if (pendingKeys.isEmpty() && callback != null) {
                // The map is swapped and the callback cleared so the delivered map is not touched
                // again and the callback fires at most once per start.
                HashMap results = this.results;
                this.results = new HashMap<>();
                final ResultCallback temp_callback = callback;

                callback = null;
                handler.post(() -> deliver(temp_callback, results));
            }
        }
    }

    public synchronized ResultCollector start(ResultCallback callback) {
        this.handler = new Handler();
        this.callback = callback;
        pendingKeys.clear();
        pendingKeys.addAll(Arrays.asList(this.keys));
        results.clear();
        return this;
    }

    public static void deliver(ResultCallback callback, HashMap results) {
        callback.onComplete(new Results(results));
    }

    public interface ResultCallback {
        void onComplete(Results results);
    }

    /** @noinspection unused*/
    public static class Results {
        public final HashMap values;

        public Results(HashMap results) {
            this.values = results;
        }

        public <T> T get(Object key) {
            return (T) values.get(key);
        }
    }
}
