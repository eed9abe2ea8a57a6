/*
 * Supplies an ESimApiMatcher built by FeatureSimModule.provideESimApiMatcher from ESimApiEndpoints
 * and the Android Application. Each get resolves the endpoints and then the Application through
 * provideInstance. provideESimApiMatcher then calls the module and rejects a null result. Both
 * lookups and the module call are repeated on every get.
 */
package com.evlatra.myaccount.injection.modules.feature;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.service.api.esim.ESimApiEndpoints;
import rogers.platform.service.api.esim.ESimApiMatcher;

public final class FeatureSimModule_ProvideESimApiMatcherFactory implements Factory<ESimApiMatcher> {
    public final FeatureSimModule module;
    /**
     * Holds whatever ESimApiEndpoints provider was passed in; this factory does not create the
     * endpoints itself.
     */
    public final Provider<ESimApiEndpoints> eSimApiEndpointsProvider;
    public final Provider<Application> applicationProvider;

    public FeatureSimModule_ProvideESimApiMatcherFactory(FeatureSimModule module,
                                                         Provider<ESimApiEndpoints> eSimApiEndpointsProvider,
                                                         Provider<Application> applicationProvider) {
        // Stores the references as given, without checks; no provider is called here.
        this.module = module;
        this.eSimApiEndpointsProvider = eSimApiEndpointsProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ESimApiMatcher get() {
        return provideInstance(module, eSimApiEndpointsProvider, applicationProvider);
    }

    public static FeatureSimModule_ProvideESimApiMatcherFactory create(FeatureSimModule module,
                                                                       Provider<ESimApiEndpoints> eSimApiEndpointsProvider,
                                                                       Provider<Application> applicationProvider) {
        return new FeatureSimModule_ProvideESimApiMatcherFactory(module, eSimApiEndpointsProvider, applicationProvider);
    }

    public static ESimApiMatcher provideInstance(FeatureSimModule module,
                                                 Provider<ESimApiEndpoints> eSimApiEndpointsProvider,
                                                 Provider<Application> applicationProvider) {
        // Arguments are evaluated left to right, so endpoints come first and the Application
        // second; an exception from the endpoints lookup skips the rest.
        return provideESimApiMatcher(module, eSimApiEndpointsProvider.get(), applicationProvider.get());
    }

    /**
     * Takes resolved values, so the matcher can be built without going through providers.
     */
    public static ESimApiMatcher provideESimApiMatcher(FeatureSimModule instance, ESimApiEndpoints eSimApiEndpoints, Application application) {
        // Throws NullPointerException with this message if the module returns null; otherwise
        // returns the matcher unchanged.
        return Preconditions.checkNotNull(instance.provideESimApiMatcher(eSimApiEndpoints, application), "Cannot return null from a non-@Nullable @Provides method");
    }
}
