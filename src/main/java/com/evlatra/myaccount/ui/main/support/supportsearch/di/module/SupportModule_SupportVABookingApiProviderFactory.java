/*
 * Supplies a SupportVABookingApi through Dagger's Factory: get() passes the held module and
 * Retrofit provider to provideInstance, which obtains one Retrofit and hands it to
 * supportVABookingApiProvider, where the module builds the API.
 */
package com.evlatra.myaccount.ui.main.support.supportsearch.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import rogers.platform.feature.support.data.remote.SupportVABookingApi;

public final class SupportModule_SupportVABookingApiProviderFactory implements Factory<SupportVABookingApi> {
  public final SupportModule module;

  public final Provider<Retrofit> retrofitProvider;

  public SupportModule_SupportVABookingApiProviderFactory(SupportModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SupportVABookingApi get() {
    return provideInstance(module, retrofitProvider);
  }

  public static SupportModule_SupportVABookingApiProviderFactory create(SupportModule module,
      Provider<Retrofit> retrofitProvider) {
    return new SupportModule_SupportVABookingApiProviderFactory(module, retrofitProvider);
  }

  /**
   * Takes a Retrofit from the provider on each call before delegating.
   */
  public static SupportVABookingApi provideInstance(SupportModule instance,
      Provider<Retrofit> retrofitProvider) {
    return supportVABookingApiProvider(instance, retrofitProvider.get());
  }

  /**
   * Preconditions.checkNotNull throws a NullPointerException with the given message if the module
   * returns null, so callers of get() never receive a null API.
   */
  public static SupportVABookingApi supportVABookingApiProvider(SupportModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.supportVABookingApiProvider(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
