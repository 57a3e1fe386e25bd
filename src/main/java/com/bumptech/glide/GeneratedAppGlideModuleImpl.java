package com.bumptech.glide;

import android.content.Context;

import com.bravalia.hindicalender.dailyshare.network.CalenderAppGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * The class Glide's annotation processor generates for the app's module: Glide looks it up by this name and
 * so applies CalenderAppGlideModule's options.
 */
@SuppressWarnings("unused")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final CalenderAppGlideModule appGlideModule = new CalenderAppGlideModule();

    /**
     * The context is not used here. All options come from the module held in the field.
     */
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
        // Forwarded, so the app module decides whether modules declared in the manifest are also
        // loaded.
        return appGlideModule.isManifestParsingEnabled();
    }

    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        // No module classes are excluded.
        return Collections.emptySet();
    }
}
