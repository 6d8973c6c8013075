/*
 * Runs an on-screen control bar whose views are looked up by ID in a given container. bindPlayer
 * attaches six observers to a PlayerBase's data holders, which update the seek bar, time labels,
 * play, volume and captions icons and the live badge; clicks, seek bar drags and the live label
 * call back into the bound player. A daemon Timer hides the container 7 seconds after the last
 * interaction while autoHide is on, and PlayerConfig2 updates decide whether a live item is
 * seekable. Most handlers read player without a null check, so they expect bindPlayer to have run;
 * the owner's ON_DESTROY cancels the timer and drops the player.
 */
package com.belnovo.boxutca.media;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.OnLifecycleEvent;

import com.belnovo.forma1.R;

import app.core.AppUtils;

import java.util.Timer;
import java.util.TimerTask;

import app.playback.PlayerConfig2;
import app.playback.PlaylistSourceBase;
import app.playback.StreamType;

@SuppressLint("NonConstantResourceId")
public class PlayerControlsSegment implements Observer<PlayerConfig2>, LifecycleObserver {

    /**
     * Callbacks to the host screen for the fullscreen button and the settings button.
     */
    public interface FullscreenListener {
        void onFullscreenClick();
        void onSettingsClicked();
    }

    /**
     * Last icon set by updatePlayIcon; onPlayClick picks its action from it.
     */
    public enum PlayIcon {
        PLAY, PAUSE, STOP
    }

    /**
     * Runs on the Timer's background thread and posts the actual hide to the container, so the
     * view is changed on the UI thread.
     */
    public class HideControlsTask extends TimerTask {
        private void hideControlsNow() {
            controlsContainer.setVisibility(View.INVISIBLE);
        }

        @Override
        public void run() {
            controlsContainer.post(this::hideControlsNow);
        }
    }

    public final Context context;
    public final LifecycleOwner lifecycleOwner;
    public final ViewGroup controlsContainer;
    public final FullscreenListener fullscreenListener;

    public TextView durationView, positionView;
    public SeekBar seekBar;
    public ImageView playButton, fullscreenButton;
    public ImageView rewindButton, forwardButton, volumeButton;
    public ImageView centralPlayButton;

    public View captionsContainer;
    public ImageView captionsButton;
    public ImageView settingsButton;

    /**
     * Daemon timer, so it does not keep the process alive. A TimerTask can be scheduled only once,
     * which is why scheduleHide creates a new HideControlsTask each time.
     */
    public Timer hideTimer = new Timer(true);
    /**
     * This first task is never scheduled; cancelling it before the first scheduleHide has no
     * effect.
     */
    public HideControlsTask hideTask = new HideControlsTask();

    public PlayerBase player;
    /**
     * Observers are kept in fields so unbind removes the exact objects bindPlayer added.
     */
    public final Observer<StreamType> streamTypeObserver = this::onStreamTypeChanged;
    public final Observer<Double> progressObserver = this::updateProgress;
    public final Observer<Double> positionObserver = this::onPositionChanged;
    public final Observer<PlayerBase.PlaybackState> stateObserver = this::onPlaybackStateChanged;
    public final Observer<Boolean> volumeObserver = this::updateVolumeIcon;
    public final Observer<Boolean> captionsObserver = this::onCaptionsAvailable;
    /**
     * When false, toggleControlsVisibility will not show the container.
     */
    public boolean controlsAllowed = true;
    public boolean autoHide = true;
    /**
     * Null until the first playback state update; onPlayClick switches on it, so a click before
     * then throws.
     */
    public PlayIcon playIcon;

    /**
     * Whole seconds from positionData on VOD, shown in durationView by formatPosition.
     */
    public int positionSeconds = 0;
    /**
     * True while the user drags the seek bar; updateProgress then shows the drag preview instead
     * of player updates.
     */
    public boolean seeking = false;
    /**
     * Preview time computed from the drag position.
     */
    public int seekSeconds = 0;
    /**
     * Built from the latest PlayerConfig2; null until the first one, which canSeek treats as
     * seekable.
     */
    public PlaylistSourceBase streamState;
    /**
     * Request to turn captions on once they become available, applied at most once.
     */
    public boolean pendingCaptionsOn = false;

    //=========================================================================

