package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.feature.recovery.ui.reset.recoverusernamewithaccountnumber.injection.modules.RecoverUserNameWithAccountNumberFragmentModule;

/**
 * Factory class for {@link RecoverUserNameWithAccountNumberFragmentModule.Delegate}, to create feature instance of it.
 */
public final class FeatureRecoveryModule_ProvideRecoverUserNameWithAccountNumberFragmentModuleDelegateFactory
        implements Factory<RecoverUserNameWithAccountNumberFragmentModule.Delegate> {

    /**
     * The module is held by reference, and its provide method is called again on every get().
     */
    public final FeatureRecoveryModule module;


    /**
     * The module is not null-checked here, so a null module only fails, with a
     * NullPointerException, at the first get().
     */
    public FeatureRecoveryModule_ProvideRecoverUserNameWithAccountNumberFragmentModuleDelegateFactory(FeatureRecoveryModule module) {
        this.module = module;
    }

    /**
     * Provide the implementation for {@link RecoverUserNameWithAccountNumberFragmentModule.Delegate}.
     *
     * @return the feature instance implementation.
     */
    @Override
    public RecoverUserNameWithAccountNumberFragmentModule.Delegate get() {
        // Nothing is cached: each call yields whatever the module returns at that moment, so
        // reusing a single delegate depends on the module or on a scoped wrapper around this
        // factory.
        return provideInstance(module);
    }

    /**
     * Create a {@link FeatureRecoveryModule_ProvideRecoverUserNameWithAccountNumberFragmentModuleDelegateFactory} instance.
     *
     * @param module
     *            {@link FeatureRecoveryModule} instance.
     *
     * @return the dagger {@link Factory} implementation.
     */
    public static FeatureRecoveryModule_ProvideRecoverUserNameWithAccountNumberFragmentModuleDelegateFactory create(FeatureRecoveryModule module) {
        return new FeatureRecoveryModule_ProvideRecoverUserNameWithAccountNumberFragmentModuleDelegateFactory(module);
    }

    /**
     * Provide the instance of {@link RecoverUserNameWithAccountNumberFragmentModule.Delegate} implementation.
     *
     * @param module
     *            {@link FeatureRecoveryModule} instance.
     *
     * @return the feature instance implementation.
     */
    public static RecoverUserNameWithAccountNumberFragmentModule.Delegate provideInstance(FeatureRecoveryModule module) {
        return provideRecoverUserNameWithAccountNumberFragmentModuleDelegate(module);
    }

    /**
     * Proxy the creation of {@link RecoverUserNameWithAccountNumberFragmentModule.Delegate} sub component implementation.
     *
     * @param instance
     *            {@link FeatureRecoveryModule} instance.
     *
     * @return the feature instance implementation.
     */
    public static RecoverUserNameWithAccountNumberFragmentModule.Delegate provideRecoverUserNameWithAccountNumberFragmentModuleDelegate(FeatureRecoveryModule instance) {
        // A null from the module becomes a NullPointerException with this message instead of
        // reaching the fragment module.
        return Preconditions.checkNotNull(instance.provideRecoverUserNameWithAccountNumberFragmentModuleDelegate(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
