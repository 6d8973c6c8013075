package com.bumptech.glide;

import android.content.Context;

import com.belnovo.boxutca.cache.GlideCacheModule;

import java.util.Collections;
import java.util.Set;

/**
 * Written by hand in the form Glide's annotation processor generates (this build runs no
 * processor): Glide.get looks this class up by name and applies the app's GlideCacheModule.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final GlideCacheModule appGlideModule;

    public GeneratedAppGlideModuleImpl(Context context) {
        appGlideModule = new GlideCacheModule();
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }
}
