/*
 * Listens to a media3 DownloadManager and tracks whether a download is in progress. The
 * constructor registers the listener with the given manager, so callbacks can arrive as soon as it
 * returns. On each state change the listener does one of three things: it starts a new
 * DownloadTimer and sets downloading, or it cancels the stored timer and clears the flag, or it
 * does nothing. The factories, key store, converter and requirements are only stored in fields
 * here.
 */
package download.control;

import playlist.PlaylistConverter;

import androidx.media3.exoplayer.RenderersFactory;
import androidx.media3.exoplayer.offline.Download;
import androidx.media3.exoplayer.offline.DownloadManager;

import media.EmbedMediaType;

import com.google.common.collect.ImmutableList;

import offline.KeyStore;
import offline.Requirements;
import cache.CacheFactory;

public final class DownloadStateListener implements DownloadManager.Listener {

    public static final ImmutableList<Integer> priorityStates = ImmutableList.of(
            Download.STATE_DOWNLOADING,
            Download.STATE_QUEUED
    );

    public final RenderersFactory renderersFactory;
    public final EmbedMediaType.Factory dataSourceFactory;
    public final KeyStore keyStore;
    public final CacheFactory cacheFactory;
    public final DownloadManager downloadManager;
    public final PlaylistConverter downloadSource;
    public final Requirements requirements;

    /**
     * Replaced on every STATE_DOWNLOADING event; the cancelling states act on whichever timer was
     * stored last.
     */
    public DownloadTimer timer;
    /**
     * True from a DOWNLOADING event until a later queued, stopped, removing, failed, restarting or
     * completed event.
     */
    public boolean downloading;

    public DownloadStateListener(RenderersFactory renderersFactory,
                                 EmbedMediaType.Factory dataSourceFactory,
                                 KeyStore keyStore, CacheFactory cacheFactory,
                                 DownloadManager downloadManager,
                                 PlaylistConverter downloadSource,
                                 Requirements requirements) {
        this.renderersFactory = renderersFactory;
        this.dataSourceFactory = dataSourceFactory;
        this.keyStore = keyStore;
        this.cacheFactory = cacheFactory;
        this.downloadManager = downloadManager;
        this.downloadSource = downloadSource;
        this.requirements = requirements;
        // Because the listener registers itself here, the manager calls onDownloadChanged for
        // later state changes without any further call from the owner.
        this.downloadManager.addListener(this);
    }

    @Override
    public void onDownloadChanged(DownloadManager downloadManager, Download download,
                                  Exception finalException) {
        switch (download.state) {
            case Download.STATE_QUEUED:
            case Download.STATE_STOPPED:
            case Download.STATE_REMOVING:
            case Download.STATE_FAILED:
            case Download.STATE_RESTARTING:
                // These states leave the switch and fall through to the shared cancel-and-clear
                // steps below.
                break;
            case Download.STATE_DOWNLOADING: {
                downloading = true;
                timer = new DownloadTimer(download, null);
                timer.start();
                // Returns early so the cleanup after the switch does not cancel the timer that was
                // just started.
                return;
            }
            case Download.STATE_COMPLETED: {
                String id = download.request.id;
                break;
            }
            default:
                // Any state not listed above leaves the timer and the flag as they are.
                return;
        }

        // The timer can still be null if no DOWNLOADING event has arrived yet.
        if (timer != null) {
            timer.cancel();
        }
        downloading = false;
    }

}
