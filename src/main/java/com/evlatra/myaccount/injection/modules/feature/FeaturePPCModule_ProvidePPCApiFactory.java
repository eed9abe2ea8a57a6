/*
 * Turns a Retrofit instance into a PPCApi by passing it to FeaturePPCModule.providePPCApi. get
 * calls provideInstance, which resolves retrofitProvider, and then proxyProvidePPCApi, which calls
 * the module and rejects null. The PPCApi it returns is the type that
 * FeaturePPCModule_ProvidePPCRepositoryFactory takes through its apiProvider.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import rogers.platform.feature.ppc.data.api.PPCApi;

public final class FeaturePPCModule_ProvidePPCApiFactory implements Factory<PPCApi> {
  public final FeaturePPCModule module;

  public final Provider<Retrofit> retrofitProvider;

  public FeaturePPCModule_ProvidePPCApiFactory(FeaturePPCModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
public PPCApi get() {
    return provideInstance(module, retrofitProvider);
  }

  public static FeaturePPCModule_ProvidePPCApiFactory create(FeaturePPCModule module,
      Provider<Retrofit> retrofitProvider) {
    return new FeaturePPCModule_ProvidePPCApiFactory(module, retrofitProvider);
  }

  public static PPCApi provideInstance(FeaturePPCModule module,
      Provider<Retrofit> retrofitProvider) {
    // Retrofit is resolved on every call, so each get builds through the module again.
    return proxyProvidePPCApi(module, retrofitProvider.get());
  }

  public static PPCApi proxyProvidePPCApi(FeaturePPCModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.providePPCApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
