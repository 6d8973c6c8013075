/*
 * Supplies DRM license and provisioning responses to the player by sending HTTP POST requests. A
 * key request goes to the URL carried in the request, or to the url field when that URL is empty.
 * A provisioning request goes to the request's default URL, with the request data appended as a
 * query parameter. Both paths share postRequest, which returns the response body or throws on an
 * error status. The object can be written to and rebuilt from a Parcel, and url is the only state
 * that travels through it.
 */
package com.belnovo.boxutca.media;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.media3.exoplayer.drm.ExoMediaDrm;

import com.google.common.io.ByteStreams;
import com.google.common.io.CharStreams;
import com.jwplayer.pub.api.media.drm.MediaDrmCallback;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

public class WidevineMediaDrmCallback implements MediaDrmCallback {

    /**
     * Fallback license server address, and the only value written to a Parcel.
     */
    public String url;

    public WidevineMediaDrmCallback(String licenseURL) {
        this.url = licenseURL;
    }

    @Override
    public byte[] executeKeyRequest(UUID uuid, ExoMediaDrm.KeyRequest keyRequest) throws IOException {
        // TextUtils.isEmpty treats both null and "" as empty, so either one falls back to url; the
        // key request data becomes the POST body, with no extra headers.
        String requestUrl = keyRequest.getLicenseServerUrl();
        if (TextUtils.isEmpty(requestUrl))
            requestUrl = url;
        return postRequest(requestUrl, keyRequest.getData(), null);
    }

    @Override
    public byte[] executeProvisionRequest(UUID uuid, ExoMediaDrm.ProvisionRequest request) throws IOException {
        // The provisioning data is turned into a String using the platform default charset and
        // added as the signedRequest parameter; the POST itself carries no body.
        String url = request.getDefaultUrl() + "&signedRequest=" + new String(request.getData());
        return postRequest(url, null, null);
    }

    /**
     * A status below 400 returns the response body. A status of 400 or above throws an
     * IOException carrying the status and the error stream's text. A null body sends no payload, and null
     * requestProperties adds no headers.
     */
    public static byte[] postRequest(String url, byte[] body, Map<String, String> requestProperties) throws IOException {
        HttpURLConnection connection = null;
        InputStream inputStream = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            // Output is enabled only when there is a body, so a null body opens no request
            // payload.
            connection.setDoOutput(body != null);
            connection.setDoInput(true);
            if (requestProperties != null) {
                for (Iterator<Map.Entry<String, String>> iterator = requestProperties.entrySet().iterator(); iterator.hasNext(); ) {
                    Map.Entry<String, String> rp = iterator.next();
                    connection.setRequestProperty(rp.getKey(), rp.getValue());
                }
            }
            if (body != null) {
                OutputStream out = connection.getOutputStream();
                // The finally closes the output stream even when the write throws.
                try {
                    out.write(body);
                } finally {
                    out.close();
                }
            }

            // A 204, for example, takes the success branch and returns whatever body arrived,
            // while a 404 reads the error stream and throws.
            if (connection.getResponseCode() < 400) {
                inputStream = connection.getInputStream();
                try {
                    return ByteStreams.toByteArray(inputStream);
                } finally {
                    inputStream.close();
                }
            } else {
                InputStream errorStream = connection.getErrorStream();
                // message stays empty when the server supplies no error stream, giving for example
                // "HTTP 500: ".
                String message = "";
                if (errorStream != null) {
                    try {
                        message = CharStreams.toString(new InputStreamReader(errorStream, StandardCharsets.UTF_8));
                    } finally {
                        errorStream.close();
                    }
                }
                throw new IOException("HTTP " + connection.getResponseCode() + ": " + message);
            }
        } finally {
            // disconnect runs on every path, after the return above as well as after the throw.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    public static final Parcelable.Creator<WidevineMediaDrmCallback> CREATOR = new Parcelable.Creator<WidevineMediaDrmCallback>() {

        @Override
        public WidevineMediaDrmCallback createFromParcel(Parcel source) {
            // Rebuilds the callback by reading back the single string that writeToParcel wrote.
            return new WidevineMediaDrmCallback(source);
        }

        @Override
        public WidevineMediaDrmCallback[] newArray(int size) {
            return new WidevineMediaDrmCallback[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only url is written, and the Parcel constructor must read it back in the same order.
        dest.writeString(this.url);
    }

    public WidevineMediaDrmCallback(Parcel source) {
        this.url = source.readString();
    }
}
