/*
 * Stand-in for the JW Player SDK, not the SDK: the SDK is not served from Maven Central.
 * Only the members the project calls; it keeps what it is given and plays nothing.
 */
package com.jwplayer.pub.api.events.listeners;

import com.jwplayer.pub.api.events.AdBreakEndEvent;
import com.jwplayer.pub.api.events.AdBreakStartEvent;

public interface AdvertisingEvents {
    interface OnAdBreakEndListener extends EventListener {
        void onAdBreakEnd(AdBreakEndEvent event);
    }

    interface OnAdBreakStartListener extends EventListener {
        void onAdBreakStart(AdBreakStartEvent event);
    }
}
