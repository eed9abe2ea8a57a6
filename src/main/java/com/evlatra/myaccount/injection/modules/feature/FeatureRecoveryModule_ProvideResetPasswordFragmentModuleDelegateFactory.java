package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.feature.recovery.ui.reset.reset.injection.modules.ResetPasswordFragmentModule;

/**
 * Factory class for {@link ResetPasswordFragmentModule.Delegate}, to create feature instance of it.
 */
public final class FeatureRecoveryModule_ProvideResetPasswordFragmentModuleDelegateFactory implements Factory<ResetPasswordFragmentModule.Delegate> {

    /**
     * The module is held by reference, and it is the only input this factory uses.
     */
    public final FeatureRecoveryModule module;


    public FeatureRecoveryModule_ProvideResetPasswordFragmentModuleDelegateFactory(FeatureRecoveryModule module) {
        this.module = module;
    }

    /**
     * Provide the implementation for {@link ResetPasswordFragmentModule.Delegate}.
     *
     * @return the feature instance implementation.
     */
    @Override
    public ResetPasswordFragmentModule.Delegate get() {
        // Each call asks the module for the delegate again. Nothing is cached between calls.
        return provideInstance(module);
    }

    /**
     * Create a {@link FeatureRecoveryModule_ProvideResetPasswordFragmentModuleDelegateFactory} instance.
     *
     * @param module
     *            {@link FeatureRecoveryModule} instance.
     *
     * @return the dagger {@link Factory} implementation.
     */
    public static FeatureRecoveryModule_ProvideResetPasswordFragmentModuleDelegateFactory create(FeatureRecoveryModule module) {
        return new FeatureRecoveryModule_ProvideResetPasswordFragmentModuleDelegateFactory(module);
    }

    /**
     * Provide the instance of {@link ResetPasswordFragmentModule.Delegate} implementation.
     *
     * @param module
     *            {@link FeatureRecoveryModule} instance.
     *
     * @return the feature instance implementation.
     */
    public static ResetPasswordFragmentModule.Delegate provideInstance(FeatureRecoveryModule module) {
        return provideResetPasswordFragmentModuleDelegate(module);
    }

    /**
     * Proxy the creation of {@link ResetPasswordFragmentModule.Delegate} sub component implementation.
     *
     * @param instance
     *            {@link FeatureRecoveryModule} instance.
     *
     * @return the feature instance implementation.
     */
    public static ResetPasswordFragmentModule.Delegate provideResetPasswordFragmentModuleDelegate(FeatureRecoveryModule instance) {
        // A null delegate from the module is rejected here with a NullPointerException and this
        // message.
        return Preconditions.checkNotNull(instance.provideResetPasswordFragmentModuleDelegate(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
