/*
 * Serves MediaStore image Uris, but only for thumbnail-sized requests. handles accepts only image
 * Uris, and buildLoadData returns load data with a thumbnail fetcher when the size check passes.
 * For any other size it returns null, so this loader yields nothing for that request. The factory
 * keeps the context it is given, and each loader it builds narrows it to the application context.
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

public class LocalUriLoader implements ModelLoader<Uri, InputStream> {

    public final Context context;

    public LocalUriLoader(Context context) {
        // Keeps only the application context, so a loader does not hold on to a shorter-lived
        // Activity context.
        this.context = context.getApplicationContext();
    }

    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(Uri model, int width, int height, Options options) {
        if (MediaStoreUtil.isThumbnailSize(width, height)) {
            // The key is built from the Uri alone, so two thumbnail-sized requests for one image
            // share a key.
            return new ModelLoader.LoadData<>(new ObjectKey(model), ThumbFetcher.buildImageFetcher(context, model));
        } else {
            // A request for a size that is not thumbnail-sized gets no data from this loader.
            return null;
        }

    }

    @Override
    public boolean handles(Uri model) {
        return MediaStoreUtil.isMediaStoreImageUri(model);
    }

    /**
     * Factory for {@link LocalUriLoader}s.
     */
    public static class LocalUriLoaderFactory implements ModelLoaderFactory<Uri, InputStream> {
        public final Context context;

        public LocalUriLoaderFactory(Context context) {
            // Stores the context as given; LocalUriLoader narrows it to the application context.
            this.context = context;
        }

        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new LocalUriLoader(this.context);
        }

        @Override
        public void teardown() {
        }


    }

}
