/*
 * Supplies an ESimRepository built by FeatureSimModule.eSimRepository from an ESimApi, an
 * ESimApiEndpoints and a SimProvider. Each get runs provideInstance, which resolves the three
 * providers. It then calls eSimRepository, which calls the module and rejects a null result. No
 * result is stored, so every get resolves all three values again and calls the module again.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.esim.data.remote.ESimApi;
import rogers.platform.feature.esim.domain.repository.ESimRepository;
import rogers.platform.feature.esim.ui.screens.manage_sim.provider.SimProvider;
import rogers.platform.service.api.esim.ESimApiEndpoints;

public final class FeatureSimModule_ESimRepositoryFactory implements Factory<ESimRepository> {
    public final FeatureSimModule module;
    public final Provider<ESimApi> eSimApiProvider;
    public final Provider<ESimApiEndpoints> eSimApiEndpointsProvider;
    /**
     * Provider of SimProvider; calling get on it yields the SimProvider object that the module
     * receives.
     */
    public final Provider<SimProvider> simProviderProvider;

    /**
     * Stores the module and the three providers as given, without checks; none of the providers is
     * called here.
     */
    public FeatureSimModule_ESimRepositoryFactory(
            FeatureSimModule module,
            Provider<ESimApi> eSimApiProvider,
            Provider<ESimApiEndpoints> eSimApiEndpointsProvider,
            Provider<SimProvider> simProviderProvider) {
        this.module = module;
        this.eSimApiProvider = eSimApiProvider;
        this.eSimApiEndpointsProvider = eSimApiEndpointsProvider;
        this.simProviderProvider = simProviderProvider;
    }

    @Override
    public ESimRepository get() {
        // Forwards the stored fields to the static path, which does the lookups.
        return provideInstance(module, eSimApiProvider, eSimApiEndpointsProvider, simProviderProvider);
    }

    public static FeatureSimModule_ESimRepositoryFactory create(
            FeatureSimModule module,
            Provider<ESimApi> eSimApiProvider,
            Provider<ESimApiEndpoints> eSimApiEndpointsProvider,
            Provider<SimProvider> simProviderProvider) {
        return new FeatureSimModule_ESimRepositoryFactory(
            module,
            eSimApiProvider,
            eSimApiEndpointsProvider,
            simProviderProvider);
    }

    public static ESimRepository provideInstance(
            FeatureSimModule module,
            Provider<ESimApi> eSimApiProvider,
            Provider<ESimApiEndpoints> eSimApiEndpointsProvider,
            Provider<SimProvider> simProviderProvider) {
        // Resolution order is API, endpoints, SIM provider; an exception from any of them stops
        // the remaining lookups and the module call.
        return eSimRepository(
            module,
            eSimApiProvider.get(),
            eSimApiEndpointsProvider.get(),
            simProviderProvider.get());
    }

    /**
     * Accepts resolved values, so a repository can be built without providers.
     */
    public static ESimRepository eSimRepository(
            FeatureSimModule instance,
            ESimApi eSimApi,
            ESimApiEndpoints eSimApiEndpoints,
            SimProvider simProvider) {
        // If the module returns null, this throws NullPointerException with the message; otherwise
        // the repository is returned unchanged.
        return Preconditions.checkNotNull(
            instance.eSimRepository(eSimApi, eSimApiEndpoints, simProvider),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
