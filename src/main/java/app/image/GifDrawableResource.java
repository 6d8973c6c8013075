/*
 * Glide resource wrapper for a GifDrawable: it reports the drawable's class and size to Glide and
 * releases the drawable when Glide recycles the resource.
 */
package app.image;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.drawable.DrawableResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;

public class GifDrawableResource extends DrawableResource<GifDrawable> {

    public GifDrawableResource(GifDrawable gifDrawable) {
        super(gifDrawable);
    }

    @Override
    public void initialize() {
        // Prepares the first frame's bitmap for drawing ahead of display.
        drawable.getFirstFrame().prepareToDraw();
    }

    @NonNull
    @Override
    public Class<GifDrawable> getResourceClass() {
        return GifDrawable.class;
    }

    @Override
    public int getSize() {
        return drawable.getSize();
    }

    @Override
    public void recycle() {
        // Stopped first so the animation does not keep drawing frames that recycle then releases.
        drawable.stop();
        drawable.recycle();
    }
}
