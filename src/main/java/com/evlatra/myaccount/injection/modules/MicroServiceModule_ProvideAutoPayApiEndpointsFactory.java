/*
 * Supplies the AutoPayApiEndpoints that MicroServiceModule_ProvideAutoPayApiFactory takes as its
 * endpoints input. It calls MicroServiceModule.provideAutoPayApiEndpoints with the Application,
 * which is resolved on each get(). If the module returns null, a NullPointerException is thrown.
 */
package com.evlatra.myaccount.injection.modules;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.service.api.autopay.AutoPayApiEndpoints;

public final class MicroServiceModule_ProvideAutoPayApiEndpointsFactory implements Factory<AutoPayApiEndpoints> {
    public final MicroServiceModule module;

    public final Provider<Application> applicationProvider;

    public MicroServiceModule_ProvideAutoPayApiEndpointsFactory(MicroServiceModule module,
            Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public AutoPayApiEndpoints get() {
        // Resolves again on each call, and this class caches nothing.
        return provideInstance(module, applicationProvider);
    }

    public static MicroServiceModule_ProvideAutoPayApiEndpointsFactory create(MicroServiceModule module,
            Provider<Application> applicationProvider) {
        return new MicroServiceModule_ProvideAutoPayApiEndpointsFactory(module, applicationProvider);
    }

    public static AutoPayApiEndpoints provideInstance(MicroServiceModule module,
            Provider<Application> applicationProvider) {
        return provideAutoPayApiEndpoints(module, applicationProvider.get());
    }

    public static AutoPayApiEndpoints provideAutoPayApiEndpoints(MicroServiceModule module,
            Application application) {
        // Only the module's return value is checked.
        return Preconditions.checkNotNull(module.provideAutoPayApiEndpoints(application), "Cannot return null from a non-@Nullable @Provides method");
    }
}
