/*
 * Supplies a DownloadSimResultProvider for Dagger, taken from the stored FeatureSimModule's
 * provideTelephoneNumberChangeResultProvider method via get(), provideInstance and a static
 * null-checking call.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.feature.esim.provider.DownloadSimResultProvider;

public final class FeatureSimModule_ProvideTelephoneNumberChangeResultProviderFactory
        implements Factory<DownloadSimResultProvider> {
    public final FeatureSimModule module;

    /**
     * Only stores the module; nothing is requested from it until get().
     */
    public FeatureSimModule_ProvideTelephoneNumberChangeResultProviderFactory(FeatureSimModule module) {
        this.module = module;
    }

    /**
     * Uncached; every call asks the module again.
     */
    @Override
    public DownloadSimResultProvider get() {
        return provideInstance(module);
    }

    public static FeatureSimModule_ProvideTelephoneNumberChangeResultProviderFactory create(
            FeatureSimModule module) {
        return new FeatureSimModule_ProvideTelephoneNumberChangeResultProviderFactory(module);
    }

    public static DownloadSimResultProvider provideInstance(FeatureSimModule module) {
        return provideTelephoneNumberChangeResultProvider(module);
    }

    /**
     * Returns the module's provider unchanged, or throws NullPointerException with the fixed
     * message when the module yields null.
     */
    public static DownloadSimResultProvider provideTelephoneNumberChangeResultProvider(
            FeatureSimModule instance) {
        return Preconditions.checkNotNull(instance.provideTelephoneNumberChangeResultProvider(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
