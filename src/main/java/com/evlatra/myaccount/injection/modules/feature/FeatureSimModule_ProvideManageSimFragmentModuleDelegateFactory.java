/*
 * Supplies ManageSimFragmentModule.Delegate instances for Dagger: get() resolves the
 * StringProvider from its Provider and hands it, with the stored FeatureSimModule, to
 * provideManageSimFragmentModuleDelegate, which calls the module and rejects a null result.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.common.resources.StringProvider;
import rogers.platform.feature.esim.ui.screens.manage_sim.injection.modules.ManageSimFragmentModule;

public final class FeatureSimModule_ProvideManageSimFragmentModuleDelegateFactory
        implements Factory<ManageSimFragmentModule.Delegate> {
    public final FeatureSimModule module;

    /**
     * Kept as a Provider and resolved inside each get(), so the StringProvider is looked up only
     * when a delegate is requested, not when the factory is built.
     */
    public final Provider<StringProvider> stringProvider;

    public FeatureSimModule_ProvideManageSimFragmentModuleDelegateFactory(FeatureSimModule module,
            Provider<StringProvider> stringProvider) {
        this.module = module;
        this.stringProvider = stringProvider;
    }

    @Override
    public ManageSimFragmentModule.Delegate get() {
        return provideInstance(module, stringProvider);
    }

    public static FeatureSimModule_ProvideManageSimFragmentModuleDelegateFactory create(FeatureSimModule module,
            Provider<StringProvider> stringProvider) {
        return new FeatureSimModule_ProvideManageSimFragmentModuleDelegateFactory(module, stringProvider);
    }

    public static ManageSimFragmentModule.Delegate provideInstance(FeatureSimModule module,
            Provider<StringProvider> stringProvider) {
        // The StringProvider is fetched before the module runs; if that lookup throws, the module
        // method is never called.
        return provideManageSimFragmentModuleDelegate(module, stringProvider.get());
    }

    public static ManageSimFragmentModule.Delegate provideManageSimFragmentModuleDelegate(FeatureSimModule instance,
            StringProvider stringProvider) {
        return Preconditions.checkNotNull(instance.provideManageSimFragmentModuleDelegate(stringProvider),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
