/*
 * Produces a WirelessOffersApi by taking a Retrofit from its provider and passing it to
 * FeatureOfferCentralModule.wirelessOffersApiRequest; get() forwards to provideInstance, which
 * resolves Retrofit and calls the null-checking static helper.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import rogers.platform.feature.offercentral.models.api.WirelessOffersApi;

public final class FeatureOfferCentralModule_WirelessOffersApiRequestFactory implements Factory<WirelessOffersApi> {
  public final FeatureOfferCentralModule module;

  public final Provider<Retrofit> retrofitProvider;

  public FeatureOfferCentralModule_WirelessOffersApiRequestFactory(FeatureOfferCentralModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WirelessOffersApi get() {
    return provideInstance(module, retrofitProvider);
  }

  public static FeatureOfferCentralModule_WirelessOffersApiRequestFactory create(
      FeatureOfferCentralModule module, Provider<Retrofit> retrofitProvider) {
    return new FeatureOfferCentralModule_WirelessOffersApiRequestFactory(module, retrofitProvider);
  }

  public static WirelessOffersApi provideInstance(FeatureOfferCentralModule module,
      Provider<Retrofit> retrofitProvider) {
    // The Retrofit provider is queried on each call, so that provider's own scoping decides
    // whether the same Retrofit is reused across calls.
    return wirelessOffersApiRequest(module, retrofitProvider.get());
  }

  public static WirelessOffersApi wirelessOffersApiRequest(FeatureOfferCentralModule instance,
      Retrofit retrofit) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.wirelessOffersApiRequest(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
