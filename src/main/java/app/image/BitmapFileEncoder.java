/*
 * Glide disk cache encoder for GIF resources. It writes the drawable's underlying byte buffer
 * directly to the cache file, keeping the encoded data rather than re-encoding frames.
 */
package app.image;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.IOException;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.util.ByteBufferUtil;

public class BitmapFileEncoder implements ResourceEncoder<GifDrawable> {
    @Nullable
    @Override
    public EncodeStrategy getEncodeStrategy(@NonNull Options options) {
        // SOURCE marks the cached data as the unmodified source, which matches what encode writes.
        return EncodeStrategy.SOURCE;
    }

    @Override
    public boolean encode(@NonNull Resource<GifDrawable> data, @NonNull File file, @NonNull Options options) {
        boolean success = true;
        GifDrawable drawable = data.get();
        try {
            ByteBufferUtil.toFile(drawable.getBuffer(), file);
        } catch (IOException ignore) {
            // A false result tells Glide that the cache file was not written.
            success = false;
        }
        return success;
    }
}
