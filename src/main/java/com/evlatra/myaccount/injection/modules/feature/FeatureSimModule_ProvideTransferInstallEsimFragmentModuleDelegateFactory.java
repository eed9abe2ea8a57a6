/*
 * Supplies TransferInstallEsimFragmentModule.Delegate instances for Dagger; get() forwards the
 * stored FeatureSimModule through provideInstance to
 * provideTransferInstallEsimFragmentModuleDelegate, which calls the module and checks the result
 * for null.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.feature.esim.ui.screens.manage_sim.injection.modules.TransferInstallEsimFragmentModule;

public final class FeatureSimModule_ProvideTransferInstallEsimFragmentModuleDelegateFactory
        implements Factory<TransferInstallEsimFragmentModule.Delegate> {
    public final FeatureSimModule module;

    public FeatureSimModule_ProvideTransferInstallEsimFragmentModuleDelegateFactory(FeatureSimModule module) {
        this.module = module;
    }

    /**
     * No caching here, so every call reaches the module method again.
     */
    @Override
    public TransferInstallEsimFragmentModule.Delegate get() {
        return provideInstance(module);
    }

    public static FeatureSimModule_ProvideTransferInstallEsimFragmentModuleDelegateFactory create(
            FeatureSimModule module) {
        return new FeatureSimModule_ProvideTransferInstallEsimFragmentModuleDelegateFactory(module);
    }

    /**
     * Static path usable without a factory object; it yields the same result as get() for the same
     * module.
     */
    public static TransferInstallEsimFragmentModule.Delegate provideInstance(FeatureSimModule module) {
        return provideTransferInstallEsimFragmentModuleDelegate(module);
    }

    /**
     * Throws NullPointerException with the fixed message if the module returns null.
     */
    public static TransferInstallEsimFragmentModule.Delegate provideTransferInstallEsimFragmentModuleDelegate(
            FeatureSimModule instance) {
        return Preconditions.checkNotNull(instance.provideTransferInstallEsimFragmentModuleDelegate(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
