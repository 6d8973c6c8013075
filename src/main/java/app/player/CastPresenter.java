/*
 * Runs a cast device picker. A SessionManagerListener tracks cast sessions and a MediaRouter
 * callback tracks cast routes. Routes, device name, connection state and cast availability are
 * published as LiveData. Both listeners are built only when the Chromecast dependency is present,
 * and every action first checks hasCastSession, which needs both the MediaRouter and the
 * SessionManager. setVisible ties the picker to playback: showing it records the playback state
 * and may pause, and hiding it may resume. selectRoute and disconnect both end by hiding the
 * picker.
 */
package app.player;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.mediarouter.media.MediaRouteSelector;
import androidx.mediarouter.media.MediaRouter;

import cast.ConnectionState;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.jwplayer.pub.api.configuration.PlayerConfig;

import controller.PlaybackController;

import dependencies.CastAvailability;
import dependencies.CastProvider;

import eventbus.PlaybackEventBus;
import eventbus.PlayerEventBus;

import events.PlayEvent;
import events.PlaybackEventData;

import eventtypes.PlaybackEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import listeners.CastListener;
import listeners.CastStateListener;

import playback.CastOptions;
import playback.PlaybackStateSource;

import state.PlaybackState;

import ui.MediaTrack;
import ui.MediaTracks;
import ui.OverlayControls;

