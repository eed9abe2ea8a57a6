/*
 * Creates WirelessOffersRepositoryImpl instances for Dagger from two Providers: one for
 * WirelessOffersApi and one for Retrofit. get() defers to the static provideInstance, which
 * resolves both providers and calls the constructor, so each call builds a new repository.
 * newWirelessOffersRepositoryImpl calls the same constructor with ready values for callers that
 * already hold them.
 */
package rogers.platform.feature.offercentral.models.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

import rogers.platform.feature.offercentral.models.api.WirelessOffersApi;

public final class WirelessOffersRepositoryImpl_Factory implements Factory<WirelessOffersRepositoryImpl> {
  /**
   * Providers are kept instead of values, so the api and Retrofit are resolved at each get()
   * rather than when the factory is built.
   */
  private final Provider<WirelessOffersApi> wirelessOffersApiProvider;

  private final Provider<Retrofit> retrofitProvider;

  public WirelessOffersRepositoryImpl_Factory(Provider<WirelessOffersApi> wirelessOffersApiProvider,
      Provider<Retrofit> retrofitProvider) {
    this.wirelessOffersApiProvider = wirelessOffersApiProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WirelessOffersRepositoryImpl get() {
    return provideInstance(wirelessOffersApiProvider, retrofitProvider);
  }

  public static WirelessOffersRepositoryImpl_Factory create(
      Provider<WirelessOffersApi> wirelessOffersApiProvider,
      Provider<Retrofit> retrofitProvider) {
    return new WirelessOffersRepositoryImpl_Factory(wirelessOffersApiProvider, retrofitProvider);
  }

  public static WirelessOffersRepositoryImpl newWirelessOffersRepositoryImpl(
      WirelessOffersApi wirelessOffersApi, Retrofit retrofit) {
    return new WirelessOffersRepositoryImpl(wirelessOffersApi, retrofit);
  }

  public static WirelessOffersRepositoryImpl provideInstance(
      Provider<WirelessOffersApi> wirelessOffersApiProvider,
       Provider<Retrofit> retrofitProvider) {
    // Java evaluates arguments left to right, so the api provider is read before the Retrofit one.
    // If either throws, no repository is created.
    return new WirelessOffersRepositoryImpl(wirelessOffersApiProvider.get(), retrofitProvider.get());
  }
}
