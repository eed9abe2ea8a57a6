/*
 * Builds FiveGhiFormRepositoryImpl objects for Dagger from five Provider objects, one for each
 * constructor argument. The constructor and the static create method only store the providers, and
 * no dependency is resolved until get is called. Each get call goes through provideInstance, which
 * calls get on all five providers in constructor order and passes the results to a new repository,
 * so every call yields a distinct repository object. newFiveGhiFormRepositoryImpl takes values
 * that are already resolved instead of providers.
 */
package com.prilano.platform.feature.fiveghi.models.data.repository;

import com.prilano.platform.feature.fiveghi.delegates.FiveGHIDelegate;
import com.prilano.platform.feature.fiveghi.models.data.request.api.FiveGhiFormApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

import rogers.platform.service.AppSession;
import rogers.platform.service.api.fiveghi.FiveGHIApiEndpoints;

public final class FiveGhiFormRepositoryImpl_Factory implements Factory<FiveGhiFormRepositoryImpl> {
  /**
   * The five provider fields are set once in the constructor and only read afterward. None is
   * checked for null here, so a null provider fails with a NullPointerException only when get
   * dereferences it.
   */
  private final Provider<FiveGhiFormApi> fiveGhiFormApiProvider;

  private final Provider<FiveGHIDelegate> fiveGhiDelegateProvider;

  private final Provider<AppSession> appSessionProvider;

  private final Provider<FiveGHIApiEndpoints> fiveGHIApiEndpointsProvider;

  private final Provider<Retrofit> retrofitProvider;

  public FiveGhiFormRepositoryImpl_Factory(Provider<FiveGhiFormApi> fiveGhiFormApiProvider,
      Provider<FiveGHIDelegate> fiveGhiDelegateProvider, Provider<AppSession> appSessionProvider,
      Provider<FiveGHIApiEndpoints> fiveGHIApiEndpointsProvider,
      Provider<Retrofit> retrofitProvider) {
    this.fiveGhiFormApiProvider = fiveGhiFormApiProvider;
    this.fiveGhiDelegateProvider = fiveGhiDelegateProvider;
    this.appSessionProvider = appSessionProvider;
    this.fiveGHIApiEndpointsProvider = fiveGHIApiEndpointsProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FiveGhiFormRepositoryImpl get() {
    return provideInstance(fiveGhiFormApiProvider, fiveGhiDelegateProvider, appSessionProvider, fiveGHIApiEndpointsProvider, retrofitProvider);
  }

  public static FiveGhiFormRepositoryImpl_Factory create(
      Provider<FiveGhiFormApi> fiveGhiFormApiProvider,
      Provider<FiveGHIDelegate> fiveGhiDelegateProvider, Provider<AppSession> appSessionProvider,
      Provider<FiveGHIApiEndpoints> fiveGHIApiEndpointsProvider,
      Provider<Retrofit> retrofitProvider) {
    return new FiveGhiFormRepositoryImpl_Factory(fiveGhiFormApiProvider, fiveGhiDelegateProvider, appSessionProvider, fiveGHIApiEndpointsProvider, retrofitProvider);
  }

  public static FiveGhiFormRepositoryImpl newFiveGhiFormRepositoryImpl(FiveGhiFormApi fiveGhiFormApi,
      FiveGHIDelegate fiveGhiDelegate, AppSession appSession,
      FiveGHIApiEndpoints fiveGHIApiEndpoints, Retrofit retrofit) {
    return new FiveGhiFormRepositoryImpl(fiveGhiFormApi, fiveGhiDelegate, appSession, fiveGHIApiEndpoints, retrofit);
  }

  public static FiveGhiFormRepositoryImpl provideInstance(
      Provider<FiveGhiFormApi> fiveGhiFormApiProvider,
      Provider<FiveGHIDelegate> fiveGhiDelegateProvider, Provider<AppSession> appSessionProvider,
      Provider<FiveGHIApiEndpoints> fiveGHIApiEndpointsProvider,
      Provider<Retrofit> retrofitProvider) {
    // Java evaluates these arguments left to right, so any side effect of obtaining the API object
    // happens before the delegate, session, endpoints and Retrofit instance are requested.
    return new FiveGhiFormRepositoryImpl(fiveGhiFormApiProvider.get(), fiveGhiDelegateProvider.get(), appSessionProvider.get(), fiveGHIApiEndpointsProvider.get(), retrofitProvider.get());
  }
}
