/*
 * Supplies a ChangeSimFragmentModule.Delegate from
 * FeatureSimModule.provideChangeSimFragmentModuleDelegate, which takes no arguments. Both get and
 * provideInstance forward the stored module to the static method, which calls it and throws
 * NullPointerException on a null result.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.feature.esim.ui.screens.manage_sim.injection.modules.ChangeSimFragmentModule;

public final class FeatureSimModule_ProvideChangeSimFragmentModuleDelegateFactory implements Factory<ChangeSimFragmentModule.Delegate> {
    public final FeatureSimModule module;

    public FeatureSimModule_ProvideChangeSimFragmentModuleDelegateFactory(FeatureSimModule module) {
        this.module = module;
    }

    @Override
    public ChangeSimFragmentModule.Delegate get() {
        return provideInstance(module);
    }

    public static FeatureSimModule_ProvideChangeSimFragmentModuleDelegateFactory create(FeatureSimModule module) {
        return new FeatureSimModule_ProvideChangeSimFragmentModuleDelegateFactory(module);
    }

    public static ChangeSimFragmentModule.Delegate provideInstance(FeatureSimModule module) {
        // There are no dependencies to resolve; each call asks the module afresh, and no value is
        // kept.
        return provideChangeSimFragmentModuleDelegate(module);
    }

    public static ChangeSimFragmentModule.Delegate provideChangeSimFragmentModuleDelegate(FeatureSimModule instance) {
        // A null delegate from the module fails here with NullPointerException and this message.
        return Preconditions.checkNotNull(instance.provideChangeSimFragmentModuleDelegate(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
