package app.glide.loader;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

import r6.n_2;
import r6.o_2;
import r6.r_2;

import app.glide.data.UriKey;
import app.glide.util.ThumbnailFetchers;
import app.glide.util.UriUtils;

/**
 * Serves media store image Uris, but only at thumbnail sizes; any other size returns null.
 */
public class LocalUriLoader implements n_2<Uri, InputStream> {

    public final Context context;

    public LocalUriLoader(Context context) {
        // Holds the application context so the loader never keeps an activity alive.
        this.context = context.getApplicationContext();
    }

    @Override
    public n_2.a_2<InputStream> b(Uri model, int width, int height, k6.h_2 options) {
        if (UriUtils.isThumbnailSize(width, height)) {
            return new n_2.a_2<>(new UriKey(model), ThumbnailFetchers.imageThumbnail(context, model));
        } else {
            return null;
        }

    }

    @Override
    public boolean a(Uri model) {
        return UriUtils.isMediaStoreImageUri(model);
    }

    /**
     * Factory for {@link LocalUriLoader}s.
     */
    public static class LocalUriLoaderFactory implements o_2<Uri, InputStream> {
        public final Context context;

        public LocalUriLoaderFactory(Context context) {
            this.context = context;
        }

        @Override
        public n_2<Uri, InputStream> b(r_2 multiFactory) {
            return new LocalUriLoader(this.context);
        }


    }

}
