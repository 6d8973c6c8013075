package app.glide;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide options the lists and detail pages share: images fade in, and a grey box stands in while
 * one loads.
 */
public class ImageLoadOptions {

    public static DrawableTransitionOptions defaultTransition() {
        return DrawableTransitionOptions.withCrossFade();
    }

    public static RequestOptions placeholder() {
        return new RequestOptions().placeholder(new ColorDrawable(Color.LTGRAY));
    }
}
