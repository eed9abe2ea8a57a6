/*
 * Builds a FiveGhiFormRepository from FeatureFiveGhiModule and five injected dependencies: the
 * form API, a FiveGHIDelegate, the app session, the API endpoints and a Retrofit instance. The
 * constructor only stores the providers. get passes them to provideInstance, which resolves each
 * one and calls the static fiveGhiFormRepository. That method invokes the module and throws on a
 * null result. Nothing is cached, so every get resolves all five dependencies and calls the module
 * again.
 */
package com.evlatra.myaccount.injection.modules.feature;

import com.prilano.platform.feature.fiveghi.delegates.FiveGHIDelegate;
import com.prilano.platform.feature.fiveghi.models.data.repository.FiveGhiFormRepository;
import com.prilano.platform.feature.fiveghi.models.data.request.api.FiveGhiFormApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import rogers.platform.service.AppSession;
import rogers.platform.service.api.fiveghi.FiveGHIApiEndpoints;

public final class FeatureFiveGhiModule_FiveGhiFormRepositoryFactory implements Factory<FiveGhiFormRepository> {
  /**
   * Module that assembles the repository; it is dereferenced without a check on every get.
   */
  public final FeatureFiveGhiModule module;

  /**
   * Provider for the form API. It is stored unresolved like the four below, so no dependency is
   * fetched until a repository is requested.
   */
  public final Provider<FiveGhiFormApi> formApiProvider;

  public final Provider<FiveGHIDelegate> delegateProvider;

  public final Provider<AppSession> appSessionProvider;

  public final Provider<FiveGHIApiEndpoints> endpointsProvider;

  public final Provider<Retrofit> retrofitProvider;

  public FeatureFiveGhiModule_FiveGhiFormRepositoryFactory(FeatureFiveGhiModule module,
      Provider<FiveGhiFormApi> formApiProvider, Provider<FiveGHIDelegate> delegateProvider,
      Provider<AppSession> appSessionProvider, Provider<FiveGHIApiEndpoints> endpointsProvider,
      Provider<Retrofit> retrofitProvider) {
    // Assignments only; a null provider surfaces as a NullPointerException at the first get rather
    // than here.
    this.module = module;
    this.formApiProvider = formApiProvider;
    this.delegateProvider = delegateProvider;
    this.appSessionProvider = appSessionProvider;
    this.endpointsProvider = endpointsProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FiveGhiFormRepository get() {
    // Passes the stored fields through, so the instance and static routes share one
    // implementation.
    return provideInstance(module, formApiProvider, delegateProvider, appSessionProvider,
        endpointsProvider, retrofitProvider);
  }

  public static FeatureFiveGhiModule_FiveGhiFormRepositoryFactory create(FeatureFiveGhiModule module,
      Provider<FiveGhiFormApi> formApiProvider, Provider<FiveGHIDelegate> delegateProvider,
      Provider<AppSession> appSessionProvider, Provider<FiveGHIApiEndpoints> endpointsProvider,
      Provider<Retrofit> retrofitProvider) {
    return new FeatureFiveGhiModule_FiveGhiFormRepositoryFactory(module, formApiProvider, delegateProvider, appSessionProvider, endpointsProvider, retrofitProvider);
  }

  public static FiveGhiFormRepository provideInstance(FeatureFiveGhiModule module,
      Provider<FiveGhiFormApi> formApiProvider, Provider<FiveGHIDelegate> delegateProvider,
      Provider<AppSession> appSessionProvider, Provider<FiveGHIApiEndpoints> endpointsProvider,
      Provider<Retrofit> retrofitProvider) {
    // Java evaluates these arguments left to right: formApi first, then delegate, appSession,
    // endpoints and retrofit. If one provider throws, the later ones are not resolved and no
    // repository is built.
    return fiveGhiFormRepository(module, formApiProvider.get(), delegateProvider.get(), appSessionProvider.get(), endpointsProvider.get(), retrofitProvider.get());
  }

  public static FiveGhiFormRepository fiveGhiFormRepository(FeatureFiveGhiModule instance,
      FiveGhiFormApi formApi, FiveGHIDelegate delegate, AppSession appSession,
      FiveGHIApiEndpoints endpoints, Retrofit retrofit) {
    // If the module returns null, checkNotNull throws NullPointerException with this message, so
    // the repository binding is never null.
    return Preconditions.checkNotNull(instance.fiveGhiFormRepository(formApi, delegate, appSession, endpoints, retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
