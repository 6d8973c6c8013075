/*
 * Maps the viewable callback to a viewability event; other constants yield null.
 */
package event.parsers;

import org.json.JSONObject;

import callbacks.ViewableEventType;

import events.PlayerEvent;
import events.ViewableEvent;

public final class ViewableEventParser extends EventParser {

    @Override
    public final PlayerEvent parse(Enum callbackEvent, JSONObject data) {
        PlayerEvent event = null;

        switch ((ViewableEventType) callbackEvent) {
            case VIEWABLE:
                // Viewability arrives as a number: 1 gives true, while 0, negatives or a missing
                // key give false.
                boolean viewable = data.optInt("viewable", 0) > 0;
                event = new ViewableEvent(getPlayer(), viewable);
                break;
            default:
                break;
        }

        return event;
    }
}
