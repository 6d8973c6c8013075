package app.glide.loader;

import java.io.InputStream;
import java.net.URL;

import r6.n_2;
import r6.o_2;
import r6.r_2;

/**
 * Wraps each URL and delegates. Every URL is accepted.
 */
public class UrlLoader implements n_2<URL, InputStream> {

    public final n_2<r6.g_2, InputStream> delegate;

    public UrlLoader(n_2<r6.g_2, InputStream> delegate) {
        this.delegate = delegate;
    }

    @Override
    public n_2.a_2<InputStream> b(URL model, int width, int height,
            k6.h_2 options) {
        // A new wrapper is built for every load request.
        return delegate.b(new r6.g_2(model), width, height, options);
    }

    @Override
    public boolean a(URL model) {
        return true;
    }


    /**
     * Factory for {@link UrlLoader}s.
     */
    public static class UrlLoaderFactory implements o_2<URL, InputStream> {

        @Override
        public n_2<URL, InputStream> b(r_2 multiFactory) {
            return new UrlLoader(multiFactory.d(r6.g_2.class, InputStream.class));
        }

    }
}
