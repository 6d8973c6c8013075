/*
 * Adapts Android Uri models with an http or https scheme to the GlideUrl pipeline. handles filters
 * on the scheme, and buildLoadData turns the Uri into its string form and passes the load to a
 * delegate. The factory gets that delegate from the multi-model factory as the loader registered
 * for GlideUrl to InputStream.
 */
package app.glide.loader;

import android.net.Uri;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.Options;

public class HttpUriLoader implements ModelLoader<Uri, InputStream> {

    public final ModelLoader<GlideUrl, InputStream> delegate;

    public static final Set<String> SUPPORTED_SCHEMES = Collections.unmodifiableSet(
            new HashSet<>(Arrays.asList("http", "https")));

    public HttpUriLoader(ModelLoader<GlideUrl, InputStream> delegate) {
        this.delegate = delegate;
    }

    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(Uri model, int width, int height,
                                  Options options) {
        // Width, height and options pass through unchanged, so options such as the timeout still
        // reach the delegate.
        return delegate.buildLoadData(new GlideUrl(model.toString()), width, height, options);
    }

    @Override
    public boolean handles(Uri model) {
        // The match is exact and case-sensitive: "HTTPS" is rejected, and a Uri with no scheme
        // gives null, which the set does not contain.
        return SUPPORTED_SCHEMES.contains(model.getScheme());
    }

    /**
     * Factory for {@link HttpUriLoader}s.
     */
    public static class HttpUriLoaderFactory implements ModelLoaderFactory<Uri, InputStream> {

        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new HttpUriLoader(multiFactory.build(GlideUrl.class, InputStream.class));
        }

        @Override
        public void teardown() {
        }

    }
}
