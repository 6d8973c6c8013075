/*
 * Stand-in for the JW Player SDK, not the SDK: the SDK is not served from Maven Central.
 * Only the members the project calls; it keeps what it is given and plays nothing.
 */
package com.jwplayer.pub.api.events;

public class TimeEvent {
    private final double position;
    private final double duration;

    public TimeEvent(double position, double duration) {
        this.position = position;
        this.duration = duration;
    }

    public double getPosition() {
        return position;
    }

    public double getDuration() {
        return duration;
    }
}
