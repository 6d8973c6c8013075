/*
 * Maps setup callbacks to ready or setup-error events; all fields are optional, and other
 * constants yield null.
 */
package event.parsers;

import org.json.JSONObject;

import callbacks.SetupEvent;

import events.SetupErrorEvent;
import events.SetupReadyEvent;
import events.PlayerEvent;

public final class SetupEventParser extends EventParser {

    @Override
    public final PlayerEvent parse(Enum callbackEvent, JSONObject data) {
        PlayerEvent event = null;

        switch ((SetupEvent) callbackEvent) {
            case READY:
                // A missing setupTime reads as 0.0.
                double setupTime = data.optDouble("setupTime", 0.0);
                event = new SetupReadyEvent(getPlayer(), setupTime);
                break;
            case SETUP_ERROR:
                String message = data.optString("message", "");
                // A missing code becomes -1 and a missing message an empty string, so the error
                // event always receives values.
                int code = data.optInt("code", -1);
                event = new SetupErrorEvent(getPlayer(), message, code);
                break;
            default:
                break;
        }

        return event;
    }
}
