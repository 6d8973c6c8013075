/*
 * Stand-in for the JW Player SDK, not the SDK: the SDK is not served from Maven Central.
 * Only the members the project calls; it keeps what it is given and plays nothing.
 */
package com.jwplayer.pub.api.media.captions;

public class Caption {
    private final String file;
    private final String label;
    private final CaptionType kind;
    private final boolean isDefault;

    private Caption(Builder builder) {
        file = builder.file;
        label = builder.label;
        kind = builder.kind;
        isDefault = builder.isDefault;
    }

    public String getLabel() {
        return label;
    }

    public static class Builder {
        private String file;
        private String label;
        private CaptionType kind;
        private boolean isDefault;

        public Builder file(String file) {
            this.file = file;
            return this;
        }

        public Builder label(String label) {
            this.label = label;
            return this;
        }

        public Builder kind(CaptionType kind) {
            this.kind = kind;
            return this;
        }

        public Builder isDefault(boolean isDefault) {
            this.isDefault = isDefault;
            return this;
        }

        public Caption build() {
            return new Caption(this);
        }
    }
}
