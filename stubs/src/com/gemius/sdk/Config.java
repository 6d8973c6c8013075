/*
 * Stand-in for the Gemius SDK, not the SDK: the SDK is not served from Maven Central.
 * Only the members the project calls; it sends nothing.
 */
package com.gemius.sdk;

public class Config {
    private static boolean loggingEnabled;
    private static String appName;
    private static String appVersion;

    public static void setLoggingEnabled(boolean enabled) {
        loggingEnabled = enabled;
    }

    public static void setAppInfo(String name, String version) {
        appName = name;
        appVersion = version;
    }
}
