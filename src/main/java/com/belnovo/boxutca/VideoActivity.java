/*
 * Full-screen player for either one cached video or the live channel, started for a result with
 * request code 1. It builds a media item, asks the session store for its player configuration and
 * posts that to stateLiveData, which both the activity and the controls segment observe. Each new
 * configuration is diffed against the previous one, so the player host reloads only on a media or
 * geo-block change, and shows a geo-block image instead when playback is blocked. Leaving by back,
 * fullscreen or settings sets result extras that MainActivity reads to update its live header.
 */
package com.belnovo.boxutca;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.belnovo.boxutca.media.JWPlayerHost;
import com.belnovo.boxutca.media.PlayerBase;
import com.belnovo.boxutca.media.PlayerControlsSegment;
import com.belnovo.boxutca.model.Boxutca_APP;
import com.belnovo.forma1.R;
import com.jwplayer.pub.view.JWPlayerView;

import app.catalog.Channel;
import config.Environment;
import app.model.Video;
import app.core.AnalyticsTracker;
import app.core.MobileDataGuard;
import app.playback.MediaItem;
import app.playback.PlayerConfig2;
import app.playback.PlaylistBuilder;
import app.repository.VideoRepository;
import app.schedule.ProgramManager;
import device.DeviceCheck;

import java.util.EnumSet;

