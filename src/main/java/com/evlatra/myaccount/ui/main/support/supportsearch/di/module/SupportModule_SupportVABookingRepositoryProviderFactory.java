/*
 * Supplies a SupportVaBookingRepository through Dagger's Factory, built by the SupportModule from
 * two dependencies, a SupportVABookingApi and a Retrofit. Each get() resolves both providers
 * through provideInstance, then supportVABookingRepositoryProvider calls the module and rejects a
 * null result with a NullPointerException.
 */
package com.evlatra.myaccount.ui.main.support.supportsearch.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import rogers.platform.feature.support.data.remote.SupportVABookingApi;
import rogers.platform.feature.support.domain.repository.SupportVaBookingRepository;

public final class SupportModule_SupportVABookingRepositoryProviderFactory implements Factory<SupportVaBookingRepository> {
  public final SupportModule module;

  public final Provider<SupportVABookingApi> apiProvider;

  /**
   * The module method takes this Retrofit as a second argument next to the API.
   */
  public final Provider<Retrofit> retrofitProvider;

  public SupportModule_SupportVABookingRepositoryProviderFactory(SupportModule module,
      Provider<SupportVABookingApi> apiProvider, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SupportVaBookingRepository get() {
    return provideInstance(module, apiProvider, retrofitProvider);
  }

  public static SupportModule_SupportVABookingRepositoryProviderFactory create(SupportModule module,
      Provider<SupportVABookingApi> apiProvider, Provider<Retrofit> retrofitProvider) {
    return new SupportModule_SupportVABookingRepositoryProviderFactory(module, apiProvider, retrofitProvider);
  }

  public static SupportVaBookingRepository provideInstance(SupportModule instance,
      Provider<SupportVABookingApi> apiProvider, Provider<Retrofit> retrofitProvider) {
    // Java evaluates arguments left to right, so the API provider is resolved before the Retrofit
    // provider; if the API binding itself needs a Retrofit, that binding asks its own provider for
    // one as well.
    return supportVABookingRepositoryProvider(instance, apiProvider.get(), retrofitProvider.get());
  }

  public static SupportVaBookingRepository supportVABookingRepositoryProvider(
      SupportModule instance, SupportVABookingApi api, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.supportVABookingRepositoryProvider(api, retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
