/*
 * Wraps a JWPlayer view as a PlayerBase: the constructor lays a 16:9 caption TextView over it,
 * hides the built-in controls and registers this object for player, ad and lifecycle events.
 * Player events become values posted to the inherited data holders and calls on the
 * PlayerListener, while pause, resume, seekTo and setMuted go back to the JWPlayer. The adPlaying
 * flag, set by ad break events, routes pause and resume to the ad API and feeds getContentType and
 * updateControls. A Scheduler runs updateSeekPosition while the host lifecycle is started, and the
 * view lifecycle's destroy removes the player and caption style listeners.
 */
package com.belnovo.boxutca.media;

import android.graphics.Typeface;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AlignmentSpan;
import android.text.style.BackgroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import captions.CaptionStyleStore;

import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.media.captions.Caption;
import com.jwplayer.pub.view.JWPlayerView;

import app.core.AppUtils;

import hu.quarevo.utilities.Scheduler;

import java.util.ArrayList;

import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.api.PlayerState;
import com.jwplayer.pub.api.configuration.UiConfig;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.temporal.ChronoUnit;

import app.playback.PlaylistBuilder;
import app.playback.StreamType;

import com.jwplayer.pub.api.events.AdBreakEndEvent;
import com.jwplayer.pub.api.events.AdBreakStartEvent;
import com.jwplayer.pub.api.events.BufferChangeEvent;
import com.jwplayer.pub.api.events.CaptionTextEvent;
import com.jwplayer.pub.api.events.CaptionsListEvent;
import com.jwplayer.pub.api.events.ErrorEvent;
import com.jwplayer.pub.api.events.EventType;
import com.jwplayer.pub.api.events.IdleEvent;
import com.jwplayer.pub.api.events.MetaEvent;
import com.jwplayer.pub.api.events.PauseEvent;
import com.jwplayer.pub.api.events.PlayEvent;
import com.jwplayer.pub.api.events.PlaylistCompleteEvent;
import com.jwplayer.pub.api.events.PlaylistItemEvent;
import com.jwplayer.pub.api.events.SeekedEvent;
import com.jwplayer.pub.api.events.TimeEvent;
import com.jwplayer.pub.api.events.VisualQualityEvent;

import com.jwplayer.pub.api.events.listeners.AdvertisingEvents;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;

/**
 * Implements the player and ad listener interfaces itself, so the single object this can be passed
 * to addListeners and later to removeListeners with the same event list.
 */
