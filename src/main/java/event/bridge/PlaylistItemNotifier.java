/*
 * Reacts to a playlist-item callback by first dispatching a transition event through the shared
 * dispatcher, then asking the player bridge to run the matching playerInstance call as script.
 */
package event.bridge;

import notifications.BridgeEventType;
import notifications.BridgeEventPayload;

import scripting.PlayerBridge;

import dispatch.EventDispatcher;

import handlers.PlayerCallback;

public final class PlaylistItemNotifier implements PlayerCallback {

    public final PlayerBridge playerBridge;
    public final EventDispatcher dispatcher;

    public PlaylistItemNotifier(PlayerBridge playerBridge, EventDispatcher dispatcher) {
        this.playerBridge = playerBridge;
        this.dispatcher = dispatcher;
    }

    @Override
    public final void playlistItem(int index) {
        dispatcher.dispatch(BridgeEventType.PLAYLIST_ITEM_TRANSITION, new BridgeEventPayload(null));
        // For index 3 the script becomes playerInstance.playlistItem(3); after formatting.
        final String event = String.format("playlistItem(%s);", index);
        playerBridge.runScript(String.format("playerInstance.%s", event), true, true);
    }
}
