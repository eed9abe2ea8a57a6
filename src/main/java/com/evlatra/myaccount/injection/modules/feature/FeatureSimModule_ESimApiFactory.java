/*
 * Supplies an ESimApi by passing a Retrofit instance to FeatureSimModule.eSimApi. Each get takes
 * the Retrofit from its provider, calls the module, and throws NullPointerException if the module
 * returns null; every get repeats both steps.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import rogers.platform.feature.esim.data.remote.ESimApi;

public final class FeatureSimModule_ESimApiFactory implements Factory<ESimApi> {
    public final FeatureSimModule module;
    public final Provider<Retrofit> retrofitProvider;

    public FeatureSimModule_ESimApiFactory(FeatureSimModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ESimApi get() {
        return provideInstance(module, retrofitProvider);
    }

    public static FeatureSimModule_ESimApiFactory create(FeatureSimModule module, Provider<Retrofit> retrofitProvider) {
        return new FeatureSimModule_ESimApiFactory(
            module,
            retrofitProvider
        );
    }

    public static ESimApi provideInstance(FeatureSimModule module, Provider<Retrofit> retrofitProvider) {
        return eSimApi(
            module,
            retrofitProvider.get()
        );
    }

    public static ESimApi eSimApi(FeatureSimModule instance, Retrofit retrofit) {
        // Wraps the module call so that a null result fails here with the message below instead of
        // being returned.
        return Preconditions.checkNotNull(
            instance.eSimApi(retrofit),
            "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}
