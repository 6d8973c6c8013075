/*
 * Wraps an ExoPlayer and its DefaultTrackSelector behind PlayerApi, passing most playback calls
 * straight through. A track choice arrives as a type code (0 video, 1 audio, 2 text) plus a flat
 * index. selectTrack stores that index, then findRendererIndex finds the renderer for the type,
 * findTrackPair turns the index into a group/track pair, and the result goes into the selector's
 * parameters as an override. The adapter owns the output Surface and releases the old one whenever
 * it is replaced or the player is released. One cookie manager is shared by all instances and set
 * up once when the class loads.
 */
package player.exo;

import android.os.Handler;
import android.util.Pair;
import android.view.Surface;

import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackGroup;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.PlayerMessage;
import androidx.media3.exoplayer.source.TrackGroupArray;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.trackselection.MappingTrackSelector;

import com.jwplayer.pub.api.media.playlists.ExternalMetadata;

import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.ArrayList;
import java.util.List;

public final class ExoPlayerAdapter implements PlayerApi {
    /**
     * Shared by every instance; the static block below limits it to cookies from the server that
     * was originally requested.
     */
    public static final CookieManager cookieManager = new CookieManager();
    public final ExoPlayer player;
    public final DefaultTrackSelector trackSelector;
    public final PlaybackEvents events;
    /**
     * Surface currently given to the player; setSurface and release call release() on it, so
     * callers hand it over for good.
     */
    public Surface surface;
    /**
     * Only a flag reported back to callers; enableVideo and disableVideo do not change the
     * player's surface or track selection.
     */
    public boolean videoEnabled;
    /**
     * Last indices passed to selectTrack or setAudioTrack, read back by getTrackIndex; -1 means no
     * explicit choice, and audio starts at the first track.
     */
    public int videoTrack = -1;
    public int audioTrack = 0;
    public int textTrack = -1;

    static {
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
    }

    public ExoPlayerAdapter(ExoPlayer player, PlaybackEvents events, DefaultTrackSelector trackSelector) {
        this.player = player;
        this.trackSelector = trackSelector;
        this.events = events;
    }

    // Maps a flat track index to a (group index, track index) pair.
    public static Pair<Integer, Integer> findTrackPair(int adaptiveIndex, TrackGroupArray trackGroups) {
        // Counts tracks through the groups in order, and an empty group still uses up one flat
        // index, mapped to track 0. Example with group lengths 2, 0, 3: index 0 gives (0,0), 1
        // gives (0,1), 2 gives (1,0), 3 to 5 give (2,0) to (2,2), and 6 or a negative index
        // returns null.
        int nonAdaptiveIndex = 0;
        for (int i = 0; i < trackGroups.length; i++){
            TrackGroup group = trackGroups.get(i);
            if (group.length > 0) {
                for(int j = 0; j < group.length; j++) {
                    if (adaptiveIndex == nonAdaptiveIndex){
                        return new Pair(i, j);
                    }
                    nonAdaptiveIndex++;
                }
            } else if (adaptiveIndex == nonAdaptiveIndex) {
                return new Pair(i, 0);
            } else {
                nonAdaptiveIndex++;
            }
        }
        return null;
    }

    @Override
    public final Timeline getTimeline() {
        return player.getCurrentTimeline();
    }

    @Override
    public final int getPeriodIndex() {
        return player.getCurrentPeriodIndex();
    }

    @Override
    public final void seekTo(long position) {
        player.seekTo(position);
    }

    @Override
    public final boolean isPlayWhenReady() {
        return player.getPlayWhenReady();
    }

    @Override
    public final int getPlaybackState() {
        return player.getPlaybackState();
    }

    @Override
    public final long getPosition() {
        return player.getCurrentPosition();
    }

    @Override
    public final int getBufferedPercentage() {
        return player.getBufferedPercentage();
    }

    @Override
    public final long getDuration() {
        // An unknown duration (C.TIME_UNSET) is reported as 0 instead of the sentinel value.
        return player.getDuration() == C.TIME_UNSET ? 0 : player.getDuration();
    }

    @Override
    public final PlaybackEvents getEvents() {
        return events;
    }

    @Override
    public final void enableVideo() {
        videoEnabled = true;
    }

    @Override
    public final void applySurface() {
        player.setVideoSurface(surface);
    }

    @Override
    public final void disableVideo() {
        videoEnabled = false;
    }

    @Override
    public final boolean isVideoEnabled() {
        return videoEnabled;
    }

    @Override
    public final void release() {
        // Releases the surface before the player and clears the field, so a later setSurface does
        // not release it a second time.
        if(this.surface != null){
            surface.release();
            surface = null;
        }
        player.release();
    }

    @Override
    public final float getVolume() {
        return player.getVolume();
    }

