/*
 * Wraps a task so it runs at most once, and never after its lifecycle owner is destroyed. The
 * constructor registers for lifecycle events, ON_DESTROY clears the task, and run clears it after
 * the first call.
 */
package com.belnovo.boxutca.utils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

/*
A runnable that runs its task at most once, and only while its lifecycle owner has not been destroyed.

 */
public class AwareRunnable implements Runnable, LifecycleObserver {

    public Runnable task;
    public LifecycleOwner owner;

    public AwareRunnable(LifecycleOwner forOwner, Runnable _task) {
        // An owner whose state is below INITIALIZED, which is only DESTROYED, leaves owner and
        // task null, so run does nothing.
        if (forOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.INITIALIZED)) {
            this.owner = forOwner;
            this.task = _task;

            forOwner.getLifecycle().addObserver(this);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void onLifecycleOwnerDestroyed() {
        this.task = null;
        this.owner = null;
    }

    @Override
    public void run() {
        if (this.owner != null && this.task != null) {
            this.task.run();
            // Removing the observer and clearing both fields after the task makes any later run a
            // no-op and drops the owner reference.
            this.owner.getLifecycle().removeObserver(this);

            this.owner = null;
            this.task = null;
        }
    }
}
