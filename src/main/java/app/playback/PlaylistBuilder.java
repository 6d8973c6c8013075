package app.playback;

import com.belnovo.boxutca.media.WidevineMediaDrmCallback;
import com.jwplayer.pub.api.configuration.ads.ima.ImaAdvertisingConfig;
import com.jwplayer.pub.api.media.ads.AdBreak;
import com.jwplayer.pub.api.media.captions.Caption;
import com.jwplayer.pub.api.media.playlists.PlaylistItem;

import app.core.AppUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import yd.c_2;

public class PlaylistBuilder extends PlaylistSourceBase {

    public PlaylistBuilder(PlayerConfig2 config) {
        super(config);
    }

    // Build ad brking points
    public LinkedList<AdBreak> buildAdBreaks() {
        LinkedList<AdBreak> playlist = new LinkedList<>();

        if (config.prerollUrl != null && !config.prerollUrl.isEmpty()) {
            // The list is empty unless there is a non-empty preroll URL; then it holds one break
            // built with "pre".
            playlist.add(new AdBreak.b_2().l(config.prerollUrl).i("pre").d());
        }

        return playlist;
    }

    // Build ad cfg
    public com.jwplayer.pub.api.configuration.ads.a_2 buildAdConfig() {
        return new ImaAdvertisingConfig.b_2().c();
    }

    // Bld playlist
    public ArrayList<PlaylistItem> buildPlaylistItems(double seekPos) {
        // Holds at most two items: an optional fallback item, then the main item.
        ArrayList<PlaylistItem> filmList = new ArrayList(2);
        // This builder is always added to the list, and always last.
        PlaylistItem.b_2 builder = new PlaylistItem.b_2().u(config.trailerUrl).o(config.url);

        // A seek position is set only when it is positive; zero or less starts from the beginning.
        if (seekPos > 0) {
            builder.I(seekPos);
        }

        if (config.drm) {
            builder.z(new WidevineMediaDrmCallback(config.drmProxyUrl));
        }

        if (AppUtils.isNotEmpty(config.captionUrl)) {
            builder.K(buildCaptions());
        }

        LinkedList<AdBreak> adList = buildAdBreaks();
        // Ads are attached only when starting from the beginning. If there is a fallback URL, the
        // ads go on the fallback item, which plays first.
        if (seekPos <= 0) {
            if (AppUtils.isNotEmpty(config.fallbackUrl)) {
                PlaylistItem.b_2 fallbackBuilder = new PlaylistItem.b_2();
                fallbackBuilder.o(config.fallbackUrl);
                if (adList.size() > 0) {
                    fallbackBuilder.c(adList);
                }
                filmList.add(fallbackBuilder.e());
            } else if (adList.size() > 0) {
                builder.c(adList);
            }
        }
        filmList.add(builder.e());

        return filmList;
    }

    // Bld captions
    public final List<Caption> buildCaptions() {
        List<Caption> filmList = new ArrayList<>();
        // captionUrl must not be null here; the length call would throw on null.
        if (config.captionUrl.length() > 0) {
            Caption caption = new Caption
                    .b_2()
                    .f(config.captionUrl)
                    .i("magyar")
                    .h(c_2.CAPTIONS)
                    .g(true)
                    .c();
            filmList.add(caption);
        }
        return filmList;
    }
}
