/*
 * Maps playback callbacks to play, pause, buffer, idle, complete, first-frame, error, warning and
 * rate events. The state-change cases need oldstate and turn it into a PlaybackState by
 * upper-casing it and calling valueOf, so a missing key throws JSONException and an unknown name
 * throws IllegalArgumentException. Reasons, messages and codes mostly fall back to defaults, and
 * other constants yield null.
 */
package event.parsers;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import callbacks.PlaybackErrorEvent;
import callbacks.PlaybackEvent;

import events.BufferEvent;
import events.CompleteEvent;
import events.FirstFrameEvent;
import events.GqlTag;
import events.PauseEvent;
import events.PlayEvent;
import events.PlaybackEventData;
import events.PlaybackRateEvent;
import events.PlayerEvent;
import events.WarningEvent;

import playback.PauseReason;
import playback.PlayReason;
import playback.PlaybackState;

public final class StateEventParser extends EventParser {

    @Override
    public final PlayerEvent parse(Enum callbackEvent, JSONObject data) throws JSONException {
        PlayerEvent event = null;

        switch ((PlaybackEvent) callbackEvent) {
            case PLAY:
                // Upper-casing with Locale.US gives the same result under any default locale
                // before valueOf looks the name up.
                PlaybackState oldState = PlaybackState.valueOf(data.getString("oldstate").toUpperCase(Locale.US));
                PlayReason playReason = PlayReason.UNKNOWN;
                // Scans every PlayReason and keeps the first whose equalsName matches playReason;
                // a missing key leaves UNKNOWN.
                for (PlayReason reason : PlayReason.values()) {
                    if (data.has("playReason") && reason.equalsName(data.getString("playReason"))) {
                        playReason = reason;
                        break;
                    }
                }
                event = new PlayEvent(getPlayer(), oldState, playReason);
                break;
            case PAUSE:
                oldState = PlaybackState.valueOf(data.getString("oldstate").toUpperCase(Locale.US));
                PauseReason pauseReason = PauseReason.UNKNOWN;
                // Uses the same first-match scan as the play case, keyed on pauseReason.
                for (PauseReason reason : PauseReason.values()) {
                    if (data.has("pauseReason") && reason.equalsName(data.getString("pauseReason"))) {
                        pauseReason = reason;
                        break;
                    }
                }
                event = new PauseEvent(getPlayer(), oldState, pauseReason);
                break;
            case BUFFER:
                oldState = PlaybackState.valueOf(data.getString("oldstate").toUpperCase(Locale.US));
                // Unlike the play and pause reasons, the buffer reason is required and must match
                // a GqlTag name after upper-casing, otherwise valueOf throws.
                GqlTag reason = GqlTag.valueOf(data.getString("reason").toUpperCase(Locale.US));
                event = new BufferEvent(getPlayer(), oldState, reason);
                break;
            case IDLE:
                oldState = PlaybackState.valueOf(data.getString("oldstate").toUpperCase(Locale.US));
                // IDLE carries only the previous state.
                event = new PlaybackEventData(getPlayer(), oldState);
                break;
            case COMPLETE:
                event = new CompleteEvent(getPlayer());
                break;
            case FIRST_FRAME:
                // A missing loadTime reads as 0.0.
                double loadTime = data.optDouble("loadTime", 0.0);
                event = new FirstFrameEvent(getPlayer(), loadTime);
                break;
            case ERROR:
                String message = data.optString("message", "");
                int exceptionIdentifier = data.optInt("exceptionIdentifier", -1);
                int code = data.optInt("code", -1);
                // The second argument is always passed as null; missing identifiers and codes
                // become -1.
                event = new PlaybackErrorEvent(getPlayer(), message, null, exceptionIdentifier, code);
                break;
            case WARNING:
                String warningMessage = data.optString("message", "");
                int warningCode = data.optInt("code", -1);
                event = new WarningEvent(getPlayer(), warningMessage, warningCode);
                break;
            case PLAYBACK_RATE_CHANGED:
                // playbackRate is required; getDouble throws JSONException when it is missing or
                // not numeric.
                double playbackRate = data.getDouble("playbackRate");
                event = new PlaybackRateEvent(getPlayer(), playbackRate);
                break;
            default:
                break;
        }

        return event;
    }
}
