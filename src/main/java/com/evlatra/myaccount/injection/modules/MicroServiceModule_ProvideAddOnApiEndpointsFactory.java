/*
 * Supplies AddOnApiEndpoints by passing the Android Application to
 * MicroServiceModule.provideAddOnApiEndpoints. The Application Provider is stored at construction
 * and resolved once per get() inside provideInstance. If the module returns null, a
 * NullPointerException is thrown.
 */
package com.evlatra.myaccount.injection.modules;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.service.api.addon.AddOnApiEndpoints;

public final class MicroServiceModule_ProvideAddOnApiEndpointsFactory implements Factory<AddOnApiEndpoints> {
    public final MicroServiceModule module;

    public final Provider<Application> applicationProvider;

    public MicroServiceModule_ProvideAddOnApiEndpointsFactory(MicroServiceModule module,
            Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public AddOnApiEndpoints get() {
        // Nothing is cached, so every call asks the module again.
        return provideInstance(module, applicationProvider);
    }

    public static MicroServiceModule_ProvideAddOnApiEndpointsFactory create(MicroServiceModule module,
            Provider<Application> applicationProvider) {
        return new MicroServiceModule_ProvideAddOnApiEndpointsFactory(module, applicationProvider);
    }

    public static AddOnApiEndpoints provideInstance(MicroServiceModule module,
            Provider<Application> applicationProvider) {
        // The Application is resolved here, not at construction time.
        return provideAddOnApiEndpoints(module, applicationProvider.get());
    }

    public static AddOnApiEndpoints provideAddOnApiEndpoints(MicroServiceModule module,
            Application application) {
        // Only the returned endpoints are null-checked.
        return Preconditions.checkNotNull(module.provideAddOnApiEndpoints(application), "Cannot return null from a non-@Nullable @Provides method");
    }
}
