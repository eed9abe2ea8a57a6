package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.recovery.RecoveryFacade;

/**
 * Factory class for {@link RecoveryFacade}, to create feature instance of it.
 */
public final class FeatureRecoveryModule_ProvideRecoveryFacadeFactory implements Factory<RecoveryFacade> {

    public final FeatureRecoveryModule module;

    /**
     * This holds the provider, not a RecoveryFacade.Provider value. It is resolved once per get().
     */
    public final Provider<RecoveryFacade.Provider> provider;


    public FeatureRecoveryModule_ProvideRecoveryFacadeFactory(FeatureRecoveryModule module,
            Provider<RecoveryFacade.Provider> provider) {
        this.module = module;
        this.provider = provider;
    }


    /**
     * Provide the implementation for {@link RecoveryFacade}.
     *
     * @return the feature instance implementation.
     */
    @Override
    public RecoveryFacade get() {
        // No result is cached. Each call resolves the provider and asks the module again.
        return provideInstance(module, provider);
    }


    /**
     * Create a {@link FeatureRecoveryModule_ProvideRecoveryFacadeFactory} instance.
     *
     * @param module
     *            {@link FeatureRecoveryModule} instance.
     * @param provider
     *            {@link RecoveryFacade.Provider} provider.
     *
     * @return the dagger {@link Factory} implementation.
     */
    public static FeatureRecoveryModule_ProvideRecoveryFacadeFactory create(FeatureRecoveryModule module,
            Provider<RecoveryFacade.Provider> provider) {
        return new FeatureRecoveryModule_ProvideRecoveryFacadeFactory(module, provider);
    }


    /**
     * Provide the instance of {@link RecoveryFacade} implementation.
     *
     * @param module
     *            {@link FeatureRecoveryModule} instance.
     * @param provider
     *            {@link RecoveryFacade.Provider} provider.
     *
     * @return the feature instance implementation.
     */
    public static RecoveryFacade provideInstance(FeatureRecoveryModule module,
            Provider<RecoveryFacade.Provider> provider) {
        // The provider is resolved first. A failure while building it surfaces before the module
        // is involved.
        return provideRecoveryFacade(module, provider.get());
    }


    /**
     * Proxy the creation of {@link RecoveryFacade} sub component implementation.
     *
     * @param instance
     *            {@link FeatureRecoveryModule} instance.
     * @param provider
     *            {@link RecoveryFacade.Provider} instance.
     *
     * @return the feature instance implementation.
     */
    public static RecoveryFacade provideRecoveryFacade(FeatureRecoveryModule instance,
            RecoveryFacade.Provider provider) {
        // A null RecoveryFacade from the module is turned into a NullPointerException with this
        // message.
        return Preconditions.checkNotNull(instance.provideRecoveryFacade(provider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
