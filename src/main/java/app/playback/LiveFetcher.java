/*
 * Loads a live channel's stream. It first runs a DRM license check and a device check side by side
 * and gathers both results in a ResultCollector. It then fetches the live stream URL with the DRM
 * flag and delivers it as MediaInfo. After that it polls every refreshIntervalMs and repeats both
 * checks, refetching the URL only when either result has changed. hasDrm and deviceCheck keep the
 * last results for that comparison. cancel ends the poll chain by removing the pending task and
 * setting cancelled.
 */
package app.playback;

import android.os.Handler;
import android.os.Looper;

import api.requests.CheckDrmTask;
import api.requests.StreamUrlTask;

import app.catalog.Channel;
import app.catalog.StreamUrlResponse;
import app.core.ResultCollector;
import app.utils.CoroutineUtils;

import device.DeviceCheck;

import kotlin.coroutines.Continuation;

public class LiveFetcher extends Fetcher {

    public final Channel channel;
    public final long refreshIntervalMs;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public LoadCallback callback;
    public boolean deviceCheck;
    public boolean hasDrm;
    private boolean cancelled;

    public LiveFetcher(Channel channel, long refreshIntervalMs) {
        this.channel = channel;
        this.refreshIntervalMs = refreshIntervalMs;
    }

    @Override
    public void load(LoadCallback callback) {
        this.callback = callback;
        cancelled = false;

        // Results are stored under key 1 for the DRM check and key 0 for the device check, the
        // same keys that readFlags and applyFlags read.
        ResultCollector collector = new ResultCollector(1, 0)
                .start(this::readFlags);

        fetchAndNotify(value -> collector.onResult(1, value));
        DeviceCheck.check(value -> collector.onResult(0, value));

        // Polling starts only for a positive interval. With zero or less, the first delivery is
        // the only one.
        if (refreshIntervalMs > 0) {
            handler.postDelayed(refreshTask, refreshIntervalMs);
        }
    }

    @Override
    public void cancel() {
        // The flag is needed as well as removeCallbacks, because a poll already in flight reaches
        // applyFlags, which would otherwise post the task again.
        cancelled = true;
        handler.removeCallbacks(refreshTask);
    }


    public final Runnable refreshTask = this::startPolling;

    public final void startPolling() {
        ResultCollector refreshCollector = new ResultCollector(1, 0)
                .start(this::applyFlags);

        fetchAndNotify(value -> refreshCollector.onResult(1, value));
        DeviceCheck.check(value -> refreshCollector.onResult(0, value));
    }

    /**
     * A failing DRM check reports false through falseOnError, so the collector still receives a
     * value for key 1.
     */
    public final void fetchAndNotify(BooleanCallback callback) {
        CoroutineUtils.launch(
            this::fetchLicense,
                callback::onResult,
                LiveFetcher::falseOnError);
    }

    /**
     * Errors become null through suppressLoadError, and deliverEntity drops null, so a failed URL
     * fetch delivers nothing.
     */
    public final void refreshState(boolean hasDrm) {
        CoroutineUtils.launch(
            cont -> fetchStatus(hasDrm, cont),
                this::deliverEntity,
                LiveFetcher::suppressLoadError);
    }

    // CPS: check DRM license

    private Object fetchLicense(Continuation c) {
        return CheckDrmTask.check(channel.getStreamId(), c);
    }

    /**
     * A failed DRM check counts as false.
     */
    public static Boolean falseOnError(Throwable t) { return Boolean.FALSE; }

    private void readFlags(ResultCollector.Results values) {
        hasDrm = (Boolean) values.get(1);
        deviceCheck = (Boolean) values.get(0);

        // Only the DRM result is passed on. The device result is kept only to detect changes.
        refreshState(hasDrm);
    }

    private void applyFlags(ResultCollector.Results values) {
        boolean newDeviceCheck = (Boolean) values.get(0);
        boolean newHasDrm = (Boolean) values.get(1);
        // Example: the last results were hasDrm false and deviceCheck true, and this poll returns
        // true and true. The fields are updated and the URL is refetched with DRM. Had both stayed
        // the same, nothing would be delivered.
        if (deviceCheck != newDeviceCheck || hasDrm != newHasDrm) {
            hasDrm = newHasDrm;
            deviceCheck = newDeviceCheck;
            refreshState(newHasDrm);
        }
        // The next poll is scheduled even when nothing changed, unless cancelled.
        if (!cancelled) {
            handler.postDelayed(refreshTask, refreshIntervalMs);
        }
    }

    // CPS: fetch live stream URL

    private Object fetchStatus(boolean hasDrm, Continuation c) {
        return StreamUrlTask.loadLiveStreamUrl(channel, hasDrm, c);
    }

    private void deliverEntity(StreamUrlResponse entity) {
        // A null entity means the fetch failed. The callback is not called, so the consumer keeps
        // the last config.
        if (entity == null) return;
        // Live results never carry a caption URL.
        callback.onResult(MediaInfo.fromEntity(entity, null));
    }

    public static StreamUrlResponse suppressLoadError(Throwable t) { return null; }

    public interface BooleanCallback {
        void onResult(boolean value);
    }
}
