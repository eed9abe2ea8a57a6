/*
 * Builds a WirelessOffersRepository on demand by pulling a WirelessOffersApi and a Retrofit from
 * their providers and handing both to FeatureOfferCentralModule.providesWirelessOffersRepository.
 * get() delegates to the static provideInstance, which resolves the providers, and that in turn
 * calls the static method that invokes the module and rejects a null result. No instance is cached
 * here, so each get() call asks the providers and the module again.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import rogers.platform.feature.offercentral.models.api.WirelessOffersApi;
import rogers.platform.feature.offercentral.models.repository.WirelessOffersRepository;

public final class FeatureOfferCentralModule_ProvidesWirelessOffersRepositoryFactory implements Factory<WirelessOffersRepository> {
  public final FeatureOfferCentralModule module;

  public final Provider<WirelessOffersApi> apiProvider;

  public final Provider<Retrofit> retrofitProvider;

  public FeatureOfferCentralModule_ProvidesWirelessOffersRepositoryFactory(FeatureOfferCentralModule module,
      Provider<WirelessOffersApi> apiProvider, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WirelessOffersRepository get() {
    return provideInstance(module, apiProvider, retrofitProvider);
  }

  public static FeatureOfferCentralModule_ProvidesWirelessOffersRepositoryFactory create(
      FeatureOfferCentralModule module, Provider<WirelessOffersApi> apiProvider,
      Provider<Retrofit> retrofitProvider) {
    return new FeatureOfferCentralModule_ProvidesWirelessOffersRepositoryFactory(module, apiProvider, retrofitProvider);
  }

  public static WirelessOffersRepository provideInstance(FeatureOfferCentralModule module,
      Provider<WirelessOffersApi> apiProvider, Provider<Retrofit> retrofitProvider) {
    // Both providers are resolved on every call, api first and then retrofit; if either get()
    // throws, the module method is never reached.
    return providesWirelessOffersRepository(module, apiProvider.get(), retrofitProvider.get());
  }

  public static WirelessOffersRepository providesWirelessOffersRepository(
      FeatureOfferCentralModule instance, WirelessOffersApi api, Retrofit retrofit) {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message if the module
    // returns null, so callers of get() never receive null.
    return Preconditions.checkNotNull(instance.providesWirelessOffersRepository(api, retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
