/*
 * Stand-in for the JW Player SDK, not the SDK: the SDK is not served from Maven Central.
 * Only the type the project names; it carries nothing.
 */
package com.jwplayer.pub.api.media.playlists;

public class ExternalMetadata {
}
