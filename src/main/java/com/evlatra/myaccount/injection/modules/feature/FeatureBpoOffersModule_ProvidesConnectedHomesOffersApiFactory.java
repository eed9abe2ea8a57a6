/*
 * Supplies an InternetBPOOffersApi to the Dagger graph by handing a Retrofit instance to the
 * module's providesConnectedHomesOffersApi method. The Retrofit instance is resolved from its
 * provider at request time. A call runs get, then provideInstance, then the static provides
 * method, which rejects a null result.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import rogers.platform.feature.bpo.models.data.requests.api.InternetBPOOffersApi;

public final class FeatureBpoOffersModule_ProvidesConnectedHomesOffersApiFactory implements Factory<InternetBPOOffersApi> {
  public final FeatureBpoOffersModule module;

  /**
   * Resolved only inside provideInstance, so each get call pulls a Retrofit from it again rather
   * than once at construction.
   */
  public final Provider<Retrofit> retrofitProvider;

  public FeatureBpoOffersModule_ProvidesConnectedHomesOffersApiFactory(FeatureBpoOffersModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InternetBPOOffersApi get() {
    return provideInstance(module, retrofitProvider);
  }

  public static FeatureBpoOffersModule_ProvidesConnectedHomesOffersApiFactory create(FeatureBpoOffersModule module,
      Provider<Retrofit> retrofitProvider) {
    return new FeatureBpoOffersModule_ProvidesConnectedHomesOffersApiFactory(module, retrofitProvider);
  }

  public static InternetBPOOffersApi provideInstance(FeatureBpoOffersModule module,
      Provider<Retrofit> retrofitProvider) {
    return providesConnectedHomesOffersApi(module, retrofitProvider.get());
  }

  public static InternetBPOOffersApi providesConnectedHomesOffersApi(FeatureBpoOffersModule instance,
      Retrofit retrofit) {
    // A null from the module throws NullPointerException with this message instead of reaching the
    // caller.
    return Preconditions.checkNotNull(instance.providesConnectedHomesOffersApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
