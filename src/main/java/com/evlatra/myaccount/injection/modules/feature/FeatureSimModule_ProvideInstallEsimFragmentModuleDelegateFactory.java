/*
 * Supplies InstallEsimFragmentModule.Delegate instances for Dagger: get() and the static
 * provideInstance both end in provideInstallEsimFragmentModuleDelegate, which asks the stored
 * FeatureSimModule and refuses null.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.feature.esim.ui.screens.manage_sim.injection.modules.InstallEsimFragmentModule;

public final class FeatureSimModule_ProvideInstallEsimFragmentModuleDelegateFactory
        implements Factory<InstallEsimFragmentModule.Delegate> {
    public final FeatureSimModule module;

    public FeatureSimModule_ProvideInstallEsimFragmentModuleDelegateFactory(FeatureSimModule module) {
        this.module = module;
    }

    /**
     * No caching: each get() asks the module again.
     */
    @Override
    public InstallEsimFragmentModule.Delegate get() {
        return provideInstance(module);
    }

    /**
     * Equivalent to the constructor; gives wiring code a static way to build the factory from one
     * module.
     */
    public static FeatureSimModule_ProvideInstallEsimFragmentModuleDelegateFactory create(FeatureSimModule module) {
        return new FeatureSimModule_ProvideInstallEsimFragmentModuleDelegateFactory(module);
    }

    public static InstallEsimFragmentModule.Delegate provideInstance(FeatureSimModule module) {
        return provideInstallEsimFragmentModuleDelegate(module);
    }

    /**
     * Returns the module's delegate as-is, or throws NullPointerException with the fixed message
     * when it is null.
     */
    public static InstallEsimFragmentModule.Delegate provideInstallEsimFragmentModuleDelegate(
            FeatureSimModule instance) {
        return Preconditions.checkNotNull(instance.provideInstallEsimFragmentModuleDelegate(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
