/*
 * Supplies the MicroServiceApiEndpoint that MicroServiceModule_ProvideAccountPaymentApiFactory
 * takes as its endpoint input. It calls MicroServiceModule.provideApiEndpoint with the
 * Application, which is resolved on each get(). If the module returns null, a NullPointerException
 * is thrown.
 */
package com.evlatra.myaccount.injection.modules;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.service.api.microservices.MicroServiceApiEndpoint;

public final class MicroServiceModule_ProvideApiEndpointFactory implements Factory<MicroServiceApiEndpoint> {
    public final MicroServiceModule module;

    public final Provider<Application> applicationProvider;

    public MicroServiceModule_ProvideApiEndpointFactory(MicroServiceModule module,
            Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public MicroServiceApiEndpoint get() {
        // Every call resolves the Application and invokes the module again, and no result is kept.
        return provideInstance(module, applicationProvider);
    }

    public static MicroServiceModule_ProvideApiEndpointFactory create(MicroServiceModule module,
            Provider<Application> applicationProvider) {
        return new MicroServiceModule_ProvideApiEndpointFactory(module, applicationProvider);
    }

    public static MicroServiceApiEndpoint provideInstance(MicroServiceModule module,
            Provider<Application> applicationProvider) {
        return provideApiEndpoint(module, applicationProvider.get());
    }

    public static MicroServiceApiEndpoint provideApiEndpoint(MicroServiceModule module,
            Application application) {
        // Only the module's return value is checked.
        return Preconditions.checkNotNull(module.provideApiEndpoint(application), "Cannot return null from a non-@Nullable @Provides method");
    }
}
