/*
 * Maps open, close and play callbacks for playlist items to their events, converting item JSON
 * through the constructor's converter; optional fields fall back to defaults, and the only
 * required field is the play item.
 */
package event.parsers;

import com.jwplayer.pub.api.media.playlists.PlaylistItem;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import callbacks.PlaylistItemEventType;

import converters.PlaylistConverter;

import events.PlayerEvent;
import events.PlaylistItemCloseEvent;
import events.PlaylistItemOpenEvent;
import events.PlaylistItemPlayEvent;

public final class PlaylistItemEventParser extends EventParser {

    public PlaylistConverter converter;

    public PlaylistItemEventParser(PlaylistConverter converter) {
        this.converter = converter;
    }

    @Override
    public final PlayerEvent parse(Enum callbackEvent, JSONObject data) throws JSONException {
        PlayerEvent event = null;

        switch ((PlaylistItemEventType) callbackEvent) {
            case OPEN:
                final JSONArray emptyArray = new JSONArray();
                // A missing items key becomes an empty array, so the converter always receives an
                // array; a present but non-array value still throws JSONException.
                final JSONArray itemsArray = data.has("items") ? data.getJSONArray("items") : emptyArray;
                List<PlaylistItem> items = converter.parseJsonArray(itemsArray);
                // Method and relatedFile default to empty strings when absent.
                final String openMethod = data.optString("method", "");
                final String relatedFile = data.optString("relatedFile", "");
                event = new PlaylistItemOpenEvent(getPlayer(), openMethod, relatedFile, items);
                break;
            case CLOSE:
                final String closeMethod = data.optString("method", "");
                event = new PlaylistItemCloseEvent(getPlayer(), closeMethod);
                break;
            case PLAY:
                // The item is mandatory here, unlike the items list for OPEN; its absence throws
                // JSONException.
                JSONObject itemObj = data.getJSONObject("item");
                PlaylistItem playlistItem = converter.parseJson(itemObj);
                // An absent auto counts as automatic playback, and an absent position as index 0.
                final boolean auto = data.optBoolean("auto", true);
                final int itemIndex = data.optInt("position", 0);
                event = new PlaylistItemPlayEvent(getPlayer(), playlistItem, auto, itemIndex);
                break;
            default:
                break;
        }

        return event;
    }
}
