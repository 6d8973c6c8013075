/*
 * Connects a GIF decoder's bitmap and buffer requests to Glide's pools. Bitmaps always come from
 * and return to the bitmap pool, while byte and int arrays use the array pool when one is given.
 * With a null array pool, arrays are freshly allocated and released arrays are simply dropped.
 */
package app.image;

import android.graphics.Bitmap;

import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public final class BitmapPoolAdapter implements GifDecoder.BitmapProvider {
    public final BitmapPool bitmapPool;
    public final ArrayPool arrayPool;

    public BitmapPoolAdapter(BitmapPool bitmapPool, ArrayPool arrayPool) {
        this.bitmapPool = bitmapPool;
        this.arrayPool = arrayPool;
    }

    @Override
    public void release(Bitmap bitmap) {
        // The bitmap goes back to the pool for reuse, so the caller must not touch it afterwards.
        bitmapPool.put(bitmap);
    }

    @Override
    public byte[] obtainByteArray(int size) {
        if (arrayPool == null) {
            return new byte[size];
        } else {
            // A pooled array may be longer than requested, so callers should not assume its length
            // equals size.
            return arrayPool.get(size, byte[].class);
        }
    }

    @Override
    public Bitmap obtain(int width, int height, Bitmap.Config config) {
        return bitmapPool.get(width, height, config);
    }

    @Override
    public int[] obtainIntArray(int size) {
        if (arrayPool == null) {
            return new int[size];
        } else {
            return arrayPool.get(size, int[].class);
        }
    }

    @Override
    public void release(byte[] bytes) {
        if (arrayPool != null) {
            arrayPool.put(bytes);
        }
    }

    @Override
    public void release(int[] bytes) {
        if (arrayPool == null) {
            return;
        }

        arrayPool.put(bytes);
    }
}
