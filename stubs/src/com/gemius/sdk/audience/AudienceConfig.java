/*
 * Stand-in for the Gemius SDK, not the SDK: the SDK is not served from Maven Central.
 * Only the members the project calls; it sends nothing.
 */
package com.gemius.sdk.audience;

public class AudienceConfig {
    private static final AudienceConfig singleton = new AudienceConfig();
    private String hitCollectorHost;
    private String scriptIdentifier;

    public static AudienceConfig getSingleton() {
        return singleton;
    }

    public void setHitCollectorHost(String host) {
        hitCollectorHost = host;
    }

    public void setScriptIdentifier(String identifier) {
        scriptIdentifier = identifier;
    }
}
