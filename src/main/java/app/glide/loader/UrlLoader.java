/*
 * Adapts java.net.URL models by wrapping each one in a GlideUrl and passing the load to a
 * delegate. The factory gets that delegate from the multi-model factory as the loader registered
 * for GlideUrl to InputStream, so a URL ends up on the same path as a GlideUrl model.
 */
package app.glide.loader;

import java.io.InputStream;
import java.net.URL;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.Options;

public class UrlLoader implements ModelLoader<URL, InputStream> {

    public final ModelLoader<GlideUrl, InputStream> delegate;

    public UrlLoader(ModelLoader<GlideUrl, InputStream> delegate) {
        this.delegate = delegate;
    }

    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(URL model, int width, int height,
            Options options) {
        return delegate.buildLoadData(new GlideUrl(model), width, height, options);
    }

    @Override
    public boolean handles(URL model) {
        // Accepts every URL whatever its scheme; the delegate is then given the wrapped model to
        // load.
        return true;
    }


    /**
     * Factory for {@link UrlLoader}s.
     */
    public static class UrlLoaderFactory implements ModelLoaderFactory<URL, InputStream> {

        @Override
        public ModelLoader<URL, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new UrlLoader(multiFactory.build(GlideUrl.class, InputStream.class));
        }

        @Override
        public void teardown() {
        }

    }
}
