/*
 * Stand-in for the Gemius SDK, not the SDK: the SDK is not served from Maven Central.
 * Only the members the project calls; it sends nothing and keeps what it is given.
 */
package com.gemius.sdk.audience;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class AudienceEvent extends BaseEvent {
    /** The events handed to sendEvent, oldest first. */
    public static final List<AudienceEvent> SENT = new ArrayList<>();

    public AudienceEvent(Context context) {
    }

    /** The stand-in has no hit collector to send to: it keeps the event. */
    @Override
    public void sendEvent() {
        SENT.add(this);
    }
}
