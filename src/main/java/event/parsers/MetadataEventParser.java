/*
 * Maps the META callback to a metadata event by handing the nested metadata object to one
 * converter shared by every instance; other constants yield null.
 */
package event.parsers;

import com.jwplayer.pub.api.media.meta.Metadata;

import org.json.JSONException;
import org.json.JSONObject;

import callbacks.MetadataEventType;

import converters.MetadataConverter;

import events.MetadataEvent;
import events.PlayerEvent;

public final class MetadataEventParser extends EventParser {

    public static final MetadataConverter metadataConverter = new MetadataConverter();

    @Override
    public final PlayerEvent parse(Enum callbackEvent, JSONObject data) throws JSONException {
        PlayerEvent event = null;

        switch ((MetadataEventType) callbackEvent) {
            case META:
                // getJSONObject throws JSONException when metadata is absent or not an object, so
                // the converter is never handed null here.
                Metadata metadata = metadataConverter.parseJson(data.getJSONObject("metadata"));
                event = new MetadataEvent(getPlayer(), metadata);
                break;
            default:
                break;
        }

        return event;
    }
}
