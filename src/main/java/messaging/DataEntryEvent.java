package messaging;

import java.util.Map;

import com.belnovo.boxutca.utils.ObserverHelper;

/** One data entry (its key) of a received message, with the whole data map. */
public class DataEntryEvent implements ObserverHelper.Listener {
    public final String key;
    public final Map<String, String> data;

    public DataEntryEvent(String key, Map<String, String> data) {
        this.key = key;
        this.data = data;
    }
}
