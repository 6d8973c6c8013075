/*
 * Stand-in for the JW Player SDK, not the SDK: the SDK is not served from Maven Central.
 * Only the members the project calls; it keeps what it is given and plays nothing.
 */
package com.jwplayer.pub.api.events;

import com.jwplayer.pub.api.media.meta.Metadata;

public class MetaEvent {
    private final Metadata metadata;

    public MetaEvent(Metadata metadata) {
        this.metadata = metadata;
    }

    public Metadata getMetadata() {
        return metadata;
    }
}
