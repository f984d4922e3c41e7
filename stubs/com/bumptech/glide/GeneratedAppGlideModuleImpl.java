// Not a library stand-in: what Glide's annotation processor (glide compiler 4.16.0) writes for an app's
// AppGlideModule, here the old app's component/UMAppGlideModule. Glide looks this class up by name when
// it starts and applies the module's options (its disk cache) from it; the build runs no processor.
package com.bumptech.glide;

import android.content.Context;

import com.lorvera.solnodor.component.UMAppGlideModule;

import java.util.Collections;
import java.util.Set;

final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final UMAppGlideModule appGlideModule = new UMAppGlideModule();

    public GeneratedAppGlideModuleImpl(Context context) {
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
