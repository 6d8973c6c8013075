package app.glide.loader;

import android.net.Uri;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import r6.n_2;
import r6.o_2;
import r6.r_2;

/**
 * Handles http and https Uris by converting them to strings and delegating.
 */
public class HttpUriLoader implements n_2<Uri, InputStream> {

    public final n_2<r6.g_2, InputStream> delegate;

    public static final Set<String> SUPPORTED_SCHEMES = Collections.unmodifiableSet(
            new HashSet<>(Arrays.asList("http", "https")));

    public HttpUriLoader(n_2<r6.g_2, InputStream> delegate) {
        this.delegate = delegate;
    }

    @Override
    public n_2.a_2<InputStream> b(Uri model, int width, int height,
                                  k6.h_2 options) {
        return delegate.b(new r6.g_2(model.toString()), width, height, options);
    }

    @Override
    public boolean a(Uri model) {
        // The match is exact and case-sensitive: "HTTP" is rejected, and so is a null scheme, as
        // on a relative Uri.
        return SUPPORTED_SCHEMES.contains(model.getScheme());
    }

    /**
     * Factory for {@link HttpUriLoader}s.
     */
    public static class HttpUriLoaderFactory implements o_2<Uri, InputStream> {

        @Override
        public n_2<Uri, InputStream> b(r_2 multiFactory) {
            return new HttpUriLoader(multiFactory.d(r6.g_2.class, InputStream.class));
        }

    }
}
