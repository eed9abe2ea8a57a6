/*
 * Builds an InternetBPOOffersRepository from an InternetBPOOffersApi and the Retrofit instance,
 * both resolved from their providers on every get(). The values go to the module's
 * providesConnectedHomeRepository method, API first, and the returned repository is null-checked.
 * Nothing is cached between calls.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import rogers.platform.feature.bpo.models.data.repository.InternetBPOOffersRepository;
import rogers.platform.feature.bpo.models.data.requests.api.InternetBPOOffersApi;

public final class FeatureBpoOffersModule_ProvidesConnectedHomeRepositoryFactory implements Factory<InternetBPOOffersRepository> {
  public final FeatureBpoOffersModule module;

  /**
   * Injected alongside retrofitProvider, so the module receives both a ready API object and the
   * Retrofit instance itself.
   */
  public final Provider<InternetBPOOffersApi> apiProvider;

  public final Provider<Retrofit> retrofitProvider;

  public FeatureBpoOffersModule_ProvidesConnectedHomeRepositoryFactory(
      FeatureBpoOffersModule module, Provider<InternetBPOOffersApi> apiProvider,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InternetBPOOffersRepository get() {
    return provideInstance(module, apiProvider, retrofitProvider);
  }

  public static FeatureBpoOffersModule_ProvidesConnectedHomeRepositoryFactory create(
      FeatureBpoOffersModule module, Provider<InternetBPOOffersApi> apiProvider,
      Provider<Retrofit> retrofitProvider) {
    return new FeatureBpoOffersModule_ProvidesConnectedHomeRepositoryFactory(module, apiProvider, retrofitProvider);
  }

  public static InternetBPOOffersRepository provideInstance(FeatureBpoOffersModule module,
      Provider<InternetBPOOffersApi> apiProvider, Provider<Retrofit> retrofitProvider) {
    // Left-to-right evaluation resolves the API provider before Retrofit; if the API binding
    // throws, Retrofit is not requested.
    return providesConnectedHomeRepository(module, apiProvider.get(), retrofitProvider.get());
  }

  public static InternetBPOOffersRepository providesConnectedHomeRepository(
      FeatureBpoOffersModule instance, InternetBPOOffersApi api, Retrofit retrofit) {
    // A null repository becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesConnectedHomeRepository(api, retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