public class VideoActivity extends AppCompatActivity implements PlayerBase.PlayerListener, Observer<PlayerConfig2>,
        PlayerControlsSegment.FullscreenListener {

    /**
     * Last applied configuration; it is null until the first one arrives, so the first diff is
     * taken against null.
     */
    public PlayerConfig2 playerState;
    public PlaylistBuilder mediaState;
    public JWPlayerHost playerHost;
    public JWPlayerView playerView;
    public PlayerControlsSegment controlsSegment;
    public ProgressBar bufferingIndicator;
    public ImageView geoBlockImage;
    public MediaItem mediaItem;
    public MutableLiveData<PlayerConfig2> stateLiveData = new MutableLiveData<>();

    public ViewGroup controlsContainer;
    /**
     * Kept in sync by the player host through setAutoPlay and reported back in every result
     * intent.
     */
    public boolean autoPlay = true;

    /**
     * Live entry point: with no videoId extra, loadFromIntent takes the live branch and reads
     * isPlaying as the initial autoPlay.
     */
    public static void launch(Activity activity, boolean startWithAppendedContent, boolean showSubtitles, boolean autoPlay) {
        Intent intent = new Intent(activity, VideoActivity.class);
        intent.putExtra("enableAppendedContent", startWithAppendedContent);
        intent.putExtra("ccEnabled", showSubtitles);
        intent.putExtra("isPlaying", autoPlay);
        activity.startActivityForResult(intent, 1);
    }

    public final void prepareLayout() {
    }

    public final void loadFromIntent() {
        // The videoId branch expects the video to be cached already, as fetchAndStart loads it
        // before starting; if it is missing, the activity closes at once.
        if (getIntent().hasExtra("videoId")) {
            String videoId = getIntent().getStringExtra("videoId");
            Video video = VideoRepository.getInstance().getCached(videoId);
            if (video == null) {
                finish();
                return;
            }
            mediaItem = new MediaItem(video.embed);
            AnalyticsTracker.trackScreenView(this, "Videó: " + video.title);
            Boxutca_APP.getInstance().sessionStore.load(mediaItem, stateLiveData::postValue);
        } else {
            autoPlay = getIntent().getBooleanExtra("isPlaying", true);
            // Live playback waits until the program manager reports that it is ready.
            ProgramManager.addListener(this::onProgramManagerReady);
        }
    }

    private void onProgramManagerReady(ProgramManager programManager) {
        AnalyticsTracker.trackScreenView(this, "M4 Élő");
        Channel channel = Channel.Companion.create(Environment.instance.channelSource());
        // The media item pairs the configured live channel with the program the manager reports as
        // current.
        mediaItem = MediaItem.create(channel, programManager.currentProgram());
        Boxutca_APP.getInstance().sessionStore.load(mediaItem, stateLiveData::postValue);
    }

    public final void setAutoPlay(Boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_video);
        prepareLayout();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        playerView = findViewById(R.id.jw_player);
        geoBlockImage = findViewById(R.id.iv_geo_block);
        bufferingIndicator = findViewById(R.id.pbBuffering);
        controlsContainer = findViewById(R.id.player_controls);
        // The player host, controls and observers are wired before loadFromIntent, so the first
        // posted configuration reaches both observers.
        playerHost = new JWPlayerHost(this, this::setAutoPlay, this, this, playerView);
        controlsSegment = new PlayerControlsSegment(
                this, this, controlsContainer, this,
                getIntent().getBooleanExtra("ccEnabled", false)
        );
        controlsSegment.bindPlayer(playerHost);
        controlsSegment.setAutoHide(true);
        playerView.setOnClickListener(this::onControlsClick);
        // The activity observes first and the controls second; both follow this activity's
        // lifecycle.
        stateLiveData.observe(this, this);
        stateLiveData.observe(this, controlsSegment);
        loadFromIntent();
    }

    private void onControlsClick(View view) {
        controlsSegment.toggleControlsVisibility();
    }

    @Override
    public void onBackPressed() {
        Intent returnIntentplaying = new Intent();
        // autoPlay tells MainActivity whether to resume or pause its live header.
        returnIntentplaying.putExtra("autoPlay", autoPlay);
        // "live" is true only when the media item is the live channel; MainActivity reloads its live
        // header only in that case.
        returnIntentplaying.putExtra("live", mediaItem != null && mediaItem.channel != null);
        setResult(RESULT_OK, returnIntentplaying);

        super.onBackPressed();
    }

    @Override
    public void onChanged(PlayerConfig2 config) {
        // Changed fields are computed before playerState is overwritten, and 0 is passed as the
        // position for any reload.
        EnumSet<PlayerConfig2.ChangeKind> changes = config.diffFields(playerState);
        playerState = config;
        mediaState = new PlaylistBuilder(config);
        applyMediaState(changes, 0);
    }

    public final void applyMediaState(EnumSet<PlayerConfig2.ChangeKind> changes, double currentMs) {
        // Reloads only when the media changed, or when the geo-block flag changed and the device
        // check does not allow playback; any other change leaves the player alone.
        if (changes.contains(PlayerConfig2.ChangeKind.MEDIA) ||
                (changes.contains(PlayerConfig2.ChangeKind.GEO_BLOCK) && !DeviceCheck.isAllowed())) {
            // A geo-blocked playlist shows the block image and gets an empty player configuration
            // instead of media.
            if (!mediaState.isGeoBlocked()) {
                geoBlockImage.setVisibility(View.GONE);
                playerHost.loadMedia(mediaState, autoPlay, currentMs);
            } else {
                geoBlockImage.setVisibility(View.VISIBLE);
                playerHost.applyEmptyConfig();
            }
        }
    }

    @Override
    public void onVideoSizeChanged(int width, int height) {
    }

    @Override
    public void onFullscreenChanged(boolean isFullscreen) {
    }

    @Override
    public void onPlayingChanged(boolean isPlaying) {
        // Controls are allowed only while the player is playing.
        controlsSegment.setControlsAllowed(isPlaying);
    }

    @Override
    public void onBufferingChanged(boolean isBuffering) {
        bufferingIndicator.setVisibility(isBuffering ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onFullscreenClick() {
        Intent intent = new Intent();
        intent.putExtra("autoPlay", autoPlay);
        intent.putExtra("live", mediaItem != null && mediaItem.channel != null);
        setResult(RESULT_OK, intent);
        // Sets the same result as back and then finishes; MainActivity reads these extras in
        // onActivityResult.
        finish();
    }

    @Override
    public void onSettingsClicked() {
        Intent intent = new Intent();
        intent.putExtra("autoPlay", autoPlay);
        // openSettings makes MainActivity open settings after this activity closes.
        intent.putExtra("openSettings", true);
        intent.putExtra("live", mediaItem != null && mediaItem.channel != null);
        setResult(RESULT_OK, intent);
        finish();
    }

    public static void startWithVideoId(Activity activity, String videoId, Video video) {
        Intent intent = new Intent(activity, VideoActivity.class);
        intent.putExtra("videoId", videoId);
        // Request code 1 is the value MainActivity.onActivityResult checks for.
        activity.startActivityForResult(intent, 1);
    }

    public static void fetchAndStart(String videoId, Activity activity) {
        // Loads the video into the repository first, so that loadFromIntent can read it from the
        // cache.
        VideoRepository.getInstance().load(videoId, video -> startWithVideoId(activity, videoId, video));
    }

    public static void openWhenReady(Activity activity, boolean startWithAppendedContent, boolean showSubtitles, boolean autoPlay) {
        // Starting is handed to the mobile data guard, which either runs it or warns instead.
        MobileDataGuard.getInstance().runOrWarn(activity, () -> launch(activity, startWithAppendedContent, showSubtitles, autoPlay));
    }

    public static void openVideoWhenReady(Activity activity, String videoId) {
        // Same guard as openWhenReady, here wrapping the fetch and start of one video.
        MobileDataGuard.getInstance().runOrWarn(activity, () -> fetchAndStart(videoId, activity));
    }

}
