package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.feature.recovery.ui.reset.setpassword.injection.modules.SetPasswordFragmentModule;

/**
 * Factory class for {@link SetPasswordFragmentModule.Delegate}, to create feature instance of it.
 */
public final class FeatureRecoveryModule_ProvideSetPasswordFragmentModuleDelegateFactory implements Factory<SetPasswordFragmentModule.Delegate> {

    /**
     * This is the module that is called on every get(). A null module fails only at that point.
     */
    public final FeatureRecoveryModule module;


    public FeatureRecoveryModule_ProvideSetPasswordFragmentModuleDelegateFactory(FeatureRecoveryModule module) {
        this.module = module;
    }

    /**
     * Provide the implementation for {@link SetPasswordFragmentModule.Delegate}.
     *
     * @return the feature instance implementation.
     */
    @Override
    public SetPasswordFragmentModule.Delegate get() {
        // Nothing is stored between calls, so the module decides whether the same delegate comes
        // back each time.
        return provideInstance(module);
    }

    /**
     * Create a {@link FeatureRecoveryModule_ProvideSetPasswordFragmentModuleDelegateFactory} instance.
     *
     * @param module
     *            {@link FeatureRecoveryModule} instance.
     *
     * @return the dagger {@link Factory} implementation.
     */
    public static FeatureRecoveryModule_ProvideSetPasswordFragmentModuleDelegateFactory create(FeatureRecoveryModule module) {
        return new FeatureRecoveryModule_ProvideSetPasswordFragmentModuleDelegateFactory(module);
    }

    /**
     * Provide the instance of {@link SetPasswordFragmentModule.Delegate} implementation.
     *
     * @param module
     *            {@link FeatureRecoveryModule} instance.
     *
     * @return the feature instance implementation.
     */
    public static SetPasswordFragmentModule.Delegate provideInstance(FeatureRecoveryModule module) {
        return provideSetPasswordFragmentModuleDelegate(module);
    }

    /**
     * Proxy the creation of {@link SetPasswordFragmentModule.Delegate} sub component implementation.
     *
     * @param instance
     *            {@link FeatureRecoveryModule} instance.
     *
     * @return the feature instance implementation.
     */
    public static SetPasswordFragmentModule.Delegate provideSetPasswordFragmentModuleDelegate(FeatureRecoveryModule instance) {
        // Throws a NullPointerException with this message when the module returns null.
        return Preconditions.checkNotNull(instance.provideSetPasswordFragmentModuleDelegate(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
