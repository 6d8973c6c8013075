/*
 * Maps view open and close callbacks to events that carry only the player and ignore the JSON
 * data; other constants yield null.
 */
package event.parsers;

import org.json.JSONObject;

import callbacks.ViewEvent;

import events.PlayerEvent;
import events.ViewCloseEvent;
import events.ViewOpenEvent;

public final class ViewEventParser extends EventParser {

    @Override
    public final PlayerEvent parse(Enum callbackEvent, JSONObject data) {
        PlayerEvent event = null;

        // The cast throws ClassCastException if a constant of another enum type is passed.
        switch ((ViewEvent) callbackEvent) {
            case OPEN:
                event = new ViewOpenEvent(getPlayer());
                break;
            case CLOSE:
                event = new ViewCloseEvent(getPlayer());
                break;
            default:
                break;
        }

        return event;
    }
}
