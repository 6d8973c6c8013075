package app.tracking;

import com.belnovo.boxutca.utils.ObserverHelper;

/** A URL the web view was asked to open. */
public class TrackingEvent implements ObserverHelper.Listener {
    public final String url;

    public TrackingEvent(String url) {
        this.url = url;
    }
}
