/*
 * Holds a media3 Download inside an Android countdown timer that ticks every 500 ms over an
 * effectively unbounded total, and drops the download reference when it ticks or finishes.
 */
package download.control;

import android.os.CountDownTimer;

import androidx.media3.exoplayer.offline.Download;

import callback.Listener;

public final class DownloadTimer extends CountDownTimer {

    public Download download;

    public DownloadTimer(Download download, Listener listener) {
        // With Long.MAX_VALUE as the total, the countdown does not run out in practice, so the 500
        // ms ticks are what drive the timer.
        super(Long.MAX_VALUE, 500L);
        this.download = download;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        Download download = this.download;
        // Stops itself on the first tick.
        cancel();
        // Clearing the field releases the timer's reference to the download once it has stopped.
        this.download = null;
    }

    @Override
    public void onFinish() {
        download = null;
    }

}
