package app.glide.loader;

import java.io.InputStream;

import l6.j_2;

import r6.m_2;
import r6.n_2;
import r6.o_2;
import r6.r_2;

/**
 * Accepts every model. The timeout is read from the options of each load.
 */
public class HttpGlideUrlLoader implements n_2<r6.g_2, InputStream> {
    /**
     * Timeout option read from the load options and handed to the fetcher.
     */
    public static final k6.g_2<Integer> TIMEOUT =
            k6.g_2.f("com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout", 2500);

    public final m_2<r6.g_2, r6.g_2> cache;

    public HttpGlideUrlLoader(m_2<r6.g_2, r6.g_2> cache) {
        this.cache = cache;
    }

    @Override
    public n_2.a_2<InputStream> b(
            r6.g_2 model, int width, int height, k6.h_2 options) {
        // Reuse an equal model already in the cache, otherwise remember this one.
        r6.g_2 url = model;
        if (cache != null) {
            // Width and height are fixed at zero, so entries match on the model alone, whatever
            // size is requested.
            r6.g_2 cached = cache.a(model, 0, 0);
            if (cached == null) {
                cache.b(model, 0, 0, model);
            } else {
                url = cached;
            }
        }
        int timeout = options.c(TIMEOUT);
        return new n_2.a_2<>(url, new j_2(url, timeout));
    }

    @Override
    public boolean a(r6.g_2 model) {
        // No model is ever rejected.
        return true;
    }

    /**
     * Factory for {@link HttpGlideUrlLoader}s.
     */
    public static class HttpGlideUrlLoaderFactory implements o_2<r6.g_2, InputStream> {

        /**
         * One cache per factory, shared by every loader that factory builds.
         */
        public final m_2<r6.g_2, r6.g_2> cache = new m_2<>(500L);

        @Override
        public n_2<r6.g_2, InputStream> b(r_2 multiFactory) {
            return new HttpGlideUrlLoader(cache);
        }
    }
}
