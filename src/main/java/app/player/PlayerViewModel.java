/*
 * Drives the player controls' visibility and the title, description, image and enable values
 * observed by the UI. attach reads starting values from the config and subscribes this object to
 * nine event types on six buses; detach removes the same subscriptions, and release drops the six
 * buses and the player. Visibility is recomputed on play, buffer and before-play events as
 * controlbar shown or cast active, while setup errors and playlist completion hide the controls
 * and ready shows them only without autoplay.
 */
package app.player;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.s_2;

import com.jwplayer.pub.api.configuration.PlayerConfig;

import sd.BeforePlayEvent;
import sd.BufferEvent;
import sd.CastEvent;
import sd.FullscreenEvent;
import sd.PlayEvent;
import sd.PlaylistCompleteEvent;
import sd.PlaylistItemEvent;
import sd.ReadyEvent;
import sd.SetupErrorEvent;

import td.BeforePlayListener;
import td.BufferListener;
import td.CastListener;
import td.CastStateListener;
import td.FullscreenListener;
import td.LifecycleListener;
import td.PlaylistCompleteListener;
import td.ReadyListener;
import td.SetupErrorListener;

import ye.AdEventBus;
import ye.CastEventBus;
import ye.FullscreenEventBus;
import ye.PlaybackEventBus;
import ye.PlayerEventBus;
import ye.PlayerStateEventBus;
import ye.PlaylistEventBus;

import ze.AdvertisingEvent;
import ze.CastingEvent;
import ze.PlaybackEvent;
import ze.PlayerSetupEvent;
import ze.PlaylistEvent;
import ze.ScreenModeEvent;

public final class PlayerViewModel extends ControlsPresenter implements BeforePlayListener, BufferListener, CastListener, FullscreenListener, CastStateListener, PlaylistCompleteListener, LifecycleListener, ReadyListener, SetupErrorListener {
    public we.PlayerCore player;
    /**
     * Copied from the config at attach and read by onReady.
     */
    public boolean autoPlay;
    /**
     * Set only in onCast from the event's active flag, so it tracks an active cast session rather
     * than local playback.
     */
    public boolean playing = false;
    public s_2<String> title = new s_2<>();
    public s_2<Boolean> playlistEnabled = new s_2<>();
    public s_2<String> description = new s_2<>();
    public s_2<Boolean> castEnabled = new s_2<>();
    public s_2<String> imageUrl = new s_2<>();
    public PlaybackEventBus playerEvents;
    public PlaylistEventBus playlistEvents;
    public AdEventBus adEvents;
    public PlayerStateEventBus playerStateEvents;
    public FullscreenEventBus fullscreenEvents;
    public CastEventBus castEvents;

    public PlayerViewModel(we.PlayerCore player, PlaybackEventBus playerEvents, PlaylistEventBus playlistEvents, PlayerStateEventBus playerStateEvents, PlayerEventBus playerEventBus, AdEventBus adEvents,
                           FullscreenEventBus fullscreenEvents, CastEventBus castEvents) {
        super(playerEventBus);
        this.playerEvents = playerEvents;
        this.playlistEvents = playlistEvents;
        this.adEvents = adEvents;
        this.playerStateEvents = playerStateEvents;
        this.fullscreenEvents = fullscreenEvents;
        this.castEvents = castEvents;
        this.player = player;
    }

    @Override
    public final void attach(PlayerConfig config) {
        // The base attach runs first, and the observable fields are then passed their starting
        // values before any subscription can deliver events.
        super.attach(config);
        this.autoPlay = config.c();
        this.title.o("");
        this.description.o("");
        this.imageUrl.o("");
        this.playlistEnabled.o(config.f());
        this.castEnabled.o(config.e());
        // Each listener added here has a matching removal in detach, so adding an event type means
        // adding its removal too.
        playlistEvents.addListener(PlaylistEvent.PLAYLIST_ITEM, this);
        playlistEvents.addListener(PlaylistEvent.PLAYLIST_COMPLETE, this);
        playerEvents.addListener(PlaybackEvent.PLAY, this);
        playerEvents.addListener(PlaybackEvent.BUFFER, this);
        playerStateEvents.addListener(PlayerSetupEvent.READY, this);
        playerStateEvents.addListener(PlayerSetupEvent.SETUP_ERROR, this);
        adEvents.addListener(AdvertisingEvent.BEFORE_PLAY, this);
        fullscreenEvents.addListener(ScreenModeEvent.FULLSCREEN, this);
        castEvents.addListener(CastingEvent.CAST, this);
    }

