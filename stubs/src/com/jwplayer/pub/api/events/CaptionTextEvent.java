/*
 * Stand-in for the JW Player SDK, not the SDK: the SDK is not served from Maven Central.
 * Only the members the project calls; it keeps what it is given and plays nothing.
 */
package com.jwplayer.pub.api.events;

import androidx.media3.common.text.Cue;

import java.util.List;

public class CaptionTextEvent {
    private final List<Cue> cues;

    public CaptionTextEvent(List<Cue> cues) {
        this.cues = cues;
    }

    public List<Cue> getCues() {
        return cues;
    }
}
