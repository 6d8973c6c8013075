/*
 * Shows a collapsible live header that plays the current program's stream and shows its title.
 * Construction inflates the layout, wires the buttons to a JWPlayerHost and a controls segment,
 * and defers stream setup through MobileDataGuard. When ProgramManager reports, the current
 * program's stream config is loaded into stateData, and both this view and the controls react to
 * each new value. onChanged diffs that value against the last one and reloads or blanks the player
 * only when the media or geo-block state changed. The context must be a LifecycleOwner.
 */
package com.belnovo.boxutca.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import app.anim.PanelAnimator;
import app.catalog.Channel;
import config.Environment;
import app.core.MobileDataGuard;
import device.DeviceCheck;
import app.playback.MediaItem;
import app.playback.PlaylistBuilder;
import app.playback.PlayerConfig2;
import app.schedule.ProgramManager;
import app.schedule.ProgramScheduler;

import com.belnovo.boxutca.MainActivity;
import com.belnovo.boxutca.VideoActivity;
import com.belnovo.boxutca.media.JWPlayerHost;
import com.belnovo.boxutca.media.PlayerBase;
import com.belnovo.boxutca.media.PlayerControlsSegment;
import com.belnovo.boxutca.model.Boxutca_APP;
import com.belnovo.boxutca.utils.AwareRunnable;
import com.belnovo.boxutca.utils.Navigation;
import com.belnovo.forma1.R;
import com.jwplayer.pub.view.JWPlayerView;

import hu.quarevo.boxutca.api.model.ProgramItem;

import java.util.EnumSet;

