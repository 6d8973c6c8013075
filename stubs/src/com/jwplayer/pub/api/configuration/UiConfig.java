/*
 * Stand-in for the JW Player SDK, not the SDK: the SDK is not served from Maven Central.
 * Only the members the project calls; it keeps what it is given and plays nothing.
 */
package com.jwplayer.pub.api.configuration;

public class UiConfig {
    private final boolean controlsHidden;

    private UiConfig(boolean controlsHidden) {
        this.controlsHidden = controlsHidden;
    }

    public boolean isControlsHidden() {
        return controlsHidden;
    }

    public static class Builder {
        private boolean controlsHidden;

        public Builder hideAllControls() {
            controlsHidden = true;
            return this;
        }

        public UiConfig build() {
            return new UiConfig(controlsHidden);
        }
    }
}
