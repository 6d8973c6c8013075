/*
 * Lets Glide apply a bitmap transformation to animated GIF resources by working on the first frame
 * and passing the transformation on to the drawable. Cache key, equality and hash code all
 * delegate to the wrapped transformation, so two instances wrapping equal transformations count as
 * the same.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.util.Preconditions;

/**
 * Applies a wrapped bitmap {@link Transformation} to a {@link GifDrawable}: the first
 * frame is transformed and handed to the drawable together with the transformation.
 */
public class GifFrameTransformation implements Transformation<GifDrawable> {

    public final Transformation<Bitmap> wrapped;

    public GifFrameTransformation(Transformation<Bitmap> frameTransformation) {
        // Null is rejected at construction, since every other method dereferences the wrapped
        // transformation.
        wrapped = Preconditions.checkNotNull(frameTransformation);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Adds nothing of its own, so the disk cache key depends only on the wrapped
        // transformation.
        wrapped.updateDiskCacheKey(messageDigest);
    }

    @Override
    public Resource<GifDrawable> transform(Context context, Resource<GifDrawable> resource, int outWidth, int outHeight) {
        GifDrawable gifDrawable = resource.get();
        BitmapPool bitmapPool = Glide.get(context).getBitmapPool();

        Bitmap firstFrame = gifDrawable.getFirstFrame();
        // Wrapped with the bitmap pool so that recycling this resource returns the frame bitmap to
        // the pool.
        Resource<Bitmap> firstFrameResource = new BitmapResource(firstFrame, bitmapPool);
        Resource<Bitmap> transformed = wrapped.transform(context, firstFrameResource, outWidth, outHeight);
        // If the wrapped transformation returned its input unchanged, that resource is still the
        // result and must not be recycled.
        if (!firstFrameResource.equals(transformed)) {
            firstFrameResource.recycle();
        }
        Bitmap transformedFrame = transformed.get();
        // Both the transformation and its result go to the drawable, which is updated in place;
        // the same resource object is then returned.
        gifDrawable.setFrameTransformation(wrapped, transformedFrame);

        return resource;
    }

    @Override
    public boolean equals(Object o) {
        // Equality rests on the wrapped transformation alone, which matches hashCode and lets
        // Glide treat equal wraps as one option.
        if (o instanceof GifFrameTransformation) {
            GifFrameTransformation other = (GifFrameTransformation) o;
            return wrapped.equals(other.wrapped);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return wrapped.hashCode();
    }
}
