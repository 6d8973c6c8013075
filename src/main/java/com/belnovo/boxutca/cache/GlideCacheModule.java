/*
 * Sets up Glide to keep its disk cache in the app's internal cache directory, with a fixed size
 * limit, and turns off discovery of modules from the manifest.
 */
package com.belnovo.boxutca.cache;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.module.AppGlideModule;

public class GlideCacheModule extends AppGlideModule {
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        super.applyOptions(context, builder);
        // 10 * 1024 * 1024 = 10,485,760 bytes, which is 10 MiB.
        long size = 10 * 1024 * 1024;
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, size));
    }
    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
