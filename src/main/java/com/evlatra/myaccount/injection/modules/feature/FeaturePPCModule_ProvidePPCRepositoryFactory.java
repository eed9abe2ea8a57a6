/*
 * Builds a PPCRepository by giving FeaturePPCModule.providePPCRepository both a Retrofit and a
 * PPCApi, each resolved from its own provider. get goes to provideInstance, which unwraps the
 * providers, and then to the proxy method, which calls the module and rejects null. The PPC
 * use-case factories in this package read the resulting repository through their
 * repositoryProvider fields.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import rogers.platform.feature.ppc.data.api.PPCApi;
import rogers.platform.feature.ppc.domain.repository.PPCRepository;

public final class FeaturePPCModule_ProvidePPCRepositoryFactory implements Factory<PPCRepository> {
  public final FeaturePPCModule module;

  public final Provider<Retrofit> retrofitProvider;

  /**
   * Kept separate from retrofitProvider, so the module receives the Retrofit and the PPCApi as two
   * independent inputs.
   */
  public final Provider<PPCApi> apiProvider;

  public FeaturePPCModule_ProvidePPCRepositoryFactory(
      FeaturePPCModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<PPCApi> apiProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.apiProvider = apiProvider;
  }

  @Override
public PPCRepository get() {
    return provideInstance(module, retrofitProvider, apiProvider);
  }

  public static FeaturePPCModule_ProvidePPCRepositoryFactory create(
      FeaturePPCModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<PPCApi> apiProvider) {
    return new FeaturePPCModule_ProvidePPCRepositoryFactory(module, retrofitProvider, apiProvider);
  }

  public static PPCRepository provideInstance(
      FeaturePPCModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<PPCApi> apiProvider) {
    // Retrofit is resolved before the API, and both are resolved on every get.
    return proxyProvidePPCRepository(module, retrofitProvider.get(), apiProvider.get());
  }

  public static PPCRepository proxyProvidePPCRepository(
      FeaturePPCModule instance, Retrofit retrofit, PPCApi api) {
    return Preconditions.checkNotNull(
        instance.providePPCRepository(retrofit, api),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
