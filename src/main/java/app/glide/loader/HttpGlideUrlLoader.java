/*
 * Turns a GlideUrl model into load data whose fetcher streams the response over HTTP, using a
 * timeout taken from the request options. The nested factory creates one model cache and passes it
 * to every loader it builds, so all loaders from one factory share it. buildLoadData looks in that
 * cache first, so a URL equal to one already seen is reused as both the load key and the fetch
 * target.
 */
package app.glide.loader;

import java.io.InputStream;

import com.bumptech.glide.load.data.HttpUrlFetcher;

import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;

public class HttpGlideUrlLoader implements ModelLoader<GlideUrl, InputStream> {
    /**
     * Timeout option read from the load options and handed to the fetcher.
     */
    public static final Option<Integer> TIMEOUT =
            Option.memory("com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout", 2500);

    /**
     * Shared by every loader from one factory; when null, buildLoadData skips the lookup and uses
     * the model as given.
     */
    public final ModelCache<GlideUrl, GlideUrl> cache;

    public HttpGlideUrlLoader(ModelCache<GlideUrl, GlideUrl> cache) {
        this.cache = cache;
    }

    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(
            GlideUrl model, int width, int height, Options options) {
        // Reuse an equal model already in the cache, otherwise remember this one.
        GlideUrl url = model;
        if (cache != null) {
            // Width and height are fixed at 0, so entries are keyed on the URL alone and not on
            // the requested size.
            GlideUrl cached = cache.get(model, 0, 0);
            if (cached == null) {
                cache.put(model, 0, 0, model);
            } else {
                url = cached;
            }
        }
        // The load options supply the timeout handed to HttpUrlFetcher; a request that never set
        // it gets the option's 2500 default.
        int timeout = options.get(TIMEOUT);
        return new ModelLoader.LoadData<>(url, new HttpUrlFetcher(url, timeout));
    }

    @Override
    public boolean handles(GlideUrl model) {
        // No scheme check here: every GlideUrl is accepted.
        return true;
    }

    /**
     * Factory for {@link HttpGlideUrlLoader}s.
     */
    public static class HttpGlideUrlLoaderFactory implements ModelLoaderFactory<GlideUrl, InputStream> {

        /**
         * Bounded at 500 entries and created once per factory, not once per loader.
         */
        public final ModelCache<GlideUrl, GlideUrl> cache = new ModelCache<>(500L);

        @Override
        public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new HttpGlideUrlLoader(cache);
        }

        @Override
        public void teardown() {
        }
    }
}
