/*
 * Carries a fetched push token string to ObserverHelper listeners, held in a final field.
 */
package messaging;

import com.belnovo.boxutca.utils.ObserverHelper;

/** A fetched push token. */
public class TokenFetchedEvent implements ObserverHelper.Listener {
    public final String token;

    public TokenFetchedEvent(String token) {
        this.token = token;
    }
}
