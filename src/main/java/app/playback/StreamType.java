/*
 * Marks an item LIVE or VOD; the two checks compare against each constant.
 */
package app.playback;

public enum StreamType {
    LIVE,
    VOD;

    // Type check
    public boolean isLive() {
        return this.equals(LIVE);
    }

    // Type check
    public boolean isVod() {
        return this.equals(VOD);
    }
}
