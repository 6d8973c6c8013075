package app.repository;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;

/**
 * One on/off entry per key, shared by everyone who looks the key up. An entry is dropped through
 * releaseToggle when its last observer leaves.
 */
public abstract class ToggleStore<K, V> {

    public class ToggleEntry {
        public final K key;
        public final MutableLiveData<V> state = new MutableLiveData<>();

        public ToggleEntry(K key) {
            this.key = key;
        }

        /**
         * Callable from any thread: off the main thread the value is posted.
         */
        public void setState(V value) {
            if (Looper.myLooper() == Looper.getMainLooper()) state.setValue(value);
            else state.postValue(value);
        }

        public void observe(LifecycleOwner owner, Observer<? super V> observer) {
            state.observe(owner, observer);
        }

        public void removeObserver(LifecycleOwner owner, Observer<? super V> observer) {
            state.removeObserver(observer);
            if (!state.hasObservers()) releaseToggle(this);
        }
    }

    public final HashMap<K, ToggleEntry> toggles = new HashMap<>();

    public abstract ToggleEntry createToggle(K key);

    public synchronized <T extends ToggleEntry> T getToggle(K key, Class<T> type) {
        ToggleEntry entry = toggles.get(key);
        if (entry == null) {
            entry = createToggle(key);
            toggles.put(key, entry);
        }
        return type.cast(entry);
    }

    public synchronized void releaseToggle(ToggleEntry entry) {
        if (toggles.get(entry.key) == entry) toggles.remove(entry.key);
    }
}
