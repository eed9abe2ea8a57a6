package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.service.api.microservices.profile.RecoveryApi;

/**
 * Factory class for {@link RecoveryApi}, to create feature instance of it.
 */
public final class FeatureRecoveryModule_ProvideRecoveryApiFactory implements Factory<RecoveryApi> {

    public final FeatureRecoveryModule module;

    /**
     * This holds the provider, not the resolved value. The RecoveryApi.Provider is fetched again
     * on every get().
     */
    public final Provider<RecoveryApi.Provider> provider;


    public FeatureRecoveryModule_ProvideRecoveryApiFactory(FeatureRecoveryModule module,
            Provider<RecoveryApi.Provider> provider) {
        this.module = module;
        this.provider = provider;
    }


    /**
     * Provide the implementation for {@link RecoveryApi}.
     *
     * @return the feature instance implementation.
     */
    @Override
    public RecoveryApi get() {
        // There is no caching, so each call resolves the provider and then asks the module for a
        // RecoveryApi.
        return provideInstance(module, provider);
    }


    /**
     * Create a {@link FeatureRecoveryModule_ProvideRecoveryApiFactory} instance.
     *
     * @param module
     *            {@link FeatureRecoveryModule} instance.
     * @param provider
     *            {@link RecoveryApi.Provider} provider.
     *
     * @return the dagger {@link Factory} implementation.
     */
    public static FeatureRecoveryModule_ProvideRecoveryApiFactory create(FeatureRecoveryModule module,
            Provider<RecoveryApi.Provider> provider) {
        return new FeatureRecoveryModule_ProvideRecoveryApiFactory(module, provider);
    }


    /**
     * Provide the instance of {@link RecoveryApi} implementation.
     *
     * @param module
     *            {@link FeatureRecoveryModule} instance.
     * @param provider
     *            {@link RecoveryApi.Provider} provider.
     *
     * @return the feature instance implementation.
     */
    public static RecoveryApi provideInstance(FeatureRecoveryModule module,
            Provider<RecoveryApi.Provider> provider) {
        // The provider is resolved before the module is called. If building the
        // RecoveryApi.Provider fails, that failure surfaces here and the module is never reached.
        return provideRecoveryApi(module, provider.get());
    }


    /**
     * Proxy the creation of {@link RecoveryApi} sub component implementation.
     *
     * @param instance
     *            {@link FeatureRecoveryModule} instance.
     * @param provider
     *            {@link RecoveryApi.Provider} instance.
     *
     * @return the feature instance implementation.
     */
    public static RecoveryApi provideRecoveryApi(FeatureRecoveryModule instance,
            RecoveryApi.Provider provider) {
        // A null RecoveryApi from the module throws a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideRecoveryApi(provider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
