/*
 * Supplies ReviewSimFragmentModule.Delegate instances for Dagger: get() forwards the stored
 * FeatureSimModule through provideInstance to provideReviewSimFragmentModuleDelegate, which calls
 * the module and rejects a null result.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.feature.esim.ui.screens.manage_sim.injection.modules.ReviewSimFragmentModule;

public final class FeatureSimModule_ProvideReviewSimFragmentModuleDelegateFactory
        implements Factory<ReviewSimFragmentModule.Delegate> {
    public final FeatureSimModule module;

    /**
     * Only stores the module; it is not called until get().
     */
    public FeatureSimModule_ProvideReviewSimFragmentModuleDelegateFactory(FeatureSimModule module) {
        this.module = module;
    }

    /**
     * Nothing is cached; repeated calls reach the module each time.
     */
    @Override
    public ReviewSimFragmentModule.Delegate get() {
        return provideInstance(module);
    }

    public static FeatureSimModule_ProvideReviewSimFragmentModuleDelegateFactory create(FeatureSimModule module) {
        return new FeatureSimModule_ProvideReviewSimFragmentModuleDelegateFactory(module);
    }

    public static ReviewSimFragmentModule.Delegate provideInstance(FeatureSimModule module) {
        return provideReviewSimFragmentModuleDelegate(module);
    }

    /**
     * Throws NullPointerException with the fixed message when the module yields null, so this path
     * never hands out a null delegate.
     */
    public static ReviewSimFragmentModule.Delegate provideReviewSimFragmentModuleDelegate(FeatureSimModule instance) {
        return Preconditions.checkNotNull(instance.provideReviewSimFragmentModuleDelegate(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
