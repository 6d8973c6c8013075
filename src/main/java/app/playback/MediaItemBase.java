/*
 * Holds streamType, which MediaItem's constructors set and its resolvers switch on.
 */
package app.playback;

public abstract class MediaItemBase {
    public StreamType streamType;
}
