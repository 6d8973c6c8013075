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
import app.glide.video.MediaStoreOptions;

/**
 * Serves media store video Uris. It needs both a thumbnail size and the original-size option, and
 * returns null otherwise.
 */
public class MediaStoreUriLoader implements n_2<Uri, InputStream> {

    public final Context context;

    public MediaStoreUriLoader(Context context) {
        // Holds the application context so the loader never keeps an activity alive.
        this.context = context.getApplicationContext();
    }

    @Override
    public n_2.a_2<InputStream> b(Uri uri, int width, int height, k6.h_2 options) {
        if (UriUtils.isThumbnailSize(width, height) && isOriginalSizeRequested(options)) {
            return new n_2.a_2<>(new UriKey(uri), ThumbnailFetchers.videoThumbnail(context, uri));
        } else {
            return null;
        }
    }

    @Override
    public boolean a(Uri uri) {
        return UriUtils.isMediaStoreVideoUri(uri);
    }

    /**
     * A missing option counts as not requested. Only a value of exactly -1 matches.
     */
    public final boolean isOriginalSizeRequested(k6.h_2 options) {
        Long videoFrameMicros = options.c(MediaStoreOptions.ORIGINAL_SIZE);
        return videoFrameMicros != null && videoFrameMicros == -1;
    }

    /**
     * Factory for {@link MediaStoreUriLoader}s.
     */
    public static class MediaStoreUriLoaderFactory implements o_2<Uri, InputStream> {
        public final Context context;

        public MediaStoreUriLoaderFactory(Context context) {
            this.context = context;
        }

        @Override
        public n_2<Uri, InputStream> b(r_2 multiFactory) {
            return new MediaStoreUriLoader(this.context);
        }


    }

}
