/*
 * Supplies GenerateQRFragmentModule.Delegate instances for Dagger: get() hands the stored
 * FeatureSimModule to provideInstance, which forwards to provideGenerateQRModuleDelegate, where
 * the module's method is called and its result is checked for null.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.feature.esim.ui.screens.manage_sim.injection.modules.GenerateQRFragmentModule;

public final class FeatureSimModule_ProvideGenerateQRModuleDelegateFactory
        implements Factory<GenerateQRFragmentModule.Delegate> {
    public final FeatureSimModule module;

    public FeatureSimModule_ProvideGenerateQRModuleDelegateFactory(FeatureSimModule module) {
        this.module = module;
    }

    /**
     * Holds no cached result, so every call reaches the module method again.
     */
    @Override
    public GenerateQRFragmentModule.Delegate get() {
        return provideInstance(module);
    }

    public static FeatureSimModule_ProvideGenerateQRModuleDelegateFactory create(FeatureSimModule module) {
        return new FeatureSimModule_ProvideGenerateQRModuleDelegateFactory(module);
    }

    public static GenerateQRFragmentModule.Delegate provideInstance(FeatureSimModule module) {
        return provideGenerateQRModuleDelegate(module);
    }

    /**
     * Throws NullPointerException with the fixed message if the module returns null; otherwise
     * returns the module's value unchanged.
     */
    public static GenerateQRFragmentModule.Delegate provideGenerateQRModuleDelegate(FeatureSimModule instance) {
        return Preconditions.checkNotNull(instance.provideGenerateQRModuleDelegate(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
