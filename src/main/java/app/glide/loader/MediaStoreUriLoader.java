/*
 * Serves MediaStore video Uris as thumbnail streams, but only when two conditions hold together.
 * The request must be thumbnail-sized, and the VideoDecoder.TARGET_FRAME option must be exactly
 * -1. handles accepts only video Uris. buildLoadData returns null whenever either condition fails,
 * so this loader yields no data for that request. The factory keeps the context it is given, and
 * each loader it builds narrows it to the application context.
 */
package app.glide.loader;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.Options;

import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.load.data.mediastore.ThumbFetcher;
import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;

public class MediaStoreUriLoader implements ModelLoader<Uri, InputStream> {

    public final Context context;

    public MediaStoreUriLoader(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(Uri uri, int width, int height, Options options) {
        // Both tests must pass: a thumbnail-sized request whose TARGET_FRAME is 1000000 still gets
        // null.
        if (MediaStoreUtil.isThumbnailSize(width, height) && isOriginalSizeRequested(options)) {
            return new ModelLoader.LoadData<>(new ObjectKey(uri), ThumbFetcher.buildVideoFetcher(context, uri));
        } else {
            return null;
        }
    }

    @Override
    public boolean handles(Uri uri) {
        return MediaStoreUtil.isMediaStoreVideoUri(uri);
    }

    public final boolean isOriginalSizeRequested(Options options) {
        Long videoFrameMicros = options.get(VideoDecoder.TARGET_FRAME);
        // The null check comes before the unboxing comparison, so an absent option returns false
        // instead of throwing; any value other than -1 also returns false.
        return videoFrameMicros != null && videoFrameMicros == -1;
    }

    /**
     * Factory for {@link MediaStoreUriLoader}s.
     */
    public static class MediaStoreUriLoaderFactory implements ModelLoaderFactory<Uri, InputStream> {
        public final Context context;

        public MediaStoreUriLoaderFactory(Context context) {
            this.context = context;
        }

        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new MediaStoreUriLoader(this.context);
        }

        @Override
        public void teardown() {
        }


    }

}
