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

import nd.d_2;

import nj.g_2;

import app.playback.PlaylistBuilder;
import app.playback.StreamType;

import sd.b0_2;
import sd.c1_2;
import sd.e0_2;
import sd.f1_2;
import sd.g0_2;
import sd.h1_2;
import sd.j1_2;
import sd.n0_2;
import sd.q1_2;
import sd.r0_2;
import sd.s1_2;
import sd.u1_2;
import sd.v0_2;
import sd.z0_2;

import td.a1_2;
import td.b1_2;
import td.c_2;
import td.d1_2;
import td.e1_2;
import td.f0_2;
import td.h0_2;
import td.i1_2;
import td.j0_2;
import td.k1_2;
import td.m1_2;
import td.o0_2;
import td.t0_2;
import td.y0_2;

/**
 * Hosts the player view and mirrors its events into the PlayerBase data holders that
 * PlayerControlsSegment observes. It also draws captions itself in an overlay TextView.
 */
public class JWPlayerHost extends PlayerBase implements LifecycleObserver, f0_2, i1_2, b1_2, t0_2, a1_2, k1_2,
        y0_2, h0_2, j0_2, d1_2, e1_2, m1_2, o0_2, c_2, td.a_2 {

    public enum PlaybackMode {
        AD, BUMPER, CONTENT
    }

    public d_2 player;
    public final LifecycleOwner hostLifecycle;
    public final LifecycleOwner viewLifecycle;

    public final PlayerListener uiCallback;
    public TextView captionView;
    /**
     * Ticks every 200 ms, starting with no delay, only between host ON_START and ON_STOP.
     */
    public Scheduler positionTimer = new Scheduler(this::updateSeekPosition);

    public CaptionStyleStore captionStyle;

    public g_2 clock = g_2.K();
    /**
     * Written together with clock by setLastPosition. updateSeekPosition counts down from
     * liveOffset.
     */
    public double liveOffset = 0d;
    public boolean adPlaying = false;

    public boolean captionsEnabled = false;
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

        this.captionStyle = CaptionStyleStore.getInstance(playerView.getContext());
        this.captionView = new TextView(playerView.getContext());

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);

        ConstraintLayout container = new ConstraintLayout(playerView.getContext());
        container.setLayoutParams(layoutParams);

        // Zero width and height mean match-constraints, so the caption box is sized by the 16:9
        // ratio.
        ConstraintLayout.LayoutParams textLayout = new ConstraintLayout.LayoutParams(0, 0);

        textLayout.dimensionRatio = "16:9";
        textLayout.i = 0;
        textLayout.l = 0;
        textLayout.e = 0;
        textLayout.h = 0;

        this.captionView.setLayoutParams(textLayout);
        this.captionView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        this.captionView.setGravity(Gravity.BOTTOM);
        // The 10 dp bottom padding keeps the bottom-aligned caption off the video edge.
        this.captionView.setPadding(0, 0, 0, (int) AppUtils.dpToPx(10, playerView.getContext()));

        // The initial style is applied here because the change listener below is only added when
        // viewLifecycle is not destroyed.
        applyCaptionStyle();
        container.addView(this.captionView);

        playerView.addView(container);

        playingData.h(viewLifecycle, this.player::a);

        stateData.o(PlaybackState.IDLE);
        positionData.o(1e-6);
        durationData.o(0d);
        // Stream type starts as LIVE until loadMedia publishes the real one.
        itemData.o(StreamType.LIVE);

        // isAtLeast(INITIALIZED) is false only for DESTROYED, so nothing is registered on a
        // destroyed owner.
        if (lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.INITIALIZED))
            lifecycleOwner.getLifecycle().a(this);

        if (viewLifecycle.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.INITIALIZED)) {
            viewLifecycle.getLifecycle().a(this);

            // This event list must match the one passed to j() on view ON_DESTROY, or callbacks
            // stay registered.
            this.player.k(this,
                    r0_2.BUFFER_CHANGE,
                    r0_2.SEEKED,
                    r0_2.PLAY,
                    r0_2.IDLE,
                    r0_2.PAUSE,
                    r0_2.TIME,
                    r0_2.META,
                    r0_2.CAPTION_TEXT,
                    r0_2.CAPTIONS_LIST,
                    r0_2.AD_BREAK_START,
                    r0_2.AD_BREAK_END,
                    r0_2.PLAYLIST_ITEM,
                    r0_2.PLAYLIST_COMPLETE,
                    r0_2.VISUAL_QUALITY,
                    r0_2.ERROR);

            CaptionStyleStore.getInstance(playerView.getContext()).addListener(viewLifecycle, this::applyCaptionStyle);
        }

        this.player.e(false);
    }

    /**
     * Runs 500 ms after an ad break ends. It calls play() only if the player is not already
     * PLAYING.
     */
    private void ensurePlaying() {
        if (player.getState() != nd.g_2.PLAYING)
            player.play();
    }

    //=========================================================================

    @Override
    public void A(@NonNull g0_2 captionsListEvent) {
        player.b(0);

        boolean available = false;

        // Any track labelled "magyar" makes captions available. Controls receive this through
        // bufferingData as onCaptionsAvailable.
        for (Caption caption : captionsListEvent.b()) {
            if (caption.h().contentEquals("magyar"))
                available = true;
        }

        bufferingData.l(available);
    }

    /**
     * The PAUSE icon in the controls lands here. During an ad the g(true) path replaces pause().
     */
    @Override
    public void exitFullscreen() {
        super.exitFullscreen();

        if (adPlaying) {
            player.g(true);
        } else {
            player.pause();
        }
    }

    @Override
    public void D0(@NonNull c1_2 pauseEvent) {
        stateData.l(PlaybackState.PAUSED);
        // Snapshots the current duration value and the clock, so updateSeekPosition can count down
        // while paused.
        setLastPosition(getDuration());

        updateControls();
    }

    @Override
    public void G0(@NonNull v0_2 event) {
        stateData.l(PlaybackState.IDLE);
        updateControls();
    }

    @Override
    public void H(@NonNull z0_2 event) {
        uiCallback.onSizeChanged(event.b().o(), event.b().i());
    }

    /**
     * The PLAY icon in the controls lands here. During an ad the g(false) path replaces play().
     */
    @Override
    public void enterFullscreen() {
        super.enterFullscreen();

        if (adPlaying) {
            player.g(false);
        } else {
            player.play();
        }
    }

    @Override
    public void J(@NonNull f1_2 playEvent) {
        stateData.l(PlaybackState.PLAYBACK);

        updateControls();
        uiCallback.onFullscreenChanged(false);
    }

    @Override
    public void seekTo(double position) {
        if (getItem() == StreamType.VOD) {
            player.h(position);
            seekData.l(position);
        } else {
            // Live seeks are relative and at most -2.7. For example, position 120 and target 100
            // give -20, while target 119 gives -1, which becomes -2.7.
            double deltaPosition = Math.min(-2.7, position - getPosition());

            player.h(deltaPosition);

            seekData.l(deltaPosition);
            durationData.l(getPosition() + deltaPosition);
            setLastPosition(getPosition() + deltaPosition);
        }
    }

    @Override
    public void play() {
        // Subtracting -2.7 adds 2.7. On live, seekTo then computes min(-2.7, 2.7) = -2.7.
        seekTo(getPosition() - -2.7);
    }

    @Override
    public void setMuted(boolean mute) {
        playingData.l(mute);
        // Mute is stored twice. playingData drives the player and the volume icon, and
        // captionStyle.muted is what loadMedia puts into the next config.
        this.captionStyle.muted = mute;
    }

    @Override
    public void resetFullscreen() {
        super.resetFullscreen();
        player.stop();
    }

    @Override
    public void P(@NonNull s1_2 timeEvent) {
        // Live positions are stored negated. For example, b() = 35 on live is stored as -35.
        // Nothing is written when the stored value, sign-corrected, already matches.
        if ((getPosition() * (getItem().isLive() ? -1d : 1d)) != timeEvent.b()) {
            positionData.l(timeEvent.b() * ((getItem().isLive() ? -1d : 1d)));
            durationData.l(timeEvent.c() - timeEvent.b());
        }
    }

    @Override
    public void u(@NonNull n0_2 event) {
    }

    @Override
    public void u0(@NonNull h1_2 event) {
        updateControls();
        uiCallback.onFullscreenChanged(true);
    }

    @Override
    public void p(@NonNull e0_2 captionsKt) {
        // Only the first cue of the event is shown.
        if (captionsKt.b().size() > 0) {
            // Captions arrive with õ/û in place of the Hungarian ő/ű
            String text = ((yd.a_2) captionsKt.b().get(0)).a.toString()
                    .replace('õ', 'ő')
                    .replace('û', 'ű');

            SpannableString newText = new SpannableString(text);
            // Semi-transparent black (alpha 0x80) behind the whole cue.
            newText.setSpan(new BackgroundColorSpan(0x80000000), 0, text.length(), 0);
            newText.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), 0, newText.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // The cue is kept even while captions are off, so turning them on shows the current
            // one at once.
            captionText = newText;
        } else {
            captionText = null;
        }

        if (captionsEnabled)
            captionView.setText(captionText);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    public void onLifecycleOwnerEvent(LifecycleOwner host, Lifecycle.Event event) {
        // One handler observes both owners, so the owner decides which branch applies.
        if (host == viewLifecycle) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                player.j(this,
                        r0_2.BUFFER_CHANGE,
                        r0_2.SEEKED,
                        r0_2.PLAY,
                        r0_2.IDLE,
                        r0_2.PAUSE,
                        r0_2.TIME,
                        r0_2.META,
                        r0_2.CAPTION_TEXT,
                        r0_2.CAPTIONS_LIST,
                        r0_2.AD_BREAK_START,
                        r0_2.AD_BREAK_END,
                        r0_2.PLAYLIST_ITEM,
                        r0_2.PLAYLIST_COMPLETE,
                        r0_2.VISUAL_QUALITY,
                        r0_2.ERROR);

                this.captionStyle.removeListener(viewLifecycle, this::applyCaptionStyle);
            }
        }

        if (host == hostLifecycle) {
            switch (event) {
                case ON_START:
                    positionTimer.scheduleWithOffset(0L, 200L);
                    break;
                case ON_STOP:
                    positionTimer.cancel();
                    break;
                case ON_PAUSE:
                    // Leaving the host mid-ad takes the exitFullscreen path.
                    if (adPlaying)
                        this.exitFullscreen();
                    break;
                case ON_DESTROY:
                    this.resetFullscreen();
                    break;
            }
        }
    }

    //=========================================================================

    public boolean isCaptionsEnabled() {
        return captionsEnabled;
    }

    public final void updateSeekPosition() {
        // Only live items are extrapolated, and only while not in PLAYBACK.
        if (getItem() != StreamType.LIVE) {
            durationData.l(player.getPosition());
        } else {
            if (getState() != PlaybackState.PLAYBACK) {
                // Example: liveOffset 30 and f() returning 12000 give 30 - 12 = 18. The result
                // never drops below 0.
                double liveBias = Math.max(0d, liveOffset - clock.f(g_2.K(), rj.b_2.MILLIS) / 1000d);
                durationData.l(liveBias);
            }
        }
    }

    //=========================================================================

    public void applyEmptyConfig() {
        // A config with an empty playlist.
        PlayerConfig config = new PlayerConfig.Builder()
                .C(new ArrayList<>())
                .P(new com.jwplayer.pub.api.configuration.a_2.b_2().l().c())
                .build();

        player.f(config);
    }

    public final void setLastPosition(double durationInSecond) {
        clock = g_2.K();
        liveOffset = durationInSecond;
    }

    //=========================================================================

    public void loadMedia(@NonNull PlaylistBuilder playlist, boolean autostart, double startAt) {
        // The stream type is published before the config loads, so observers switch modes first.
        itemData.o(playlist.getStreamType());

        PlayerConfig config = new PlayerConfig.Builder()
                .b(playlist.buildAdConfig())
                .C(playlist.buildPlaylistItems(startAt))
                .d(autostart)
                .P(new com.jwplayer.pub.api.configuration.a_2.b_2().l().c())
                .u(this.captionStyle.muted)
                .build();

        player.f(config);

        this.player.b(0);
        // Re-publishes the stored mute so playingData agrees with the u() flag in the config.
        this.setMuted(captionStyle.muted);
    }

    //=========================================================================

    public final void applyCaptionStyle() {
        captionView.setTextColor(captionStyle.getStyle().getTextColor());
        captionView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, captionStyle.getStyle().getTextSize());

        String typeFace = captionStyle.getStyle().getFontFamily();

        // A null or empty font family keeps the current typeface.
        if (typeFace != null && typeFace.length() > 0)
            captionView.setTypeface(Typeface.create(typeFace, Typeface.NORMAL));
    }

    //=========================================================================

    public final void updateControls() {
        // The spinner shows only in PLAYBACK, while the player is BUFFERING, and outside ads and
        // bumpers.
        uiCallback.onBufferingChanged(stateData.e() == PlaybackState.PLAYBACK &&
                player.getState() == nd.g_2.BUFFERING &&
                getContentType() == PlaybackMode.CONTENT);

        uiCallback.onPlayingChanged(stateData.e() == PlaybackState.IDLE ||
                getContentType() == PlaybackMode.CONTENT);
    }

    public PlaybackMode getContentType() {
        // Ads take precedence. BUMPER means l() has more than one entry and c() is 0.
        if (adPlaying)
            return PlaybackMode.AD;
        else if (player.l() != null && player.l().size() > 1 && player.c() == 0)
            return PlaybackMode.BUMPER;
        else
            return PlaybackMode.CONTENT;
    }

    @Override
    public void b0(@NonNull j1_2 playlistItemEvent) {
        updateControls();
    }

    @Override
    public void d0(@NonNull u1_2 qualityChangeEvent) {
    }

    @Override
    public void k0(@NonNull sd.c_2 adBreakStartEvent) {
        // Set before updateControls, because getContentType reads it.
        adPlaying = true;

        stateData.l(PlaybackState.PLAYBACK);

        updateControls();
    }

    @Override
    public void w(@NonNull sd.a_2 adBreakEndEvent) {
        adPlaying = false;

        AppUtils.runDelayed(500, this::ensurePlaying);
        updateControls();
    }

    @Override
    public void w0(@NonNull q1_2 event) {
        updateControls();

        // Only VOD items take duration from this event.
        if (itemData.e().isVod()) {
            durationData.l(event.b());
        }
    }

    @Override
    public void z(@NonNull b0_2 event) {
        updateControls();

        if (player.getState() != nd.g_2.COMPLETE)
            uiCallback.onFullscreenChanged(false);
    }

    @Override
    public void setControlsVisible(boolean enabled) {
        // Each call flips captionsEnabled and does not read the argument. Callers must call once
        // per change.
        if ((captionsEnabled = !captionsEnabled))
            captionView.setText(captionText);
        else
            captionView.setText("");
    }
}