    // trackType: 0 = video, 1 = audio, 2 = text
    @Override
    public final void selectTrack(int trackType, int track) {
        // An unknown trackType returns here, before the selector is touched.
        if (2 == trackType) {
            textTrack = track;
        } else if (trackType == 0){
            // A video index of -1 keeps the last videoTrack, but the overrides are still cleared
            // below, so video goes back to automatic selection.
            if (track != -1) {
                videoTrack = track;
            }
        } else if (1 == trackType) {
            audioTrack = track;
        }else {
            return;
        }

        // Until tracks have been mapped this is null; the stored index is kept but no override is
        // applied.
        MappingTrackSelector.MappedTrackInfo currentMappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
        if (currentMappedTrackInfo == null) {
            return;
        }
        int rendererIndex = findRendererIndex(currentMappedTrackInfo, trackType);
        DefaultTrackSelector.Parameters.Builder paramsBuilder = trackSelector.buildUponParameters();

        // -1 removes this renderer's overrides so that the selector chooses for itself.
        if (-1 == track) {
            if(trackType == 2) {
                videoEnabled = false;
            }
            paramsBuilder.clearSelectionOverrides(rendererIndex);
        } else if (trackType == 2) {
            if (rendererIndex >= 0){
                TrackGroupArray trackGroups = currentMappedTrackInfo.getTrackGroups(rendererIndex);
                if(trackGroups.length != 0) {
                    Pair<Integer, Integer> trackPair = findTrackPair(track, trackGroups);
                    if(trackPair != null) {
                        // The override pins exactly one track inside the group that findTrackPair
                        // found.
                        paramsBuilder.setSelectionOverride(rendererIndex, trackGroups, new DefaultTrackSelector.SelectionOverride(trackPair.first, trackPair.second));
                    }
                }
            }
        } else if (rendererIndex >= 0) {
            TrackGroupArray trackGroups = currentMappedTrackInfo.getTrackGroups(rendererIndex);
            if (trackGroups.length != 0) {
                Pair<Integer, Integer> trackPair = findTrackPair(track, trackGroups);
                if(trackPair != null) {
                    paramsBuilder.setSelectionOverride(rendererIndex, trackGroups, new DefaultTrackSelector.SelectionOverride(trackPair.first, trackPair.second));
                }//set the track
            }
        }

        // Parameters are applied once at the end, after whichever branch ran, even if the builder
        // was left unchanged.
        trackSelector.setParameters(paramsBuilder);
    }

    @Override
    public final void setSurface(Surface surface) {
        Surface oldSurface = this.surface;
        this.surface = surface;
        player.setVideoSurface(surface);
        // The old surface is released only after the player has moved to the new one, and passing
        // the same surface again releases nothing.
        if(oldSurface != null   && oldSurface != this.surface) {
            oldSurface.release();
        }
    }

    /**
     * Returns the first renderer that has mapped track groups and whose player renderer type
     * matches the code. For example, with renderers video, audio, text, trackType 1 gives 1.
     * Unknown codes look for a metadata renderer, and -1 means none matched.
     */
    public int findRendererIndex(MappingTrackSelector.MappedTrackInfo info, int trackType) {
        for (int i = 0; i < info.getRendererCount(); i++) {
            //skip renderers without track groups
            if (info.getTrackGroups(i).length == 0) {
                continue;
            }

            //map the track type to the renderer type
            int rendererType = C.TRACK_TYPE_METADATA;
            if(trackType == 0) {
                rendererType = C.TRACK_TYPE_VIDEO;
            } else if (trackType == 1) {
                rendererType = C.TRACK_TYPE_AUDIO;
            } else if (trackType == 2) {
                rendererType = C.TRACK_TYPE_TEXT;
            }

            //return the matching renderer index
            if (rendererType == player.getRendererType(i)) {
                return i;
            }
        }
        return -1;
    }

    public final PlayerMessage scheduleMetadata(int position, final ExternalMetadata metadata, final MetadataListener listener) {
        // The message fires when playback reaches position in milliseconds. It is delivered on the
        // looper of the calling thread, because new Handler() binds to it and that thread must
        // have a Looper. Since it is not deleted after delivery, it can fire again when playback
        // passes the position again.
        return this.player.createMessage(new PlayerMessage.Target() {
            @Override
            public final void handleMessage(int messageType, Object payload) {
                listener.onMetadata(metadata);
            }
        }).setPosition(position).setLooper(new Handler().getLooper()).setDeleteAfterDelivery(false).send();
    }

    @Override
    public final void setPlaybackSpeed(float speed) {
        PlaybackParameters playbackParameters = new PlaybackParameters(speed);
        player.setPlaybackParameters(playbackParameters);
    }

    @Override
    public final void addListener(Player.Listener listener) {
        player.addListener(listener);
    }

    @Override
    public final void seekToDefault() {
        player.seekToDefaultPosition();
    }

    @Override
    public final void setVolume(float volume) {
        player.setVolume(volume);
    }

    @Override
    public final int getTrackIndex(int trackType) {
        if (trackType == 0) {
            return videoTrack;
        } else if (2 == trackType) {
            return textTrack;
        } else if (1 == trackType) {
            return audioTrack;
        }
        // Type codes other than 0, 1 and 2 read as 0.
        return 0;
    }

    @Override
    public final void setAudioTrack(int audioTrack) {
        // Only records the index; unlike selectTrack, this leaves the selector's parameters
        // unchanged.
        this.audioTrack = audioTrack;
    }

    @Override
    public final void setPlayWhenReady(boolean playWhenReady) {
        player.setPlayWhenReady(playWhenReady);
    }

    @Override
    public final List<Format> getTrackFormats(int trackType) {
        // Returns an empty list when tracks are not mapped yet or no renderer handles the type.
        // Formats are flattened group by group, so a list position equals selectTrack's flat index
        // as long as no group is empty.
        ArrayList formats = new ArrayList();
        MappingTrackSelector.MappedTrackInfo info = trackSelector.getCurrentMappedTrackInfo();
        if (info == null) {
            return formats;
        }
        int rendererIndex = findRendererIndex(info, trackType);

        if (rendererIndex < 0) {
            return formats;
        }
        TrackGroupArray trackGroups = info.getTrackGroups(rendererIndex);

        for (int j = 0; j < trackGroups.length; j++) {
            TrackGroup trackGroup = trackGroups.get(j);
            for (int k = 0; k < trackGroup.length; k++) {
               formats.add(trackGroup.getFormat(k));
            }
        }
        return formats;
    }

    /**
     * Receives the metadata given to scheduleMetadata, on the looper of the thread that scheduled
     * it.
     */
    public interface MetadataListener {
        void onMetadata(ExternalMetadata metadata);
    }
}
