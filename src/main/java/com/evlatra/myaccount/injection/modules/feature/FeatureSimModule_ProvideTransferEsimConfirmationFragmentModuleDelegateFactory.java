/*
 * Supplies TransferEsimConfirmationFragmentModule.Delegate instances for Dagger: get() hands the
 * stored FeatureSimModule through provideInstance to
 * provideTransferEsimConfirmationFragmentModuleDelegate, which calls the module and refuses a null
 * result.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.feature.esim.ui.screens.manage_sim.injection.modules.TransferEsimConfirmationFragmentModule;

public final class FeatureSimModule_ProvideTransferEsimConfirmationFragmentModuleDelegateFactory
        implements Factory<TransferEsimConfirmationFragmentModule.Delegate> {
    /**
     * Not null-checked at construction; a null module fails with NullPointerException only when
     * get() first runs.
     */
    public final FeatureSimModule module;

    public FeatureSimModule_ProvideTransferEsimConfirmationFragmentModuleDelegateFactory(
            FeatureSimModule module) {
        this.module = module;
    }

    @Override
    public TransferEsimConfirmationFragmentModule.Delegate get() {
        return provideInstance(module);
    }

    /**
     * Static equivalent of the constructor for wiring code.
     */
    public static FeatureSimModule_ProvideTransferEsimConfirmationFragmentModuleDelegateFactory create(
            FeatureSimModule module) {
        return new FeatureSimModule_ProvideTransferEsimConfirmationFragmentModuleDelegateFactory(module);
    }

    public static TransferEsimConfirmationFragmentModule.Delegate provideInstance(FeatureSimModule module) {
        return provideTransferEsimConfirmationFragmentModuleDelegate(module);
    }

    /**
     * A null return from the module throws NullPointerException with the fixed message; any other
     * value passes through unchanged.
     */
    public static TransferEsimConfirmationFragmentModule.Delegate provideTransferEsimConfirmationFragmentModuleDelegate(
            FeatureSimModule instance) {
        return Preconditions.checkNotNull(instance.provideTransferEsimConfirmationFragmentModuleDelegate(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
