/*
 * Supplies ESimApiEndpoints by passing the Android Application to
 * FeatureSimModule.provideESimApiEndpoints. Each get resolves the Application through
 * provideInstance. The module is then called, and a null result makes provideESimApiEndpoints
 * throw NullPointerException. No result is cached here.
 */
package com.evlatra.myaccount.injection.modules.feature;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.service.api.esim.ESimApiEndpoints;

public final class FeatureSimModule_ProvideESimApiEndpointsFactory implements Factory<ESimApiEndpoints> {
    public final FeatureSimModule module;
    public final Provider<Application> applicationProvider;

    /**
     * Keeps the module and Application provider; the Application is not requested until get.
     */
    public FeatureSimModule_ProvideESimApiEndpointsFactory(FeatureSimModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ESimApiEndpoints get() {
        return provideInstance(module, applicationProvider);
    }

    public static FeatureSimModule_ProvideESimApiEndpointsFactory create(
            FeatureSimModule module,
            Provider<Application> applicationProvider) {
        return new FeatureSimModule_ProvideESimApiEndpointsFactory(module, applicationProvider);
    }

    public static ESimApiEndpoints provideInstance(FeatureSimModule module, Provider<Application> applicationProvider) {
        // Resolves the Application on every call and passes it straight through.
        return provideESimApiEndpoints(module, applicationProvider.get());
    }

    public static ESimApiEndpoints provideESimApiEndpoints(FeatureSimModule instance, Application application) {
        // A null from the module becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideESimApiEndpoints(application), "Cannot return null from a non-@Nullable @Provides method");
    }
}