    @Override
    public final void detach() {
        super.detach();
        // These buses are dereferenced here, so detach must come before release, which sets them
        // to null.
        playerEvents.removeListener(PlaybackEvent.PLAY, this);
        playlistEvents.removeListener(PlaylistEvent.PLAYLIST_ITEM, this);
        playlistEvents.removeListener(PlaylistEvent.PLAYLIST_COMPLETE, this);
        playerStateEvents.removeListener(PlayerSetupEvent.READY, this);
        playerStateEvents.removeListener(PlayerSetupEvent.SETUP_ERROR, this);
        adEvents.removeListener(AdvertisingEvent.BEFORE_PLAY, this);
        playerEvents.removeListener(PlaybackEvent.BUFFER, this);
        fullscreenEvents.removeListener(ScreenModeEvent.FULLSCREEN, this);
        castEvents.removeListener(CastingEvent.CAST, this);
    }

    @Override
    public final void onSetupError(SetupErrorEvent event) {
        setVisible(false);
    }

    @Override
    public final void onPlay(PlayEvent event) {
        // Same rule as onBuffer and onBeforePlay: visible when the controlbar state reports shown
        // or a cast session is active.
        setVisible(((cf.ControlbarState) player.controlbarState.get()).isShown() || playing);
    }

    @Override
    public final void onReady(ReadyEvent event) {
        // Controls show on ready only when autoplay is off.
        setVisible(!autoPlay);
    }

    @Override
    public final void onCast(CastEvent event) {
        // Leaving the cast session while paused keeps the controls on screen.
        if (playing && !event.isActive() && player.stateModel.state == nd.PlaybackState.PAUSED) {
            setVisible(true);
            playing = event.isActive();
        } else {
            // For example, a cast starting sets playing to true, so the controls show whatever the
            // controlbar state says.
            playing = event.isActive();
            setVisible(((cf.ControlbarState) player.controlbarState.get()).isShown() || playing);
        }
    }

    @Override
    public final void onBuffer(BufferEvent event) {
        setVisible(((cf.ControlbarState) player.controlbarState.get()).isShown() || playing);
    }

    @Override
    public final void onFullscreen(FullscreenEvent event) {
        // Both receive the opposite of the fullscreen flag, false on entering fullscreen and true
        // on leaving it, whatever the config supplied at attach.
        this.playlistEnabled.o(!event.getFullscreen());
        this.castEnabled.o(!event.getFullscreen());
    }

    @Override
    public final void onBeforePlay(BeforePlayEvent event) {
        setVisible(((cf.ControlbarState) player.controlbarState.get()).isShown() || playing);
    }

    /**
     * Each getter exposes its field under the read-only LiveData type.
     */
    public final LiveData<String> getTitle2() {
        return this.title;
    }

    public final LiveData<Boolean> getPlaylistEnabled() {
        return this.playlistEnabled;
    }

    public final LiveData<String> getDescription() {
        return this.description;
    }

    public final LiveData<Boolean> getCastEnabled() {
        return this.castEnabled;
    }

    public final LiveData<String> getImageUrl() {
        return this.imageUrl;
    }

    @Override
    public final void onPlaylistItem(PlaylistItemEvent event) {
        String title = event.getPlaylistItem().getTitle();
        // Missing playlist values become empty strings, so only non-null strings are passed on.
        if (title==null) {
            title="";
        }
        String description = event.getPlaylistItem().getDescription();
        if (description==null) {
            description="";
        }
        String imageUrl = event.getPlaylistItem().getImage();
        if (imageUrl==null){
            imageUrl="";
        }
        this.title.o(title);
        this.description.o(description);
        // Protocol-relative image URLs get an https scheme.
        this.imageUrl.o(imageUrl.startsWith("//")?"https:".concat(imageUrl):imageUrl);
    }

    @Override
    public final void release() {
        // The base release runs first. Afterwards the object holds no player or buses, so a later
        // detach or event callback would hit null references.
        super.release();
        this.playerEvents = null;
        this.playlistEvents = null;
        this.adEvents = null;
        this.playerStateEvents = null;
        this.fullscreenEvents = null;
        this.castEvents = null;
        this.player = null;
    }

    @Override
    public final void onPlaylistComplete(PlaylistCompleteEvent event) {
        // The controls are hidden once the playlist finishes.
        setVisible(false);
    }
}
