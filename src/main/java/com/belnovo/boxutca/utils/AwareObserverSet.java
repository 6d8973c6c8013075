package com.belnovo.boxutca.utils;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.HashMap;
import java.util.HashSet;

/*
 A caretaker of a list of observers which are bound to the lifecycle of a LifecycleOwner to discard them when the respective components
 are no longer in use. This is how the basic operations work:

 - Use register() to add an observer to the set
 - Use unregister() to remove an observer from the set
 - Use notifyObservers() to publish an event to all the registered observers


 - The respective observers will be discarded when their owners get destroyed so there's no need to prune the set
   manually every once in a while.
 - This observer set can be used as a parent for other more thematic sets like navigation.

 */

public class AwareObserverSet<T_Observer> implements LifecycleObserver {

    public interface ObserverAction<T_Observer> {
        void accept(T_Observer observer);
    }

    public interface EmptyListener {
        void onEmpty();
    }

    /**
     * Raw types let this one helper apply any action to any observer; the cast is unchecked.
     */
    public static void dispatch(ObserverAction action, Object observer) {
        action.accept(observer);
    }

    /**
     * All notifications are delivered through the main looper.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    public EmptyListener emptyListener;

    public HashMap<LifecycleOwner, HashSet<T_Observer>> observers = new HashMap<>();

    public AwareObserverSet() {
    }

    public void register(LifecycleOwner owner, T_Observer observer) {
        // isAtLeast(INITIALIZED) is false only for DESTROYED, so an observer registered for a
        // destroyed owner is silently dropped.
        if (owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.INITIALIZED)) {
            if (!observers.containsKey(owner)) {
                observers.put(owner, new HashSet<T_Observer>());

                // Subscribes to an owner's lifecycle only once, when that owner gets its first
                // observer.
                owner.getLifecycle().addObserver(this);
            }

            // Registering the same observer twice for one owner keeps a single entry.
            observers.get(owner).add(observer);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onLifecycleOwnerDestroyed(LifecycleOwner owner) {
        // Drops every observer of that owner at once, then fires the empty listener if no owners
        // remain.
        observers.remove(owner);

        notifyIfEmpty();
    }

    /**
     * Each delivery is posted separately and runs later. An observer unregistered in between still
     * receives messages that were already posted.
     */
    public void notifyObservers(ObserverAction<T_Observer> operation) {
        for (HashSet<T_Observer> set : observers.values()) {
            for (T_Observer observer : set) {
                // Observers are notified on the main thread
                handler.post(() -> dispatch(operation, observer));
            }
        }
    }

    public void unregister(LifecycleOwner owner, T_Observer observer) {
        if (observers.containsKey(owner)) {
            observers.get(owner).remove(observer);
            if (observers.get(owner).isEmpty()) {
                observers.remove(owner);
                // An owner with no observers left is unsubscribed, so a later register()
                // subscribes to it again.
                owner.getLifecycle().removeObserver(this);

                notifyIfEmpty();
            }
        }
    }

    /**
     * Fires on every transition to empty, not only the first.
     */
    public final void notifyIfEmpty() {
        if (observers.isEmpty())
            if (emptyListener != null)
                emptyListener.onEmpty();
    }

    public void setEmptyListener(EmptyListener listener) {
        this.emptyListener = listener;
    }
}
