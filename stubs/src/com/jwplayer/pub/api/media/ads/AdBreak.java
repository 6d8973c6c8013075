/*
 * Stand-in for the JW Player SDK, not the SDK: the SDK is not served from Maven Central.
 * Only the members the project calls; it keeps what it is given and plays nothing.
 */
package com.jwplayer.pub.api.media.ads;

public class AdBreak {
    private final String tag;
    private final String offset;

    private AdBreak(String tag, String offset) {
        this.tag = tag;
        this.offset = offset;
    }

    public static class Builder {
        private String tag;
        private String offset;

        public Builder tag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder offset(String offset) {
            this.offset = offset;
            return this;
        }

        public AdBreak build() {
            return new AdBreak(tag, offset);
        }
    }
}