public class JWPlayerHost extends PlayerBase implements LifecycleObserver,
        VideoPlayerEvents.OnBufferChangeListener, VideoPlayerEvents.OnSeekedListener, VideoPlayerEvents.OnPlayListener,
        VideoPlayerEvents.OnIdleListener, VideoPlayerEvents.OnPauseListener, VideoPlayerEvents.OnTimeListener,
        VideoPlayerEvents.OnMetaListener, VideoPlayerEvents.OnCaptionTextListener, VideoPlayerEvents.OnCaptionsListListener,
        VideoPlayerEvents.OnPlaylistCompleteListener, VideoPlayerEvents.OnPlaylistItemListener,
        VideoPlayerEvents.OnVisualQualityListener, VideoPlayerEvents.OnErrorListener,
        AdvertisingEvents.OnAdBreakStartListener, AdvertisingEvents.OnAdBreakEndListener {

    /**
     * Kind of item on screen as judged by getContentType; updateControls reports buffering only
     * for CONTENT.
     */
    public enum PlaybackMode {
        AD, BUMPER, CONTENT
    }

    /**
     * Taken from the view passed to the constructor; the commands and state queries in this class
     * go to it.
     */
    public JWPlayer player;
    /**
     * Drives the position timer, the ad pause on ON_PAUSE and the stop on ON_DESTROY.
     */
    public final LifecycleOwner hostLifecycle;
    /**
     * Scopes the player event listeners, the caption style listener and the mute observer; its
     * ON_DESTROY removes the first two.
     */
    public final LifecycleOwner viewLifecycle;

    public final PlayerListener uiCallback;
    public TextView captionView;
    /**
     * Calls updateSeekPosition repeatedly; started on host ON_START and cancelled on host ON_STOP.
     */
    public Scheduler positionTimer = new Scheduler(this::updateSeekPosition);

    public CaptionStyleStore captionStyle;
    /** One listener object, so the one added at construction is the one removed on destroy. */
    public final Runnable captionStyleListener = this::applyCaptionStyle;

    /**
     * Written together with liveOffset by setLastPosition; updateSeekPosition measures elapsed
     * time from this moment.
     */
    public LocalDateTime clock = LocalDateTime.now();
    /**
     * Value in seconds recorded by setLastPosition, from which updateSeekPosition counts down on
     * live items.
     */
    public double liveOffset = 0d;
    /**
     * True between AD_BREAK_START and AD_BREAK_END; pause, resume, the host ON_PAUSE handler and
     * getContentType branch on it.
     */
    public boolean adPlaying = false;

    /**
     * Flipped by setCaptionsEnabled; onCaptionText writes to captionView only while it is true.
     */
    public boolean captionsEnabled = false;
    /**
     * Latest styled cue, or null when there is none; kept while captions are off so turning them
     * on shows the current cue at once.
     */
    public SpannableString captionText = null;

    //=========================================================================

    public JWPlayerHost(@NonNull PlayerListener calls, @NonNull AppUtils.ValueCallback<Boolean> playingCallback,
            @NonNull LifecycleOwner lifecycleOwner, @NonNull LifecycleOwner viewLifecycle,
            @NonNull JWPlayerView playerView) {
        super(playingCallback);

        this.uiCallback = calls;
        this.player = playerView.getPlayer();
        this.hostLifecycle = lifecycleOwner;
        this.viewLifecycle = viewLifecycle;

        // The store supplies text colour, size and font for captionView, and its muted field also
        // carries the mute setting into each config built by loadMedia.
        this.captionStyle = CaptionStyleStore.getInstance(playerView.getContext());
        this.captionView = new TextView(playerView.getContext());

        // Full-size overlay container that holds the caption view.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);

        ConstraintLayout container = new ConstraintLayout(playerView.getContext());
        container.setLayoutParams(layoutParams);

        // Match-constraints width and height, so the caption box is sized by the 16:9 ratio.
        ConstraintLayout.LayoutParams textLayout = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, ConstraintLayout.LayoutParams.MATCH_CONSTRAINT);

        textLayout.dimensionRatio = "16:9";
        // Constraining all four edges to the parent centres the caption box in the player view on
        // both axes.
        textLayout.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        textLayout.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        textLayout.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
        textLayout.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;

        this.captionView.setLayoutParams(textLayout);
        this.captionView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        // Bottom gravity plus the 10 dp bottom padding places cues along the lower edge of the
        // 16:9 box.
        this.captionView.setGravity(Gravity.BOTTOM);
        this.captionView.setPadding(0, 0, 0, (int) AppUtils.dpToPx(10, playerView.getContext()));

        // Styled once here, whether or not the style listener gets registered below.
        applyCaptionStyle();
        container.addView(this.captionView);

        // Added as the player view's newest child, so the overlay draws after the children already
        // there.
        playerView.addView(container);

        // Each published mute value reaches the JWPlayer through this observer, which is how
        // setMuted's postValue takes effect.
        mutedData.observe(viewLifecycle, this.player::setMute);

        // Starting values until the first player events: idle state, a tiny non-zero positionData,
        // zero durationData and a LIVE item.
        stateData.setValue(PlaybackState.IDLE);
        positionData.setValue(1e-6);
        durationData.setValue(0d);
        itemData.setValue(StreamType.LIVE);

        // Every Lifecycle state except DESTROYED is at least INITIALIZED, so this only skips
        // registration for an owner that is already destroyed.
        if (lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.INITIALIZED))
            lifecycleOwner.getLifecycle().addObserver(this);

        // For a destroyed view owner neither the player listeners nor the style listener are
        // added.
        if (viewLifecycle.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.INITIALIZED)) {
            viewLifecycle.getLifecycle().addObserver(this);

            // This event list must match the one passed to removeListeners on view ON_DESTROY, or callbacks
            // stay registered.
            this.player.addListeners(this,
                    EventType.BUFFER_CHANGE,
                    EventType.SEEKED,
                    EventType.PLAY,
                    EventType.IDLE,
                    EventType.PAUSE,
                    EventType.TIME,
                    EventType.META,
                    EventType.CAPTION_TEXT,
                    EventType.CAPTIONS_LIST,
                    EventType.AD_BREAK_START,
                    EventType.AD_BREAK_END,
                    EventType.PLAYLIST_ITEM,
                    EventType.PLAYLIST_COMPLETE,
                    EventType.VISUAL_QUALITY,
                    EventType.ERROR);

            // Registers the same Runnable that the view ON_DESTROY handler removes, so style
            // changes restyle captionView while the view lives.
            CaptionStyleStore.getInstance(playerView.getContext()).addListener(viewLifecycle, captionStyleListener);
        }

        // Hides the player's built-in controls; loadMedia and applyEmptyConfig also pass a
        // UiConfig with all controls hidden.
        this.player.setControls(false);
    }

    /**
     * Issues play() only when the player is not already PLAYING; onAdBreakEnd schedules it 500 ms
     * after an ad break.
     */
    private void ensurePlaying() {
        if (player.getState() != PlayerState.PLAYING)
            player.play();
    }

    //=========================================================================

    @Override
    public void onCaptionsList(@NonNull CaptionsListEvent captionsListEvent) {
        // Selects caption track 0 each time a caption list arrives, before the labels are checked.
        player.setCurrentCaptions(0);

        boolean available = false;

        // Any track labelled "magyar" makes captions available. Controls receive this through
        // captionsAvailableData as onCaptionsAvailable.
        for (Caption caption : captionsListEvent.getCaptions()) {
            // The label must equal this text exactly, including case; with no matching track false
            // is posted.
            if (caption.getLabel().contentEquals("magyar"))
                available = true;
        }

        captionsAvailableData.postValue(available);
    }

    /**
     * The PAUSE icon in the controls lands here. During an ad pauseAd(true) replaces pause().
     */
    @Override
    public void pause() {
        super.pause();

        if (adPlaying) {
            player.pauseAd(true);
        } else {
            player.pause();
        }
    }

    @Override
    public void onPause(@NonNull PauseEvent pauseEvent) {
        // Records getDuration() together with the pause time, which updateSeekPosition counts down
        // from on live items while not in PLAYBACK.
        stateData.postValue(PlaybackState.PAUSED);
        setLastPosition(getDuration());

        updateControls();
    }

    @Override
    public void onIdle(@NonNull IdleEvent event) {
        stateData.postValue(PlaybackState.IDLE);
        updateControls();
    }

    @Override
    public void onMeta(@NonNull MetaEvent event) {
        // Passes the width and height from the metadata event to the UI.
        uiCallback.onVideoSizeChanged(event.getMetadata().getWidth(), event.getMetadata().getHeight());
    }

    /**
     * The PLAY icon in the controls lands here. During an ad pauseAd(false) replaces play().
     */
    @Override
    public void resume() {
        super.resume();

        if (adPlaying) {
            player.pauseAd(false);
        } else {
            player.play();
        }
    }

    @Override
    public void onPlay(@NonNull PlayEvent playEvent) {
        // Each PLAY event reports false to onFullscreenChanged; onPlaylistComplete reports true,
        // and onBufferChange reports false unless the player is COMPLETE.
        stateData.postValue(PlaybackState.PLAYBACK);

        updateControls();
        uiCallback.onFullscreenChanged(false);
    }

    @Override
    public void seekTo(double position) {
        // VOD seeks to the absolute position and posts it as the buffer value.
        if (getItem() == StreamType.VOD) {
            player.seek(position);
            bufferData.postValue(position);
        } else {
            // Other items seek by a delta capped at -2.7. Example: position 50 with getPosition()
            // 100 gives min(-2.7, -50) = -50; position 100 or higher gives -2.7.
            double deltaPosition = Math.min(-2.7, position - getPosition());

            player.seek(deltaPosition);

            bufferData.postValue(deltaPosition);
            // The delta is turned back into a point, getPosition() plus delta (100 + -50 = 50),
            // stored both as durationData and as the live countdown start.
            durationData.postValue(getPosition() + deltaPosition);
            setLastPosition(getPosition() + deltaPosition);
        }
    }

    @Override
    public void play() {
        // Subtracting -2.7 adds 2.7. On a non-VOD item seekTo then computes min(-2.7, 2.7) = -2.7;
        // on VOD it seeks straight to getPosition() + 2.7.
        seekTo(getPosition() - -2.7);
    }

    @Override
    public void setMuted(boolean mute) {
        mutedData.postValue(mute);
        // Mute is stored twice. mutedData drives the player and the volume icon, and
        // captionStyle.muted is what loadMedia puts into the next config.
        this.captionStyle.muted = mute;
    }

    @Override
    public void stop() {
        super.stop();
        player.stop();
    }

    @Override
    public void onTime(@NonNull TimeEvent timeEvent) {
        // Live positions are stored negated. For example, a duration of 35 on live is stored as -35.
        // Nothing is written when the stored value, sign-corrected, already matches.
        if ((getPosition() * (getItem().isLive() ? -1d : 1d)) != timeEvent.getDuration()) {
            // positionData receives the event's duration, sign-corrected as above.
            positionData.postValue(timeEvent.getDuration() * ((getItem().isLive() ? -1d : 1d)));
            // durationData is written only inside this same branch, so it changes only when the
            // event duration differs from the stored value.
            durationData.postValue(timeEvent.getPosition() - timeEvent.getDuration());
        }
    }

    @Override
    public void onError(@NonNull ErrorEvent event) {
    }

    @Override
    public void onPlaylistComplete(@NonNull PlaylistCompleteEvent event) {
        // The end of the playlist refreshes the controls and reports true to onFullscreenChanged.
        updateControls();
        uiCallback.onFullscreenChanged(true);
    }

    @Override
    public void onCaptionText(@NonNull CaptionTextEvent event) {
        // Only the first cue is shown; an empty cue list clears the stored text.
        if (event.getCues().size() > 0) {
            // Captions arrive with õ/û in place of the Hungarian ő/ű
            String text = event.getCues().get(0).text.toString()
                    .replace('õ', 'ő')
                    .replace('û', 'ű');

            SpannableString newText = new SpannableString(text);
            // 0x80000000 is half-transparent black in ARGB, drawn behind the whole cue text.
            newText.setSpan(new BackgroundColorSpan(0x80000000), 0, text.length(), 0);
            newText.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), 0, newText.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            captionText = newText;
        } else {
            captionText = null;
        }

        // While captions are off the text is only stored, for setCaptionsEnabled to show later.
        if (captionsEnabled)
            captionView.setText(captionText);
    }

    /**
     * Registered with both owners, ON_ANY delivers each of their events here; the host argument
     * picks the branch, and if both owners are the same object both branches run.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    public void onLifecycleOwnerEvent(LifecycleOwner host, Lifecycle.Event event) {
        if (host == viewLifecycle) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                player.removeListeners(this,
                        EventType.BUFFER_CHANGE,
                        EventType.SEEKED,
                        EventType.PLAY,
                        EventType.IDLE,
                        EventType.PAUSE,
                        EventType.TIME,
                        EventType.META,
                        EventType.CAPTION_TEXT,
                        EventType.CAPTIONS_LIST,
                        EventType.AD_BREAK_START,
                        EventType.AD_BREAK_END,
                        EventType.PLAYLIST_ITEM,
                        EventType.PLAYLIST_COMPLETE,
                        EventType.VISUAL_QUALITY,
                        EventType.ERROR);

                // Uses the same captionStyleListener instance that was added, so the store can
                // match it.
                this.captionStyle.removeListener(viewLifecycle, captionStyleListener);
            }
        }

        if (host == hostLifecycle) {
            switch (event) {
                case ON_START:
                    // Starts the periodic updateSeekPosition calls when the host starts; ON_STOP
                    // cancels them.
                    positionTimer.scheduleWithOffset(0L, 200L);
                    break;
                case ON_STOP:
                    positionTimer.cancel();
                    break;
                case ON_PAUSE:
                    // Leaving the host mid-ad takes the pause path.
                    if (adPlaying)
                        this.pause();
                    break;
                case ON_DESTROY:
                    // Host destruction stops playback through this class's stop, which also calls
                    // PlayerBase.stop.
                    this.stop();
                    break;
            }
        }
    }

    //=========================================================================

    public boolean isCaptionsEnabled() {
        return captionsEnabled;
    }

    public final void updateSeekPosition() {
        // On items other than LIVE, the JWPlayer's own position is posted straight to durationData
        // on each tick.
        if (getItem() != StreamType.LIVE) {
            durationData.postValue(player.getPosition());
        } else {
            // On LIVE during PLAYBACK nothing is posted here; otherwise the countdown from
            // setLastPosition is used.
            if (getState() != PlaybackState.PLAYBACK) {
                // Example: liveOffset 30 and 12000 ms since clock give 30 - 12 = 18. The result
                // never drops below 0.
                double liveBias = Math.max(0d, liveOffset - clock.until(LocalDateTime.now(), ChronoUnit.MILLIS) / 1000d);
                durationData.postValue(liveBias);
            }
        }
    }

    //=========================================================================

    public void applyEmptyConfig() {
        // Loads an empty playlist with all controls hidden, leaving the player nothing to play.
        PlayerConfig config = new PlayerConfig.Builder()
                .playlist(new ArrayList<>())
                .uiConfig(new UiConfig.Builder().hideAllControls().build())
                .build();

        player.setup(config);
    }

    public final void setLastPosition(double durationInSecond) {
        // Pairs the value with the current time so updateSeekPosition can subtract the seconds
        // elapsed since this call.
        clock = LocalDateTime.now();
        liveOffset = durationInSecond;
    }

    //=========================================================================

    public void loadMedia(@NonNull PlaylistBuilder playlist, boolean autostart, double startAt) {
        // Set before setup so handlers of the new item's first events already see its stream type.
        itemData.setValue(playlist.getStreamType());

        // Ads, playlist items starting at startAt, autostart, hidden controls and the stored mute
        // flag all go into one config.
        PlayerConfig config = new PlayerConfig.Builder()
                .advertisingConfig(playlist.buildAdConfig())
                .playlist(playlist.buildPlaylistItems(startAt))
                .autostart(autostart)
                .uiConfig(new UiConfig.Builder().hideAllControls().build())
                .mute(this.captionStyle.muted)
                .build();

        player.setup(config);

        // Caption track 0 is selected again after each setup.
        this.player.setCurrentCaptions(0);
        // Re-publishes the stored mute so mutedData agrees with the mute flag in the config.
        this.setMuted(captionStyle.muted);
    }

    //=========================================================================

    public final void applyCaptionStyle() {
        // Reads the current style from the store on each call, which lets it serve as the style
        // change listener too.
        captionView.setTextColor(captionStyle.getStyle().getTextColor());
        captionView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, captionStyle.getStyle().getTextSize());

        String typeFace = captionStyle.getStyle().getFontFamily();

        // A null or empty font family keeps whatever typeface captionView already has.
        if (typeFace != null && typeFace.length() > 0)
            captionView.setTypeface(Typeface.create(typeFace, Typeface.NORMAL));
    }

    //=========================================================================

    public final void updateControls() {
        // Buffering is reported only when the stored state is PLAYBACK, the JWPlayer is BUFFERING
        // and content, not an ad or bumper, is on screen.
        uiCallback.onBufferingChanged(stateData.getValue() == PlaybackState.PLAYBACK &&
                player.getState() == PlayerState.BUFFERING &&
                getContentType() == PlaybackMode.CONTENT);

        // True when idle or showing content; during an ad or bumper outside IDLE it is false.
        uiCallback.onPlayingChanged(stateData.getValue() == PlaybackState.IDLE ||
                getContentType() == PlaybackMode.CONTENT);
    }

    /**
     * Example: a two-item playlist at index 0 gives BUMPER and at index 1 CONTENT; a one-item
     * playlist gives CONTENT unless an ad plays.
     */
    public PlaybackMode getContentType() {
        // Ads take precedence. BUMPER means getPlaylist() has more than one entry and getPlaylistIndex() is 0.
        if (adPlaying)
            return PlaybackMode.AD;
        else if (player.getPlaylist() != null && player.getPlaylist().size() > 1 && player.getPlaylistIndex() == 0)
            return PlaybackMode.BUMPER;
        else
            return PlaybackMode.CONTENT;
    }

    @Override
    public void onPlaylistItem(@NonNull PlaylistItemEvent playlistItemEvent) {
        updateControls();
    }

    @Override
    public void onVisualQuality(@NonNull VisualQualityEvent qualityChangeEvent) {
    }

    @Override
    public void onAdBreakStart(@NonNull AdBreakStartEvent adBreakStartEvent) {
        // Ad breaks count as PLAYBACK, so the controls show the pause icon while adPlaying routes
        // pause and resume to pauseAd.
        adPlaying = true;

        stateData.postValue(PlaybackState.PLAYBACK);

        updateControls();
    }

    @Override
    public void onAdBreakEnd(@NonNull AdBreakEndEvent adBreakEndEvent) {
        adPlaying = false;

        // Half a second after the break ends, play() is issued if the JWPlayer has not resumed by
        // itself.
        AppUtils.runDelayed(500, this::ensurePlaying);
        updateControls();
    }

    @Override
    public void onSeeked(@NonNull SeekedEvent event) {
        updateControls();

        // Only VOD items take the seeked position into durationData; live values come from seekTo
        // and the timer.
        if (itemData.getValue().isVod()) {
            durationData.postValue(event.getPosition());
        }
    }

    @Override
    public void onBufferChange(@NonNull BufferChangeEvent event) {
        updateControls();

        if (player.getState() != PlayerState.COMPLETE)
            uiCallback.onFullscreenChanged(false);
    }

    @Override
    public void setCaptionsEnabled(boolean enabled) {
        // Each call flips captionsEnabled; when it becomes true the stored cue is shown, otherwise
        // the view is emptied. PlayerControlsSegment keeps its button's selected state in step
        // with these flips.
        if ((captionsEnabled = !captionsEnabled))
            captionView.setText(captionText);
        else
            captionView.setText("");
    }
}
