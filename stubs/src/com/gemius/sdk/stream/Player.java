/*
 * Stand-in for the Gemius SDK, not the SDK: the SDK is not served from Maven Central.
 * Only the members the project calls; it sends nothing.
 */
package com.gemius.sdk.stream;

import android.content.Context;

public class Player {
    private final String playerId;
    private final String hitCollectorHost;
    private final String scriptIdentifier;
    private final PlayerData playerData;
    private Context context;

    public Player(String playerId, String hitCollectorHost, String scriptIdentifier, PlayerData playerData) {
        this.playerId = playerId;
        this.hitCollectorHost = hitCollectorHost;
        this.scriptIdentifier = scriptIdentifier;
        this.playerData = playerData;
    }

    public void setContext(Context context) {
        this.context = context;
    }
}
