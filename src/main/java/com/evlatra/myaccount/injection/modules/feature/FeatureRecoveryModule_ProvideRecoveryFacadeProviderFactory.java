package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.recovery.RecoveryFacade;
import rogers.platform.service.data.UserFacade;

/**
 * Factory class for {@link RecoveryFacade.Provider}, to create feature instance of it.
 */
public final class FeatureRecoveryModule_ProvideRecoveryFacadeProviderFactory implements Factory<RecoveryFacade.Provider> {

    public final FeatureRecoveryModule module;

    /**
     * The UserFacade is looked up lazily, once for every get(), never when the factory is built.
     */
    public final Provider<UserFacade> userFacade;


    public FeatureRecoveryModule_ProvideRecoveryFacadeProviderFactory(FeatureRecoveryModule module, Provider<UserFacade> userFacade) {
        this.module = module;
        this.userFacade = userFacade;
    }


    /**
     * Provide the implementation for {@link RecoveryFacade.Provider}.
     *
     * @return the feature instance implementation.
     */
    @Override
    public RecoveryFacade.Provider get() {
        // Each call builds through the module again, with no stored instance. Reuse has to come
        // from a scope outside this class.
        return provideInstance(module, userFacade);
    }


    /**
     * Create a {@link FeatureRecoveryModule_ProvideRecoveryFacadeProviderFactory} instance.
     *
     * @param module
     *            {@link FeatureRecoveryModule} instance.
     * @param userFacade
     *            {@link UserFacade} provider.
     *
     * @return the dagger {@link Factory} implementation.
     */
    public static FeatureRecoveryModule_ProvideRecoveryFacadeProviderFactory create(FeatureRecoveryModule module,
            Provider<UserFacade> userFacade) {
        return new FeatureRecoveryModule_ProvideRecoveryFacadeProviderFactory(module, userFacade);
    }


    /**
     * Provide the instance of {@link RecoveryFacade.Provider} implementation.
     *
     * @param module
     *            {@link FeatureRecoveryModule} instance.
     * @param userFacade
     *            {@link UserFacade} provider.
     *
     * @return the feature instance implementation.
     */
    public static RecoveryFacade.Provider provideInstance(FeatureRecoveryModule module, Provider<UserFacade> userFacade) {
        // The UserFacade is resolved before the module is called. A failure in its provider stops
        // the module call from happening.
        return provideRecoveryFacadeProvider(module, userFacade.get());
    }


    /**
     * Proxy the creation of {@link RecoveryFacade.Provider} sub component implementation.
     *
     * @param instance
     *            {@link FeatureRecoveryModule} instance.
     * @param userFacade
     *            {@link UserFacade} instance.
     *
     * @return the feature instance implementation.
     */
    public static RecoveryFacade.Provider provideRecoveryFacadeProvider(FeatureRecoveryModule instance, UserFacade userFacade) {
        // A null RecoveryFacade.Provider from the module throws a NullPointerException rather than
        // being returned.
        return Preconditions.checkNotNull(instance.provideRecoveryFacadeProvider(userFacade), "Cannot return null from a non-@Nullable @Provides method");
    }
}
