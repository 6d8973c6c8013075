/*
 * Maps seek, seeked and time callbacks to their events, reading each number with optDouble so
 * missing fields become 0.0 rather than errors; other constants yield null.
 */
package event.parsers;

import org.json.JSONObject;

import callbacks.SeekEventType;

import events.PlayerEvent;
import events.SeekEvent;
import events.SeekedEvent;
import events.TimeEvent;

public final class SeekEventParser extends EventParser {

    @Override
    public final PlayerEvent parse(Enum callbackEvent, JSONObject data) {
        PlayerEvent event = null;

        switch ((SeekEventType) callbackEvent) {
            case SEEK:
                double position = data.optDouble("position", 0.0);
                double offset = data.optDouble("offset", 0.0);
                event = new SeekEvent(getPlayer(), position, offset);
                break;
            case SEEKED:
                // The position variable declared under SEEK is in scope here because switch cases
                // share one block, so it is assigned, not redeclared.
                position = data.optDouble("position", 0.0);
                event = new SeekedEvent(getPlayer(), position);
                break;
            case TIME:
                position = data.optDouble("position", 0.0);
                double duration = data.optDouble("duration", 0.0);
                event = new TimeEvent(getPlayer(), position, duration);
                break;
            default:
                break;
        }

        return event;
    }
}
