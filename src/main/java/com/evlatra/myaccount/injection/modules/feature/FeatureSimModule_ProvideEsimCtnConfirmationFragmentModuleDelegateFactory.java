/*
 * Supplies an EsimCtnConfirmationFragmentModule.Delegate from
 * FeatureSimModule.provideEsimCtnConfirmationFragmentModuleDelegate, which takes no arguments.
 * Both get and provideInstance forward the stored module to the static method, which calls it and
 * throws NullPointerException when the result is null.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.feature.esim.ui.screens.manage_sim.injection.modules.EsimCtnConfirmationFragmentModule;

public final class FeatureSimModule_ProvideEsimCtnConfirmationFragmentModuleDelegateFactory
        implements Factory<EsimCtnConfirmationFragmentModule.Delegate> {
    public final FeatureSimModule module;

    public FeatureSimModule_ProvideEsimCtnConfirmationFragmentModuleDelegateFactory(FeatureSimModule module) {
        this.module = module;
    }

    @Override
    public EsimCtnConfirmationFragmentModule.Delegate get() {
        return provideInstance(module);
    }

    public static FeatureSimModule_ProvideEsimCtnConfirmationFragmentModuleDelegateFactory create(
            FeatureSimModule module) {
        return new FeatureSimModule_ProvideEsimCtnConfirmationFragmentModuleDelegateFactory(module);
    }

    public static EsimCtnConfirmationFragmentModule.Delegate provideInstance(FeatureSimModule module) {
        // Without dependencies, each call simply asks the module again; this class keeps no
        // delegate.
        return provideEsimCtnConfirmationFragmentModuleDelegate(module);
    }

    public static EsimCtnConfirmationFragmentModule.Delegate provideEsimCtnConfirmationFragmentModuleDelegate(
            FeatureSimModule instance) {
        // Wraps the module call so that a null delegate fails immediately with the message below.
        return Preconditions.checkNotNull(
            instance.provideEsimCtnConfirmationFragmentModuleDelegate(),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
