/*
 * Stand-in for the JW Player SDK, not the SDK: the SDK is not served from Maven Central.
 * Only the members the project calls; it keeps what it is given and plays nothing.
 */
package com.jwplayer.pub.api.media.drm;

import android.os.Parcelable;

import androidx.media3.exoplayer.drm.ExoMediaDrm;

import java.util.UUID;

public interface MediaDrmCallback extends Parcelable {
    byte[] executeProvisionRequest(UUID uuid, ExoMediaDrm.ProvisionRequest request) throws Exception;

    byte[] executeKeyRequest(UUID uuid, ExoMediaDrm.KeyRequest request) throws Exception;
}
