/*
 * Turns a PlayerConfig2 into JW Player inputs: the playlist items, the preroll ad break and the
 * advertising config. buildPlaylistItems places a fallback item before the main item when one
 * exists and playback starts from the beginning. The preroll goes on whichever item plays first.
 */
package app.playback;

import com.belnovo.boxutca.media.WidevineMediaDrmCallback;
import com.jwplayer.pub.api.configuration.ads.AdvertisingConfig;
import com.jwplayer.pub.api.configuration.ads.ima.ImaAdvertisingConfig;
import com.jwplayer.pub.api.media.ads.AdBreak;
import com.jwplayer.pub.api.media.captions.Caption;
import com.jwplayer.pub.api.media.captions.CaptionType;
import com.jwplayer.pub.api.media.playlists.PlaylistItem;

import app.core.AppUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class PlaylistBuilder extends PlaylistSourceBase {

    public PlaylistBuilder(PlayerConfig2 config) {
        super(config);
    }

    // Build ad brking points
    public LinkedList<AdBreak> buildAdBreaks() {
        LinkedList<AdBreak> playlist = new LinkedList<>();

        // A null or empty preroll URL yields an empty list, and buildPlaylistItems checks its size
        // before attaching it.
        if (config.prerollUrl != null && !config.prerollUrl.isEmpty()) {
            playlist.add(new AdBreak.Builder().tag(config.prerollUrl).offset("pre").build());
        }

        return playlist;
    }

    // Build ad cfg
    public AdvertisingConfig buildAdConfig() {
        return new ImaAdvertisingConfig.Builder().build();
    }

    // Bld playlist
    public ArrayList<PlaylistItem> buildPlaylistItems(double seekPos) {
        // At most two items are added: the optional fallback item and the main item.
        ArrayList<PlaylistItem> filmList = new ArrayList(2);
        PlaylistItem.Builder builder = new PlaylistItem.Builder().image(config.trailerUrl).file(config.url);

        // Only a positive position sets a start time. Zero or a negative value plays from the
        // beginning.
        if (seekPos > 0) {
            builder.startTime(seekPos);
        }

        if (config.drm) {
            // Licence requests go through the proxy URL only. The certificate URL is not used
            // here.
            builder.mediaDrmCallback(new WidevineMediaDrmCallback(config.drmProxyUrl));
        }

        if (AppUtils.isNotEmpty(config.captionUrl)) {
            builder.tracks(buildCaptions());
        }

        LinkedList<AdBreak> adList = buildAdBreaks();
        // Example: at seekPos 0 with a fallback URL and a preroll, the list is [fallback with
        // preroll, main without ads]. At seekPos 30 the list is only [main starting at 30], with
        // no fallback and no ads.
        if (seekPos <= 0) {
            if (AppUtils.isNotEmpty(config.fallbackUrl)) {
                PlaylistItem.Builder fallbackBuilder = new PlaylistItem.Builder();
                fallbackBuilder.file(config.fallbackUrl);
                if (adList.size() > 0) {
                    fallbackBuilder.adSchedule(adList);
                }
                filmList.add(fallbackBuilder.build());
            } else if (adList.size() > 0) {
                builder.adSchedule(adList);
            }
        }
        filmList.add(builder.build());

        return filmList;
    }

    // Bld captions
    public final List<Caption> buildCaptions() {
        List<Caption> captions = new ArrayList<>();
        // This makes a direct call with an empty caption URL return an empty list, while
        // buildPlaylistItems already skips the call in that case.
        if (config.captionUrl.length() > 0) {
            Caption caption = new Caption
                    .Builder()
                    .file(config.captionUrl)
                    .label("magyar")
                    .kind(CaptionType.CAPTIONS)
                    .isDefault(true)
                    .build();
            captions.add(caption);
        }
        return captions;
    }
}
