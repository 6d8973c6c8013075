/*
 * Loads a VOD stream URL and delivers it as MediaInfo, adding the first subtitle's URL when the
 * embed has subtitles. When the embed requires a device check, the first check decides between
 * loading and delivering an empty MediaInfo. A poll then repeats the check every refreshDelay and
 * delivers again only when the result flips. state holds the last check result. cancelled stops
 * the poll and suppresses deliveries from checks or fetches still in flight.
 */
package app.playback;

import android.os.Handler;
import android.os.Looper;

import api.requests.StreamUrlTask;
import api.requests.VodSubtitleRequest;

import app.catalog.StreamUrlResponse;
import app.utils.CoroutineUtils;

import device.DeviceCheck;

import kotlin.coroutines.Continuation;

import subtitles.Subtitle;

import vod.EmbedMediaType;

public class PollingFetcher extends Fetcher {

    public final EmbedMediaType media;
    public final long refreshDelay;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public LoadCallback callback;
    public boolean state;
    public boolean cancelled = false;

    public PollingFetcher(EmbedMediaType media, long refreshDelay) {
        this.media = media;
        this.refreshDelay = refreshDelay;
    }

    @Override
    public void load(LoadCallback callback) {
        this.callback = callback;

        // Without a required device check the stream loads once and no poll is ever scheduled, so
        // refreshDelay goes unused.
        if(!media.deviceCheckRequired) {
            loadAndDeliver(callback);
            return;
        }

        DeviceCheck.check(allowed -> deliverInitial(callback, allowed));
    }

    @Override
    public void cancel() {
        handler.removeCallbacks(refreshTask);
        // Beyond stopping the poll, this flag makes late device checks and late fetch results
        // return without calling the callback.
        cancelled = true;
    }

    private void deliverInitial(LoadCallback callback, boolean allowed) {
        if (cancelled) return;
        state = allowed;
        if(allowed) {
            loadAndDeliver(callback);
        } else {
            // An empty result makes ConfigLoader produce a geo-blocked config.
            callback.onResult(MediaInfo.empty());
        }
        // Polling starts only from this path. Example: the first check returns false, so an empty
        // result is delivered. A later poll returning true flips state and loads the stream.
        handler.postDelayed(refreshTask, refreshDelay);
    }


    public final Runnable refreshTask = this::scheduleRefresh;

    public final void scheduleRefresh() {
        DeviceCheck.check(this::refresh);
    }

    private void refresh(boolean allowed) {
        if (cancelled) return;
        // Only a change in the check result causes a new delivery, and the poll reschedules
        // itself until cancelled.
        if(state != allowed) {
            state = allowed;
            if (allowed) {
                loadAndDeliver(callback);
            } else {
                callback.onResult(MediaInfo.empty());
            }
        }
        handler.postDelayed(refreshTask, refreshDelay);
    }

    // CPS fetch

    public final void loadAndDeliver(LoadCallback cb) {
        // With subtitles the two requests run one after the other: first the subtitle, then the
        // stream URL in its completion.
        if (media.subtitles.size() > 0) {
            CoroutineUtils.launch(
                this::fetchPrimary,
                subtitle -> fetchAndDeliver(cb, subtitle),
                PollingFetcher::suppressSubtitleError);
        } else {
            CoroutineUtils.launch(
                this::fetchManifest,
                entity -> deliverEntity(cb, entity),
                PollingFetcher::suppressError);
        }
    }

    // Step 1: fetch the first subtitle
    private Object fetchPrimary(Continuation c) {
        // Only the first subtitle track is fetched. Any others are ignored.
        return VodSubtitleRequest.execute(media.subtitles.get(0).getSrtIdentifier(), c);
    }

    // Step 2: load the stream URL, then deliver it with the subtitle
    private void fetchAndDeliver(LoadCallback cb, Object subtitle) {
        // The stream URL fetch starts even when the subtitle fetch failed, in which case the
        // subtitle passed along is null.
        CoroutineUtils.launch(
            this::fetchSegment,
            entity -> deliverWithSubtitle(cb, subtitle, entity),
            PollingFetcher::suppressErrorResult);
    }

    // Step 3: load VOD stream URL
    private Object fetchSegment(Continuation c) {
        return StreamUrlTask.loadVodStreamUrl(media.contentId, media.contentType, c);
    }

    // Step 4: merge results
    private void deliverWithSubtitle(LoadCallback cb, Object subtitle, StreamUrlResponse entity) {
        // A failed stream fetch arrives as null and is dropped, so the consumer keeps its last
        // config.
        if (entity == null || cancelled) return;
        // A null subtitle leaves the caption URL null, and PlaylistBuilder then adds no caption
        // track.
        cb.onResult(MediaInfo.fromEntity(entity, subtitle != null ? ((Subtitle) subtitle).getUrl() : null));
    }

    private void deliverEntity(LoadCallback cb, StreamUrlResponse entity) {
        if (entity == null || cancelled) return;
        cb.onResult(MediaInfo.fromEntity(entity, null));
    }

    /**
     * The error handlers turn failures into null, so the deliver steps skip them; a failed
     * subtitle fetch only leaves the caption URL null.
     */
    public static StreamUrlResponse suppressError(Throwable t) { return null; }

    public static StreamUrlResponse suppressErrorResult(Throwable t) { return null; }

    public static Object suppressSubtitleError(Throwable t) { return null; }

    // CPS stream URL fetch without subtitles
    private Object fetchManifest(Continuation c) {
        // Requests the same stream as fetchSegment, but runs on its own when there is no subtitle
        // step.
        return StreamUrlTask.loadVodStreamUrl(media.contentId, media.contentType, c);
    }
}
