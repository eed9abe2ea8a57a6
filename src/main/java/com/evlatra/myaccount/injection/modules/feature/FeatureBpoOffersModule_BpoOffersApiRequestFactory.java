/*
 * Creates the BpoOffersApi by handing the Retrofit instance from its provider to the BPO offers
 * module's bpoOffersApiRequest method. Retrofit is resolved on every get(). The returned API
 * object is null-checked, so injection stops with a NullPointerException if the module returns
 * null.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import rogers.platform.feature.bpo.models.data.requests.api.BpoOffersApi;

public final class FeatureBpoOffersModule_BpoOffersApiRequestFactory implements Factory<BpoOffersApi> {
  public final FeatureBpoOffersModule module;

  public final Provider<Retrofit> retrofitProvider;

  public FeatureBpoOffersModule_BpoOffersApiRequestFactory(FeatureBpoOffersModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BpoOffersApi get() {
    return provideInstance(module, retrofitProvider);
  }

  public static FeatureBpoOffersModule_BpoOffersApiRequestFactory create(
      FeatureBpoOffersModule module, Provider<Retrofit> retrofitProvider) {
    return new FeatureBpoOffersModule_BpoOffersApiRequestFactory(module, retrofitProvider);
  }

  public static BpoOffersApi provideInstance(FeatureBpoOffersModule module,
      Provider<Retrofit> retrofitProvider) {
    // Retrofit is fetched here, not in the constructor, so creating the factory never forces the
    // Retrofit binding.
    return bpoOffersApiRequest(module, retrofitProvider.get());
  }

  public static BpoOffersApi bpoOffersApiRequest(FeatureBpoOffersModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.bpoOffersApiRequest(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
