/*
 * Stand-in for the Gemius SDK, not the SDK: the SDK is not served from Maven Central.
 * Only the members the project calls; it sends nothing.
 */
package com.gemius.sdk.audience;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseEvent {
    public enum EventType { FULL_PAGEVIEW }

    public EventType eventType;
    public final Map<String, String> extraParameters = new HashMap<>();

    public void setEventType(EventType type) {
        eventType = type;
    }

    public void addExtraParameter(String key, String value) {
        extraParameters.put(key, value);
    }

    public abstract void sendEvent();
}
