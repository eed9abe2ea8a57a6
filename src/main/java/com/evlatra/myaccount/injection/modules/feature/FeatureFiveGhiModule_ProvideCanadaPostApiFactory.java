/*
 * Obtains a CanadaPostApi by resolving a Retrofit instance and handing it to
 * FeatureFiveGhiModule.provideCanadaPostApi, then throwing if that returns null. get, create and
 * provideInstance all reach the same static method. Nothing is stored between calls, so each get
 * resolves Retrofit and calls the module again.
 */
package com.evlatra.myaccount.injection.modules.feature;

import com.prilano.platform.feature.fiveghi.models.requests.api.CanadaPostApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FeatureFiveGhiModule_ProvideCanadaPostApiFactory implements Factory<CanadaPostApi> {
  /**
   * Module that builds the API from Retrofit; it must be set before get is called.
   */
  public final FeatureFiveGhiModule module;

  public final Provider<Retrofit> retrofitProvider;

  public FeatureFiveGhiModule_ProvideCanadaPostApiFactory(FeatureFiveGhiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CanadaPostApi get() {
    return provideInstance(module, retrofitProvider);
  }

  public static FeatureFiveGhiModule_ProvideCanadaPostApiFactory create(FeatureFiveGhiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new FeatureFiveGhiModule_ProvideCanadaPostApiFactory(module, retrofitProvider);
  }

  public static CanadaPostApi provideInstance(FeatureFiveGhiModule module,
      Provider<Retrofit> retrofitProvider) {
    // Retrofit is fetched only at request time, so building the factory does not require a ready
    // Retrofit.
    return provideCanadaPostApi(module, retrofitProvider.get());
  }

  public static CanadaPostApi provideCanadaPostApi(FeatureFiveGhiModule instance,
      Retrofit retrofit) {
    // A null API from the module makes checkNotNull throw NullPointerException with this message
    // instead of binding null.
    return Preconditions.checkNotNull(instance.provideCanadaPostApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
