package event.parsers;

import org.json.JSONObject;

import callbacks.Tag;

import events.FullscreenEvent;
import events.PlayerEvent;

/**
 * Converts a generic JSONObject into a more specific PlayerEvent for the event type specified by the given callbackEvent type
 */
public final class FullscreenEventParser extends EventParser {

    @Override
    public final PlayerEvent parse(Enum callbackEvent, JSONObject data) {
        PlayerEvent event = null;

        switch ((Tag) callbackEvent) {
            case FULLSCREEN:
                // Absent or non-boolean values read as false, so a malformed payload reports
                // leaving fullscreen.
                boolean fullscreen = data.optBoolean("fullscreen", false);
                event = new FullscreenEvent(getPlayer(), fullscreen);
                break;
            default:
                break;
        }

        return event;
    }
}
