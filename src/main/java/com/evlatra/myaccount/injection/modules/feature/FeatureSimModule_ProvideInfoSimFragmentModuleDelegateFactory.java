/*
 * Supplies InfoSimFragmentModule.Delegate instances for Dagger by routing get() through
 * provideInstance to provideInfoSimFragmentModuleDelegate, which calls the stored FeatureSimModule
 * and rejects a null result.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.feature.esim.ui.screens.manage_sim.injection.modules.InfoSimFragmentModule;

public final class FeatureSimModule_ProvideInfoSimFragmentModuleDelegateFactory
        implements Factory<InfoSimFragmentModule.Delegate> {
    /**
     * Never checked for null here; a null module surfaces as a NullPointerException on the first
     * get().
     */
    public final FeatureSimModule module;

    public FeatureSimModule_ProvideInfoSimFragmentModuleDelegateFactory(FeatureSimModule module) {
        this.module = module;
    }

    @Override
    public InfoSimFragmentModule.Delegate get() {
        return provideInstance(module);
    }

    public static FeatureSimModule_ProvideInfoSimFragmentModuleDelegateFactory create(FeatureSimModule module) {
        return new FeatureSimModule_ProvideInfoSimFragmentModuleDelegateFactory(module);
    }

    public static InfoSimFragmentModule.Delegate provideInstance(FeatureSimModule module) {
        return provideInfoSimFragmentModuleDelegate(module);
    }

    /**
     * Static, so callers holding a module can skip the factory object; a null return from the
     * module raises NullPointerException with the fixed message.
     */
    public static InfoSimFragmentModule.Delegate provideInfoSimFragmentModuleDelegate(FeatureSimModule instance) {
        return Preconditions.checkNotNull(instance.provideInfoSimFragmentModuleDelegate(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