public final class CastPresenter extends ControlsPresenter
        implements CastListener, CastStateListener {

    public final PlaybackController playbackController;
    public final CastOptions castModel;
    public PlaybackStateSource stateSource;
    public PlaybackEventBus eventBus;
    public List<MediaTrack> sessionMedia;
    public OverlayControls overlayControls;
    public PlaybackState currentState;
    public SessionManagerListener<CastSession> sessionListener;
    public MediaRouter.Callback routeCallback;
    public MediaRouteSelector routeSelector;
    public MediaRouter mediaRouter;
    public SessionManager sessionManager;
    public final MutableLiveData<Boolean> castAvailable = new MutableLiveData<>();
    public final MutableLiveData<List<MediaRouter.RouteInfo>> routes = new MutableLiveData<>();
    public final MutableLiveData<String> deviceName = new MutableLiveData<>();
    public final MutableLiveData<ConnectionState> connectionState = new MutableLiveData<>();

    public CastPresenter(
            PlayerEventBus playerEventBus,
            PlaybackController playbackController,
            PlaybackStateSource state,
            List<MediaTrack> castMedia,
            OverlayControls overlayControls,
            MediaRouter mediaRouter,
            SessionManager sessionManager,
            PlaybackEventBus eventBus,
            CastOptions model) {
        super(playerEventBus);
        this.playbackController = playbackController;
        this.stateSource = state;
        this.sessionMedia = castMedia;
        this.overlayControls = overlayControls;
        this.mediaRouter = mediaRouter;
        this.sessionManager = sessionManager;
        this.eventBus = eventBus;
        this.castModel = model;
        CastProvider chromecast = CastProvider.CHROMECAST;
        // The availability result is cached once it is true
        if (!chromecast.available) {
            // A false result leaves available false, so the next construction checks the
            // dependency again.
            chromecast.available = CastAvailability.isPresent(chromecast.dependency);
        }
        if (chromecast.available) {
            // Every session callback is reduced to a connection state and a device name. Starting
            // and resuming map to CONNECTING. Started and resumed map to CONNECTED.
            this.sessionListener = new SessionManagerListener<CastSession>() {
                @Override
                public void onSessionStarting(CastSession session) {CastPresenter.this.onConnecting(session);}
                @Override
                public void onSessionStarted(CastSession session, String sessionId) {CastPresenter.this.onConnected(session);}
                @Override
                public void onSessionStartFailed(CastSession session, int error) {
                    // ERROR and then DISCONNECTED are passed to connectionState.o, with the device
                    // name cleared between them.
                    connectionState.o(ConnectionState.ERROR);
                    deviceName.o(null);
                    connectionState.o(ConnectionState.DISCONNECTED);
                }
                @Override
                public void onSessionEnding(CastSession session) {}
                @Override
                public void onSessionEnded(CastSession session, int error) {
                    connectionState.o(ConnectionState.DISCONNECTED);
                    deviceName.o(null);
                    connectionState.o(ConnectionState.DISCONNECTED);
                }
                @Override
                public void onSessionResuming(CastSession session, String sessionId) {CastPresenter.this.onConnecting(session);}
                @Override
                public void onSessionResumed(CastSession session, boolean wasSuspended) {CastPresenter.this.onConnected(session);}
                @Override
                public void onSessionResumeFailed(CastSession session, int error) {
                    connectionState.o(ConnectionState.ERROR);
                    deviceName.o(null);
                    connectionState.o(ConnectionState.DISCONNECTED);
                }
                @Override
                public void onSessionSuspended(CastSession session, int reason) {}
            };
            // Any added, changed or removed route rebuilds the whole filtered list through
            // refreshRoutes.
            this.routeCallback = new MediaRouter.Callback() {
                @Override
                public void onRouteAdded(MediaRouter router, MediaRouter.RouteInfo info) {
                    super.onRouteAdded(router, info);
                    CastPresenter.this.refreshRoutes();
                }
                @Override
                public void onRouteChanged(MediaRouter router, MediaRouter.RouteInfo info) {
                    super.onRouteChanged(router, info);
                    CastPresenter.this.refreshRoutes();
                }
                @Override
                public void onRouteRemoved(MediaRouter router, MediaRouter.RouteInfo info) {
                    super.onRouteRemoved(router, info);
                    CastPresenter.this.refreshRoutes();
                }
            };
            // The selector limits routeCallback to remote-playback routes once setVisible
            // registers it.
            this.routeSelector = new MediaRouteSelector.Builder().addControlCategory("android.media.intent.category.REMOTE_PLAYBACK").build();
        }

        // routes and deviceName start as null. castAvailable and connectionState get no value
        // until a play start or a session callback.
        this.routes.o(null);
        this.deviceName.o(null);
        // The session listener is registered only when both a router and a session manager were
        // passed in.
        if (this.hasCastSession()) {
            if (!chromecast.available) {
                chromecast.available = CastAvailability.isPresent(chromecast.dependency);
            }
            if (chromecast.available) {
                this.sessionManager.addSessionManagerListener(this.sessionListener, CastSession.class);
                Session session = this.sessionManager.getCurrentCastSession();
                // A session that is already connected at construction is replayed through
                // onSessionStarted, so device name and CONNECTED are published at once.
                if (session != null && session.isConnected()) {
                    this.sessionListener.onSessionStarted((CastSession)session,
                            session.getSessionId());
                }
            }

        }
    }

    private void onConnected(CastSession session) {
        CastDevice device = session.getCastDevice();
        // A session with no device still reports its state, with deviceName null.
        this.deviceName.o(device != null ? device.getFriendlyName() : null);
        this.connectionState.o(ConnectionState.CONNECTED);
    }

    private void onConnecting(CastSession session) {
        CastDevice device = session.getCastDevice();
        this.deviceName.o(device != null ? device.getFriendlyName() : null);
        this.connectionState.o(ConnectionState.CONNECTING);
    }

    // Publishes the known routes that belong to a cast device
    public void refreshRoutes() {
        // Without a router or session manager nothing is published, and routes keeps its previous
        // value.
        if (this.hasCastSession()) {
            List<MediaRouter.RouteInfo> found = this.mediaRouter.getRoutes();
            List<MediaRouter.RouteInfo> result = new ArrayList<>();
            Iterator<MediaRouter.RouteInfo> iterator = found.iterator();

            while(iterator.hasNext()) {
                MediaRouter.RouteInfo info = iterator.next();
                // A route is kept only when CastDevice.getFromBundle finds a device in its extras.
                // Repeats from getRoutes are dropped.
                CastDevice device = CastDevice.getFromBundle(info.getExtras());
                if (device != null && !result.contains(info)) {
                    result.add(info);
                }
            }

            this.routes.o(result);
        }

    }

    @Override
    public void attach(PlayerConfig playerConfig) {
        super.attach(playerConfig);
        this.eventBus.subscribe(PlaybackEvent.IDLE, this);
        this.eventBus.subscribe(PlaybackEvent.PLAY, this);
    }

    @Override
    public void onPlaybackEvent(PlaybackEventData event) {
    }

    @Override
    public void onPlayStarted(PlayEvent playEvent) {
        if (this.hasCastSession()) {
            // castAvailable is only ever set here, to true, and nothing in this class sets it
            // back.
            this.castAvailable.o(true);
        }

    }

    @Override
    public void detach() {
        super.detach();
        this.eventBus.unsubscribe(PlaybackEvent.IDLE, this);
        this.eventBus.unsubscribe(PlaybackEvent.PLAY, this);
    }

    @Override
    public void setVisible(Boolean visible) {
        if (this.hasCastSession()) {
            // A null argument counts as hidden.
            boolean isVisible = visible != null && visible;
            if (isVisible) {
                if (this.hasCastSession()) {
                    // Routes are watched only while the picker is shown, and the callback is
                    // removed again on hide.
                    this.mediaRouter.addCallback(this.routeSelector, this.routeCallback, 1);
                }
            } else {
                this.mediaRouter.removeCallback(this.routeCallback);
            }

            super.setVisible(isVisible);
            // The session media tracks are marked active while shown and inactive while hidden.
            MediaTracks.setActive(this.sessionMedia, isVisible);
            if (isVisible) {
                ConnectionState connectionState = this.connectionState.getValue();
                // Records the playback state when the picker is shown. Showing while PLAYING and
                // not CONNECTED calls pause().
                this.currentState = this.stateSource.getState();
                if (this.stateSource.getState() == PlaybackState.PLAYING && connectionState != ConnectionState.CONNECTED) {
                    this.playbackController.pause();
                }
            }

            // A hide after a shown PLAYING state resumes once and clears currentState, so a second
            // hide does not resume again.
            if (!isVisible && this.currentState == PlaybackState.PLAYING) {
                // Example: the picker is shown while PLAYING and CONNECTED. pause() is skipped,
                // but currentState is still PLAYING, so hiding still calls play().
                this.currentState = null;
                this.playbackController.play();
            }

            this.overlayControls.setVisible(isVisible);
        } else {
            // Without a router or session manager the picker is forced hidden whatever value was
            // passed.
            super.setVisible(false);
            MediaTracks.setActive(this.sessionMedia, false);
            this.overlayControls.setVisible(false);
        }

    }

    public void selectRoute(MediaRouter.RouteInfo info) {
        if (this.hasCastSession()) {
            // Reads currentState before setVisible(false), because that call clears it and resumes.
            this.castModel.resumePlayback = this.currentState == PlaybackState.PLAYING;
            this.mediaRouter.selectRoute(info);
            this.setVisible(false);
        }

    }

    public void disconnect() {
        if (this.hasCastSession()) {
            // DISCONNECTED and a null device name are published here directly, without waiting for
            // a session callback.
            this.mediaRouter.unselect(1);
            this.connectionState.o(ConnectionState.DISCONNECTED);
            this.deviceName.o(null);
            // Hiding also resumes playback when the picker was opened during PLAYING.
            this.setVisible(false);
        }

    }

    public LiveData<List<MediaRouter.RouteInfo>> getRoutes() {
        return this.routes;
    }

    public LiveData<ConnectionState> getConnectionState() {
        return this.connectionState;
    }

    public LiveData<String> getDeviceName() {
        return this.deviceName;
    }

    public LiveData<Boolean> getCastAvailable() {
        return this.castAvailable;
    }

    @Override
    public void release() {
        super.release();
        this.stateSource = null;
        this.eventBus = null;
        this.overlayControls = null;
        // The list passed to the constructor is emptied in place before the reference is dropped.
        this.sessionMedia.clear();
        this.sessionMedia = null;
        // Listener removal needs the router and the session manager, so it runs before both are
        // nulled below.
        if (this.hasCastSession()) {
            this.mediaRouter.removeCallback(this.routeCallback);
            this.sessionManager.removeSessionManagerListener(this.sessionListener, CastSession.class);
        }

        this.mediaRouter = null;
        this.sessionManager = null;
        this.routeSelector = null;
        this.routeCallback = null;
        this.sessionListener = null;
    }

    private boolean hasCastSession() {
        // Both come from the constructor and are nulled only by release, so after release every
        // guarded action is skipped.
        return this.mediaRouter != null && this.sessionManager != null;
    }
}
