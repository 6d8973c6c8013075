package messaging;

import com.belnovo.boxutca.utils.ObserverHelper;

/** Marks the start of one message's events. */
public class MessageMarkerEvent implements ObserverHelper.Listener {
}
