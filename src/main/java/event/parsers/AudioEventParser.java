/*
 * Maps an audio callback and its JSON data to a mute or volume event; other constants yield null.
 */
package event.parsers;

import org.json.JSONException;
import org.json.JSONObject;

import callbacks.AudioEvent;

import events.MuteEvent;
import events.PlayerEvent;
import events.VolumeEvent;

public final class AudioEventParser extends EventParser {

    @Override
    public final PlayerEvent parse(Enum callbackEvent, JSONObject data) throws JSONException {
        PlayerEvent event = null;

        switch ((AudioEvent) callbackEvent) {
            case MUTE:
                // A missing mute key counts as unmuted rather than failing.
                boolean muteState = data.optBoolean("mute", false);
                event = new MuteEvent(getPlayer(), muteState);
                break;
            case VOLUME:
                // Volume is required: getInt throws JSONException if it is absent or not numeric.
                int volume = data.getInt("volume");
                event = new VolumeEvent(player, volume);
                break;
            default:
                break;
        }

        return event;
    }
}
