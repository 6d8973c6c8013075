/*
 * Stand-in for the Gemius SDK, not the SDK: the SDK is not served from Maven Central.
 * Only the members the project calls; it sends nothing.
 */
package com.gemius.sdk.audience;

import android.content.Context;

public class AudienceEvent extends BaseEvent {
    public AudienceEvent(Context context) {
    }

    /** The stand-in has no hit collector to send to. */
    @Override
    public void sendEvent() {
    }
}
