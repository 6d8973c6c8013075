package player.exo;

/**
 * The events sink an ExoPlayerAdapter is built with and hands back from getEvents().
 */
public interface PlaybackEvents {
}
