/*
 * Stand-in for the JW Player SDK, not the SDK: the SDK is not served from Maven Central.
 * Only the members the project calls; it keeps what it is given and plays nothing.
 */
package com.jwplayer.pub.api.events;

import com.jwplayer.pub.api.media.captions.Caption;

import java.util.List;

public class CaptionsListEvent {
    private final List<Caption> captions;

    public CaptionsListEvent(List<Caption> captions) {
        this.captions = captions;
    }

    public List<Caption> getCaptions() {
        return captions;
    }
}