public class LiveHeaderView extends LinearLayout
    implements PlayerBase.PlayerListener, Observer<PlayerConfig2>,
    PlayerControlsSegment.FullscreenListener
{

    /**
     * The session store fills this through postValue, so each config reaches this view and the
     * controls on the main thread.
     */
    public MutableLiveData<PlayerConfig2> stateData = new MutableLiveData<>(); // State change/notifications

    public TextView titleView;
    public ImageView playbackButton;
    public ImageView muteButton;
    public ImageView geoBlockView;
    public ImageButton liveToggleButton;
    public PanelAnimator contentPanel;
    public JWPlayerView playerView;
    public ViewGroup controlsContainer;
    public PlayerControlsSegment controls;
    public JWPlayerHost playerHost;
    public ProgressBar bufferingBar;

    /**
     * Key built from the configured channel and the current program; reloadStream reuses it, so
     * bindStream must have set it first.
     */
    public MediaItem streamKey;
    public PlaylistBuilder mediaInfo;
    /**
     * Last config seen by onChanged; it is null before the first one and serves as the baseline
     * for the next diff.
     */
    public PlayerConfig2 currentState;

    /**
     * collapsed drives onToggleLive; playing follows the player host and is passed to loadMedia,
     * so a reload keeps the playing or paused state.
     */
    public boolean collapsed = false;
    public boolean playing = false;

    public LiveHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveHeaderView(Context context, AttributeSet attrs, int style) {
        super(context, attrs, style);
        View.inflate(context, R.layout.live_header_layout, this);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        setBackgroundColor(context.getResources().getColor(R.color.colorBlueDark));
        initViews();
        // Stream loading waits for MobileDataGuard, while title observation already started in
        // initViews.
        runWhenReady();
    }

    public final void initViews() {

        this.titleView = findViewById(R.id.tv_title);
        observePrograms();

        (this.playbackButton = findViewById(R.id.iv_playback))
                .setOnClickListener(this::onPlaybackClicked);

        (this.muteButton = findViewById(R.id.iv_mute))
                .setOnClickListener(this::onMuteClicked);

        this.contentPanel = new PanelAnimator(findViewById(R.id.container_content));
        this.playerView = findViewById(R.id.jw_player);
        this.geoBlockView = findViewById(R.id.iv_geo_block);
        this.bufferingBar = findViewById(R.id.pbBuffering);
        this.controlsContainer = findViewById(R.id.player_controls);

        (this.liveToggleButton = findViewById(R.id.ib_toggle_live_player))
                .setOnClickListener(this::onToggleLive);

        // The context is cast to LifecycleOwner here and in several methods below, so the view
        // only works inside such a host.
        LifecycleOwner host = (LifecycleOwner) getContext();
        // setPlayingState receives the player's play and pause changes, which keeps playing and
        // the playback icon in step with the player.
        this.playerHost = new JWPlayerHost(this, this::setPlayingState, host, host, playerView);

        // The mute icon follows the host's muted LiveData rather than the click, so it changes
        // only once the host reports the new value.
        this.playerHost.mutedData.observe(host, this::updateMuteIcon);

        this.controls = new PlayerControlsSegment(getContext(), host, controlsContainer, this, false);
        this.controls.bindPlayer(playerHost);
        this.controls.setAutoHide(false);
        this.playerView.setOnClickListener(this::onPlayerTapped);

        // Both this view and the controls observe the same config, each tied to the host's
        // lifecycle.
        stateData.observe(host, this);
        stateData.observe(host, controls);
    }

    private void onPlayerTapped(View noop) {
        this.controls.toggleControlsVisibility();
    }

    private void bindStream(ProgramManager manager) {
        // Runs each time ProgramManager reports; the key combines the channel source from
        // Environment with the manager's current program.
        streamKey = MediaItem.create(Channel.Companion.create(Environment.instance.channelSource()), manager.currentProgram());
        // The loaded config is posted to stateData, which leads to onChanged.
        Boxutca_APP.getInstance().sessionStore.load(streamKey, stateData::postValue);
    }

    public final void observeStream() {
        ProgramManager.addListener(this::bindStream);
    }

    public final void runWhenReady() {
        // AwareRunnable drops the setup if the host is destroyed before the guard runs it, and it
        // runs at most once.
        MobileDataGuard.getInstance().deferOrRun(new AwareRunnable((LifecycleOwner) getContext(), this::observeStream));
    }

    private void showTitle(ProgramItem program) {
        titleView.setText(program.getTitle());
    }

    private void onProgramEvent(ProgramScheduler.ProgramEvent event, ProgramItem program) {
        switch (event) {
            // A program start shows the new title and an end clears it; other events leave the
            // title unchanged.
            case PROGRAM_STARTED: titleView.setText(program.getTitle());break;
            case PROGRAM_ENDED: titleView.setText("");break;
            default:break;
        }
    }

    private void bindProgramEvents(ProgramManager manager) {
        manager.fetchCurrent(this::showTitle);
        manager.observe((LifecycleOwner) getContext(), this::onProgramEvent);
    }

    public final void observePrograms() {
        ProgramManager.addListener(this::bindProgramEvents);
    }

    private void onPlaybackToggled() {
        this.controls.onPlayClick();
    }

    private void showCollapseIcon() {
        liveToggleButton.setImageResource(R.drawable.ic_action_down);
    }

    public final void expand() {
        playbackButton.setVisibility(VISIBLE);
        this.collapsed = false;
        this.contentPanel.expand(this::showCollapseIcon);
    }

    private void showExpandIcon() {
        liveToggleButton.setImageResource(R.drawable.ic_action_up);
    }

    private void collapse() {
        playbackButton.setVisibility(GONE);
        this.collapsed = true;
        this.contentPanel.collapse(this::showExpandIcon);
    }

    public final void onToggleLive(View view) {
        // While expanded, the toggle collapses only after the mobile data guard allows it; while
        // collapsed, it expands directly.
        if (!this.collapsed)
            onPlayClicked();
        else
            expand();
    }

    public final void onMuteClicked(View view) {
        if (playerHost != null) {
            // Passes true when isMuted() is null or false, and false while muted. The null
            // check avoids unboxing a null Boolean.
            playerHost.setMuted(playerHost.isMuted() == null || !playerHost.isMuted());
        }
    }

    public final void onPlaybackClicked(View view) {
        // Playback toggling reaches the controls only when MobileDataGuard allows it.
        MobileDataGuard.getInstance().runOrWarn(getContext(), this::onPlaybackToggled);
    }

    public void reloadStream() {
        Boxutca_APP.getInstance().sessionStore.load(streamKey, stateData::postValue);
    }

    public void onPlayClicked() {
        MobileDataGuard.getInstance().runOrWarn(getContext(), this::collapse);
    }

    public void resumePlayback() {
        this.playing = true;
        // With no player attached, only the playing flag changes.
        if (playerView.getPlayer() != null) {
            playerView.getPlayer().play();
            controls.hideControls();
        }
    }

    public void pausePlayback() {
        this.playing = false;
        if (playerView.getPlayer() != null) {
            playerView.getPlayer().pause();
            controls.toggleControlsVisibility();
        }
    }

    @Override
    public void onChanged(PlayerConfig2 updated) {
        // diffFields compares against the previous config, which is null on the first call.
        EnumSet<PlayerConfig2.ChangeKind> change = updated.diffFields(this.currentState);
        this.currentState = updated;
        this.mediaInfo = new PlaylistBuilder(updated);
        // Every new config starts playback from position 0.
        updateMedia(change, 0D); // Default position is zero
    }

    public final void updateMedia(EnumSet<PlayerConfig2.ChangeKind> change, double position) {
        // Reloads when the media changed, or when the geo-block state changed while
        // DeviceCheck.isAllowed is false; a geo-block change on an allowed device alone does
        // nothing.
        if (change.contains(PlayerConfig2.ChangeKind.MEDIA) ||
                (change.contains(PlayerConfig2.ChangeKind.GEO_BLOCK) && !DeviceCheck.isAllowed())) {

            // isGeoBlocked on the new playlist decides between loading the media and showing the
            // block image with an empty player config.
            if (!mediaInfo.isGeoBlocked()) { // Not blocked
                geoBlockView.setVisibility(GONE);
                this.playerHost.loadMedia(mediaInfo, playing, position);
            } else { // Blocked
                geoBlockView.setVisibility(VISIBLE);
                this.playerHost.applyEmptyConfig();
            }
        }
    }

    public final void setPlayingState(Boolean playingState) {
        playing = playingState;
        // playingState is unboxed here, so the callback must pass a non-null Boolean.
        playbackButton.setImageResource(playingState ? R.drawable.ic_live_pause : R.drawable.ic_live_play);
        if (playingState) {
            // Auto-hide is turned on when playback starts but is not turned off again on pause;
            // initViews starts it off.
            controls.setAutoHide(true);
        }
    }

    public final void updateMuteIcon(Boolean muted) {
        // muted is unboxed, so this expects a non-null Boolean from mutedData.
        muteButton.setImageResource(muted ? R.drawable.ic_volume_off : R.drawable.ic_volume_on);
    }

    @Override
    public void onPlayingChanged(boolean playing) {
        // The controls are allowed only while the player reports that it is playing.
        controls.setControlsAllowed(playing);
    }

    @Override
    public void onBufferingChanged(boolean buffering) {
        bufferingBar.setVisibility(buffering ? VISIBLE : GONE);
    }

    @Override
    public void onVideoSizeChanged(int width, int height) {

    }

    @Override
    public void onFullscreenChanged(boolean fullscreen) {

    }

    @Override
    public void onFullscreenClick() {
        // Opens the fullscreen screen with the current caption state and playing flag; this
        // requires the context to be a MainActivity.
        VideoActivity.openWhenReady((MainActivity) getContext(), false,
                playerHost.isCaptionsEnabled(), playing);
    }

    @Override
    public void onSettingsClicked() {
        Navigation.getInstance().openSettings();
    }
}
