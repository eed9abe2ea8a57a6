/*
 * Supplies VerifyCodeSimFragmentModule.Delegate instances for Dagger: get() passes the stored
 * FeatureSimModule through provideInstance to provideVerifyCodeFragmentModuleDelegate, which calls
 * the module and rejects null.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.feature.esim.ui.screens.manage_sim.injection.modules.VerifyCodeSimFragmentModule;

public final class FeatureSimModule_ProvideVerifyCodeFragmentModuleDelegateFactory
        implements Factory<VerifyCodeSimFragmentModule.Delegate> {
    /**
     * Stored as given; a null module surfaces as NullPointerException only on get().
     */
    public final FeatureSimModule module;

    public FeatureSimModule_ProvideVerifyCodeFragmentModuleDelegateFactory(FeatureSimModule module) {
        this.module = module;
    }

    @Override
    public VerifyCodeSimFragmentModule.Delegate get() {
        return provideInstance(module);
    }

    /**
     * Equivalent to the constructor, offered as a static builder.
     */
    public static FeatureSimModule_ProvideVerifyCodeFragmentModuleDelegateFactory create(FeatureSimModule module) {
        return new FeatureSimModule_ProvideVerifyCodeFragmentModuleDelegateFactory(module);
    }

    public static VerifyCodeSimFragmentModule.Delegate provideInstance(FeatureSimModule module) {
        return provideVerifyCodeFragmentModuleDelegate(module);
    }

    /**
     * Returns the module's delegate unchanged unless it is null, which throws NullPointerException
     * with the fixed message.
     */
    public static VerifyCodeSimFragmentModule.Delegate provideVerifyCodeFragmentModuleDelegate(
            FeatureSimModule instance) {
        return Preconditions.checkNotNull(instance.provideVerifyCodeFragmentModuleDelegate(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
