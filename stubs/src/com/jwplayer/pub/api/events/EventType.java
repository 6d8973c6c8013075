/*
 * Stand-in for the JW Player SDK, not the SDK: the SDK is not served from Maven Central.
 * Only the members the project calls; it keeps what it is given and plays nothing.
 */
package com.jwplayer.pub.api.events;

public enum EventType {
    AD_BREAK_END, AD_BREAK_START, BUFFER_CHANGE, CAPTION_TEXT, CAPTIONS_LIST, ERROR, IDLE, META, PAUSE, PLAY,
    PLAYLIST_COMPLETE, PLAYLIST_ITEM, SEEKED, TIME, VISUAL_QUALITY
}
