package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.feature.recovery.ui.reset.recoverusernamewithemail.injection.modules.RecoverUserNameWithEmailFragmentModule;

/**
 * Factory class for {@link RecoverUserNameWithEmailFragmentModule.Delegate}, to create feature instance of it.
 */
public final class FeatureRecoveryModule_ProvideRecoverUserNameWithEmailFragmentModuleDelegateFactory
        implements Factory<RecoverUserNameWithEmailFragmentModule.Delegate> {

    /**
     * This is the module that supplies the delegate; the factory keeps no other state.
     */
    public final FeatureRecoveryModule module;


    /**
     * A null module is accepted here and only fails later, when get() calls into it.
     */
    public FeatureRecoveryModule_ProvideRecoverUserNameWithEmailFragmentModuleDelegateFactory(FeatureRecoveryModule module) {
        this.module = module;
    }

    /**
     * Provide the implementation for {@link RecoverUserNameWithEmailFragmentModule.Delegate}.
     *
     * @return the feature instance implementation.
     */
    @Override
    public RecoverUserNameWithEmailFragmentModule.Delegate get() {
        // The module is asked for the delegate on each call. No instance is kept between calls, so
        // two calls may return different objects.
        return provideInstance(module);
    }

    /**
     * Create a {@link FeatureRecoveryModule_ProvideRecoverUserNameWithEmailFragmentModuleDelegateFactory} instance.
     *
     * @param module
     *            {@link FeatureRecoveryModule} instance.
     *
     * @return the dagger {@link Factory} implementation.
     */
    public static FeatureRecoveryModule_ProvideRecoverUserNameWithEmailFragmentModuleDelegateFactory create(FeatureRecoveryModule module) {
        return new FeatureRecoveryModule_ProvideRecoverUserNameWithEmailFragmentModuleDelegateFactory(module);
    }

    /**
     * Provide the instance of {@link RecoverUserNameWithEmailFragmentModule.Delegate} implementation.
     *
     * @param module
     *            {@link FeatureRecoveryModule} instance.
     *
     * @return the feature instance implementation.
     */
    public static RecoverUserNameWithEmailFragmentModule.Delegate provideInstance(FeatureRecoveryModule module) {
        return provideRecoverUserNameWithEmailFragmentModuleDelegate(module);
    }

    /**
     * Proxy the creation of {@link RecoverUserNameWithEmailFragmentModule.Delegate} sub component implementation.
     *
     * @param instance
     *            {@link FeatureRecoveryModule} instance.
     *
     * @return the feature instance implementation.
     */
    public static RecoverUserNameWithEmailFragmentModule.Delegate provideRecoverUserNameWithEmailFragmentModuleDelegate(FeatureRecoveryModule instance) {
        // The provide method must not return null. A null from the module throws a
        // NullPointerException here with this message.
        return Preconditions.checkNotNull(instance.provideRecoverUserNameWithEmailFragmentModuleDelegate(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
