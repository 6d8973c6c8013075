/*
 * Maps quality callbacks to level-list, level-index and visual-quality events, converting level
 * JSON through one converter shared by every instance. This method reads every field with opt
 * calls, so missing data yields defaults instead of exceptions.
 */
package event.parsers;

import converters.QualityLevelConverter;

import com.jwplayer.pub.api.media.adaptive.QualityLevel;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import callbacks.QualityEvent;

import events.LevelIndexEvent;
import events.LevelsEvent;
import events.PlayerEvent;
import events.QualityChangeEvent;

public final class QualityEventParser extends EventParser {

    public static final QualityLevelConverter levelConverter = new QualityLevelConverter();

    @Override
    public final PlayerEvent parse(Enum callbackEvent, JSONObject data) throws JSONException {
        PlayerEvent event = null;

        switch ((QualityEvent) callbackEvent) {
            case LEVELS:
                // optJSONArray returns null when levels is missing, and that null is passed to the
                // converter as is.
                JSONArray levels = data.optJSONArray("levels");
                // The default here is -1, but LEVELS_CHANGED below uses 0, so the two cases read a
                // missing currentQuality differently.
                int currentQuality = data.optInt("currentQuality", -1);
                List<QualityLevel> qualityLevels = levelConverter.parseJsonArray(levels);
                event = new LevelsEvent(getPlayer(), qualityLevels, currentQuality);
                break;
            case LEVELS_CHANGED:
                int currentLevel = data.optInt("currentQuality", 0);
                event = new LevelIndexEvent(getPlayer(), currentLevel);
                break;
            case VISUAL_QUALITY:
                // optString gives an empty string for a missing mode, which is not manual, so mode
                // falls back to AUTO; matching ignores case, so Manual also selects MANUAL.
                QualityChangeEvent.QualityMode mode = data.optString("mode").equalsIgnoreCase("manual")
                        ? QualityChangeEvent.QualityMode.MANUAL : QualityChangeEvent.QualityMode.AUTO;
                String optString = data.optString("reason");
                QualityChangeEvent.QualityReason reason;
                // Reason strings are matched ignoring case, so API selects API; anything else,
                // including a missing reason, becomes UNKNOWN.
                if (optString.equalsIgnoreCase("initial choice")) {
                    reason = QualityChangeEvent.QualityReason.INITIAL;
                } else if (optString.equalsIgnoreCase("api")) {
                    reason = QualityChangeEvent.QualityReason.API;
                } else if (optString.equalsIgnoreCase("auto")) {
                    reason = QualityChangeEvent.QualityReason.AUTO;
                } else {
                    reason = QualityChangeEvent.QualityReason.UNKNOWN;
                }
                JSONObject qualityLevel = data.optJSONObject("level");
                QualityLevel level = levelConverter.parseJson(qualityLevel);
                event = new QualityChangeEvent(getPlayer(), mode, reason, level);
                break;
            default:
                break;
        }

        return event;
    }
}
