/*
 * Supplies an ActivityToolbarModule.Delegate from
 * FeatureSimModule.provideActivityToolbarModuleDelegate, which takes no arguments. Both get and
 * provideInstance forward to the static method, which calls the module and throws
 * NullPointerException on a null result.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.feature.esim.injection.modules.ActivityToolbarModule;

public final class FeatureSimModule_ProvideActivityToolbarModuleDelegateFactory implements Factory<ActivityToolbarModule.Delegate> {
    public final FeatureSimModule module;

    public FeatureSimModule_ProvideActivityToolbarModuleDelegateFactory(FeatureSimModule module) {
        this.module = module;
    }

    @Override
    public ActivityToolbarModule.Delegate get() {
        return provideInstance(module);
    }

    public static FeatureSimModule_ProvideActivityToolbarModuleDelegateFactory create(FeatureSimModule module) {
        return new FeatureSimModule_ProvideActivityToolbarModuleDelegateFactory(module);
    }

    public static ActivityToolbarModule.Delegate provideInstance(FeatureSimModule module) {
        // No provider is involved; each call asks the module again, and this class holds no
        // result.
        return provideActivityToolbarModuleDelegate(module);
    }

    public static ActivityToolbarModule.Delegate provideActivityToolbarModuleDelegate(FeatureSimModule instance) {
        // Rejects a null delegate with NullPointerException carrying this message.
        return Preconditions.checkNotNull(instance.provideActivityToolbarModuleDelegate(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
