/*
 * Supplies CanadaPostApiRepositoryImpl objects to Dagger from three providers: the API interface,
 * the endpoint set and a Retrofit instance. Construction only stores the providers. get defers to
 * provideInstance, which resolves each provider once per call and builds a new repository, so
 * repeated get calls never return the same repository object. newCanadaPostApiRepositoryImpl
 * builds one from resolved values without going through providers.
 */
package com.prilano.platform.feature.fiveghi.models.repository;

import com.prilano.platform.feature.fiveghi.models.requests.api.CanadaPostApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

import rogers.platform.service.api.fiveghi.FiveGHIApiEndpoints;

public final class CanadaPostApiRepositoryImpl_Factory implements Factory<CanadaPostApiRepositoryImpl> {
  private final Provider<CanadaPostApi> canadaPostApiProvider;

  private final Provider<FiveGHIApiEndpoints> fiveGHIApiEndpointsProvider;

  private final Provider<Retrofit> retrofitProvider;

  public CanadaPostApiRepositoryImpl_Factory(Provider<CanadaPostApi> canadaPostApiProvider,
      Provider<FiveGHIApiEndpoints> fiveGHIApiEndpointsProvider,
      Provider<Retrofit> retrofitProvider) {
    this.canadaPostApiProvider = canadaPostApiProvider;
    this.fiveGHIApiEndpointsProvider = fiveGHIApiEndpointsProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CanadaPostApiRepositoryImpl get() {
    // Nothing is cached here, so a second get call constructs a second repository. Whether the two
    // repositories share their dependencies depends on how each provider is bound.
    return provideInstance(canadaPostApiProvider, fiveGHIApiEndpointsProvider, retrofitProvider);
  }

  public static CanadaPostApiRepositoryImpl_Factory create(
      Provider<CanadaPostApi> canadaPostApiProvider,
      Provider<FiveGHIApiEndpoints> fiveGHIApiEndpointsProvider,
      Provider<Retrofit> retrofitProvider) {
    return new CanadaPostApiRepositoryImpl_Factory(canadaPostApiProvider, fiveGHIApiEndpointsProvider, retrofitProvider);
  }

  public static CanadaPostApiRepositoryImpl newCanadaPostApiRepositoryImpl(
      CanadaPostApi canadaPostApi, FiveGHIApiEndpoints fiveGHIApiEndpoints, Retrofit retrofit) {
    return new CanadaPostApiRepositoryImpl(canadaPostApi, fiveGHIApiEndpoints, retrofit);
  }

  public static CanadaPostApiRepositoryImpl provideInstance(
      Provider<CanadaPostApi> canadaPostApiProvider,
      Provider<FiveGHIApiEndpoints> fiveGHIApiEndpointsProvider,
      Provider<Retrofit> retrofitProvider) {
    // The arguments are evaluated left to right, in the order the repository constructor declares
    // them.
    return new CanadaPostApiRepositoryImpl(canadaPostApiProvider.get(), fiveGHIApiEndpointsProvider.get(), retrofitProvider.get());
  }
}