    public final View.OnClickListener fullscreenClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            fullscreenListener.onFullscreenClick();
        }
    };

    public final View.OnClickListener playClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            onPlayClick();
        }
    };

    /**
     * Jumps to the live edge: fills the bar with getPosition() and calls play(), which on
     * JWPlayerHost issues a -2.7 seek on non-VOD items.
     */
    public final View.OnClickListener liveClick = view -> {
        updateProgress(player.getPosition());
        player.play();

        scheduleHide();
    };

    //=========================================================================

    public SeekBar.OnSeekBarChangeListener seekListener = new SeekBar.OnSeekBarChangeListener() {
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (fromUser) {
                // Maps the bar to seconds. Example: getPosition() 600 with progress 250 of max
                // 1000 gives 150, shown as 2:30 while dragging.
                seekSeconds = (int) (player.getPosition() * seekBar.getProgress() / seekBar.getMax());
            }
        }

        public void onStartTrackingTouch(SeekBar seekBar) {
            // Auto-hide stops while the finger is down; onStopTrackingTouch restarts it.
            hideTask.cancel();

            seeking = true;
        }

        public void onStopTrackingTouch(SeekBar seekBar) {
            seeking = false;

            // Same mapping as onProgressChanged, kept as a fractional value.
            double seekPosition = player.getPosition() * seekBar.getProgress() / seekBar.getMax();

            // On live the bar and badge update at once.
            if (player.getItem() == StreamType.LIVE)
                updateProgress(seekPosition);

            // On live, releasing at a value equal to getPosition() goes to the live edge through
            // play(); any other case seeks to the computed value.
            if (player.getItem() == StreamType.LIVE && seekPosition == player.getPosition())
                player.play();
            else
                player.seekTo(seekPosition);

            scheduleHide();
        }
    };

    //=========================================================================

    public PlayerControlsSegment(Context context, LifecycleOwner lifecycleOwner,
            ViewGroup container, FullscreenListener fullscreenListener,
            boolean inheritCaptionsOnOff) {

        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
        this.controlsContainer = container;
        this.fullscreenListener = fullscreenListener;
        // Applied later by onCaptionsAvailable once a caption track is reported.
        this.pendingCaptionsOn = inheritCaptionsOnOff;

        // Needed for the ON_DESTROY handler below.
        lifecycleOwner.getLifecycle().addObserver(this);

        this.seekBar = container.findViewById(R.id.seek_bar);
        this.durationView = container.findViewById(R.id.tv_duration);
        this.positionView = container.findViewById(R.id.tv_position);

        this.playButton = container.findViewById(R.id.iv_play_control);
        this.fullscreenButton = container.findViewById(R.id.iv_fullscreen);

        this.rewindButton = container.findViewById(R.id.iv_rewind);
        this.forwardButton = container.findViewById(R.id.iv_fast_forward);
        this.volumeButton = container.findViewById(R.id.iv_volume);
        this.centralPlayButton = container.findViewById(R.id.iv_play_control_central);

        this.captionsContainer = container.findViewById(R.id.player_cc_container);
        this.captionsButton = container.findViewById(R.id.player_cc);
        this.settingsButton = container.findViewById(R.id.player_settings);

        // Both play buttons share one listener.
        this.playButton.setOnClickListener(playClick);
        this.centralPlayButton.setOnClickListener(playClick);

        this.seekBar.setOnSeekBarChangeListener(seekListener);
        // applyStreamType later replaces or removes this listener depending on the stream type.
        this.durationView.setOnClickListener(liveClick);
        this.fullscreenButton.setOnClickListener(fullscreenClick);

        this.rewindButton.setOnClickListener(this::onRewindClick);
        this.forwardButton.setOnClickListener(this::onForwardClick);
        this.volumeButton.setOnClickListener(this::onVolumeClick);
        this.captionsButton.setOnClickListener(this::toggleCaptions);
        this.settingsButton.setOnClickListener(view -> onSettingsClick(fullscreenListener, view));

        refreshStreamType();
        // Starts the first 7 second hide countdown.
        scheduleHide();
    }

    //=========================================================================

    private void toggleCaptions(View view) {
        // Flips the button's selected state and passes the new value on; JWPlayerHost flips its
        // own flag on each call, so the two stay in step as long as both change together.
        boolean captionsEnabled = !captionsButton.isSelected();

        captionsButton.setSelected(captionsEnabled);
        player.setCaptionsEnabled(captionsEnabled);
    }

    private void onSettingsClick(FullscreenListener fsListener, View view) {
        // Playback is paused before the settings callback runs.
        player.pause();
        fsListener.onSettingsClicked();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void onLifecycleOwnerDestroyed() {
        // A cancelled Timer rejects new tasks, so scheduleHide must not run after this point.
        hideTimer.cancel();
        player = null;
    }

    //=========================================================================

    public void unbind() {
        // Mirrors the six observers added in bindPlayer, removing the same observer objects.
        player.itemData.removeObserver(streamTypeObserver);
        player.durationData.removeObserver(progressObserver);
        player.positionData.removeObserver(positionObserver);
        player.stateData.removeObserver(stateObserver);
        player.mutedData.removeObserver(volumeObserver);
        player.captionsAvailableData.removeObserver(captionsObserver);

        // Cleared so a later bindPlayer does not unbind again.
        player = null;
    }

    public void bindPlayer(PlayerBase player) {
        // Rebinding first detaches the observers from the previous player.
        if (this.player != null)
            unbind();

        this.player = player;

        // Observers are tied to lifecycleOwner, the same owner whose ON_DESTROY clears player.
        this.player.itemData.observe(lifecycleOwner, streamTypeObserver);
        this.player.durationData.observe(lifecycleOwner, progressObserver);
        this.player.positionData.observe(lifecycleOwner, positionObserver);
        this.player.stateData.observe(lifecycleOwner, stateObserver);
        this.player.mutedData.observe(lifecycleOwner, volumeObserver);
        this.player.captionsAvailableData.observe(lifecycleOwner, captionsObserver);
    }

    //=========================================================================

    public final String formatPosition() {
        // Example: positionSeconds 125 gives 2:05.
        return String.format("%d:%02d", positionSeconds / 60, positionSeconds % 60);
    }

    public final boolean canSeek() {
        // True with no player or on VOD; live needs getPosition() above 60 and a seekable or
        // absent stream state. Example: a live getPosition() of 45 gives false.
        return player == null || player.getItem() == StreamType.VOD ||
                (player.getPosition() > 60d && (streamState == null || streamState.isSeekable()));
    }

    public void hideControls() {
        controlsContainer.setVisibility(View.INVISIBLE);
    }

    //=========================================================================

    public void setControlsAllowed(boolean allowed) {
        // The assignment stores the new flag; disallowing while visible hides the container
        // through the toggle, which also cancels the pending hide. Allowing shows nothing by
        // itself.
        if (!(this.controlsAllowed = allowed) && controlsContainer.getVisibility() == View.VISIBLE)
            toggleControlsVisibility();
    }

    //=========================================================================

    public void updatePlayIcon(PlayIcon icon) {
        this.playIcon = icon;

        // Theme attributes supply the central icons; STOP and PAUSE share the pause icon there.
        int playResId = AppUtils.resolveAttrResourceId(context, R.attr.player_controls_central_play_icon);
        int pauseResId = AppUtils.resolveAttrResourceId(context, R.attr.player_controls_central_pause_icon);

        switch (icon) {
            case PLAY:
                playButton.setImageResource(R.drawable.video_play);
                centralPlayButton.setImageResource(playResId);
                break;
            case STOP:
                playButton.setImageResource(R.drawable.video_stop);
                centralPlayButton.setImageResource(pauseResId);
                break;
            case PAUSE:
                playButton.setImageResource(R.drawable.video_pause);
                centralPlayButton.setImageResource(pauseResId);
                break;
        }
    }

    public void setAutoHide(boolean enabled) {
        this.autoHide = enabled;

        // Turning auto-hide off cancels the countdown and forces the controls visible; turning it
        // on restarts the countdown.
        if (!enabled) {
            hideTask.cancel();
            controlsContainer.setVisibility(View.VISIBLE);
        } else {
            scheduleHide();
        }
    }

    public final void onPlaybackStateChanged(PlayerBase.PlaybackState state) {
        System.out.println("PLAY_CONTROL_MODE " + state);
        // Only PLAYBACK shows the PAUSE icon; other states show PLAY, and STOP is never chosen
        // here.
        updatePlayIcon(state == PlayerBase.PlaybackState.PLAYBACK ? PlayIcon.PAUSE : PlayIcon.PLAY);
    }

    public void onStreamTypeChanged(StreamType value) {
        if (value != null)
            applyStreamType(value);
    }

    public void onPositionChanged(double value) {
        // VOD only: the value is truncated to seconds and shown in durationView, so that label
        // shows whatever positionData carries, which JWPlayerHost fills from the event duration.
        if (player.getItem().isVod()) {
            positionSeconds = (int) value;
            durationView.setText(formatPosition());
        }
    }

    public final void onCaptionsAvailable(Boolean available) {
        // GONE removes the captions button from the layout when no track is available.
        captionsContainer.setVisibility(available ? View.VISIBLE : View.GONE);

        // The inherited captions-on request is applied the first time captions become available.
        if (available && pendingCaptionsOn) {
            pendingCaptionsOn = false;

            captionsButton.setSelected(true);
            player.setCaptionsEnabled(true);
        }
    }

    @Override
    public void onChanged(PlayerConfig2 value) {
        // Each config replaces the stream state and re-applies the stream type.
        streamState = new PlaylistSourceBase(value);
        refreshStreamType();
    }

    //=========================================================================

    public void onPlayClick() {
        // PLAY leads to resume, PAUSE to pause, and STOP to stop on
        // the player.
        switch (playIcon) {
            case PLAY:
                player.resume();
                break;
            case PAUSE:
                player.pause();
                break;
            case STOP:
                player.stop();
                break;
        }

        // Any press restarts the hide countdown.
        scheduleHide();
    }

    public final void onVolumeClick(View view) {
        // A null isMuted() counts as false, so it leads to setMuted(true).
        player.setMuted(!(player.isMuted() != null && player.isMuted()));
    }

    public final void onForwardClick(View view) {
        // Moves 15 seconds forward, capped at getPosition(). Example: getDuration() 100 with
        // getPosition() 600 gives 115; getDuration() 590 gives 600.
        double seekPosition = Math.min(player.getDuration() + 15d, player.getPosition());
        updateProgress(seekPosition);

        // On live, hitting the cap goes to the live edge through play() instead of seeking.
        if (player.getItem() == StreamType.LIVE && seekPosition == player.getPosition())
            player.play();
        else
            player.seekTo(seekPosition);

        scheduleHide();
    }


    public final void onRewindClick(View view) {
        // Moves 15 seconds back but not below 0; getDuration() 10 gives 0.
        double seekPosition = Math.max(0d, player.getDuration() - 15d);
        updateProgress(seekPosition);
        player.seekTo(seekPosition);

        scheduleHide();
    }

    //=========================================================================

    public void updateProgress(double position) {
        int intPosition = (int) position;

        // Player-driven updates are ignored while dragging, and nothing changes when the item
        // cannot seek.
        if (!seeking) {
            if (canSeek()) {
                // Fraction of getPosition(). Example: 150 of 600 is 0.25, or progress 250 on a bar
                // with max 1000.
                double percent = position / player.getPosition();

                seekBar.setProgress((int) (percent * seekBar.getMax()));

                switch (player.getItem()) {
                    case VOD:
                        positionView.setText(String.format("%d:%02d", intPosition / 60, intPosition % 60));
                        break;
                    case LIVE:
                        // Within 3 seconds of getPosition() counts as live; 598 against 600 turns
                        // the live style on.
                        setLiveStyle(position >= player.getPosition() - 3);
                        break;
                }
            }
        } else if (player.getItem().isVod()) {
            // While dragging on VOD, the preview time from seekSeconds replaces player updates.
            positionView.setText(String.format("%d:%02d", seekSeconds / 60, seekSeconds % 60));
        }
    }

    public final void scheduleHide() {
        // The old task is cancelled and purged from the timer queue before a fresh one is
        // scheduled, so only the latest countdown can hide the controls.
        hideTask.cancel();
        hideTimer.purge();

        if (autoHide) {
            hideTimer.schedule(hideTask = new HideControlsTask(), 7000L);
        }
    }

    public void toggleControlsVisibility() {
        // Hiding cancels the countdown; showing requires controlsAllowed and restarts it.
        if (controlsContainer.getVisibility() == View.VISIBLE) {
            controlsContainer.setVisibility(View.INVISIBLE);
            hideTask.cancel();
        } else if (controlsAllowed) {
            controlsContainer.setVisibility(View.VISIBLE);
            scheduleHide();
        }
    }

    public final void setLiveStyle(boolean live) {
        // At the live edge the label gets dark text on the live background; behind it, white text
        // with no background.
        durationView.setTextColor(live ? Color.DKGRAY : Color.WHITE);
        durationView.setBackground(live
                ? context.getResources().getDrawable(R.drawable.live_button_background)
                : null);
    }

    public final void updateVolumeIcon(Boolean muted) {
        volumeButton.setImageResource(muted ? R.drawable.sound_off : R.drawable.sound_on);
    }

    public final void refreshStreamType() {
        // Does nothing while no player is bound.
        if (player != null)
            applyStreamType(player.getItem());
    }

    public final void applyStreamType(StreamType type) {
        // Live items start with the bar full and no position label, VOD items with an empty bar.
        seekBar.setEnabled(canSeek());

        seekBar.setProgress(type.isLive() ? seekBar.getMax() : 0);
        positionView.setVisibility(type.isLive() ? View.GONE : View.VISIBLE);
        durationView.setVisibility(View.VISIBLE);

        durationView.setBackground(type.isLive()
                ? context.getResources().getDrawable(R.drawable.live_button_background)
                : null);

        // Live shows a fixed label; VOD shows the last formatted position.
        durationView.setText(type.isLive() ? "ÉLŐ" : formatPosition());

        // The label jumps to live only when the item is live and seekable; otherwise its click
        // listener is removed.
        durationView.setOnClickListener(type.isLive() && canSeek() ? liveClick : null);

        // Only VOD resets the text colour; on live setLiveStyle sets it.
        if (type.isVod())
            durationView.setTextColor(Color.WHITE);
    }
}
