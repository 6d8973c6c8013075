/*
 * Maps playlist callbacks to loaded, item or complete events, using the converter supplied at
 * construction to turn JSON into PlaylistItem objects; unlisted constants yield null.
 */
package event.parsers;

import com.jwplayer.pub.api.media.playlists.PlaylistItem;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import callbacks.PlaylistEvent;

import converters.PlaylistConverter;

import events.PlaylistCompleteEvent;
import events.PlaylistItemEvent;
import events.PlaylistLoadedEvent;
import events.PlayerEvent;

public final class PlaylistEventParser extends EventParser {

    public PlaylistConverter converter;

    public PlaylistEventParser(PlaylistConverter converter) {
        this.converter = converter;
    }

    @Override
    public final PlayerEvent parse(Enum callbackEvent, JSONObject data) throws JSONException {
        PlayerEvent event = null;

        switch ((PlaylistEvent) callbackEvent) {
            case PLAYLIST:
                // The playlist array is required; getJSONArray throws JSONException when it is
                // missing.
                List<PlaylistItem> playlist = converter.parseJsonArray(data.getJSONArray("playlist"));
                event = new PlaylistLoadedEvent(getPlayer(), playlist);
                break;
            case PLAYLIST_ITEM:
                // Both index and item are required, so an item event without either fails with
                // JSONException instead of defaulting.
                int index = data.getInt("index");
                PlaylistItem item = converter.parseJson(data.getJSONObject("item"));
                event = new PlaylistItemEvent(getPlayer(), index, item);
                break;
            case PLAYLIST_COMPLETE:
                // Completion carries no data, so the JSON is ignored.
                event = new PlaylistCompleteEvent(getPlayer());
                break;
            default:
                break;
        }

        return event;
    }
}
