/*
 * Passes the failed Task of a token fetch to observers, so they can look at its outcome.
 */
package messaging;

import com.google.android.gms.tasks.Task;

import com.belnovo.boxutca.utils.ObserverHelper;

/** A failed token fetch. */
public class TokenFetchFailedEvent implements ObserverHelper.Listener {
    public final Task<String> task;

    public TokenFetchFailedEvent(Task<String> task) {
        this.task = task;
    }
}
