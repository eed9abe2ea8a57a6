/*
 * Builds the version-one DashboardApi on demand: get() resolves the Retrofit, endpoints, session
 * and language providers and passes the four values to the module's provideDashboardApi. Nothing
 * is stored between calls, so each get() repeats the full resolution and returns the result of a
 * new module call. The static create, provideInstance and proxyProvideDashboardApi methods expose
 * the same chain without a factory instance, and the last of them turns a null module result into
 * a NullPointerException.
 */
package com.evlatra.myaccount.injection.modules.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import rogers.platform.common.resources.LanguageFacade;
import rogers.platform.service.api.v1.ApiEndpoints;
import rogers.platform.service.api.v1.dashboard.DashboardApi;
import rogers.platform.service.data.SessionFacade;

public final class ApiV1Module_ProvideDashboardApiFactory implements Factory<DashboardApi> {
  public final ApiV1Module module;

  public final Provider<Retrofit> retrofitProvider;

  /**
   * Typed to the version-one ApiEndpoints. That is a different type from the version-two, three
   * and four ApiEndpoints imported by the other factories in this package, so passing the wrong
   * one does not compile.
   */
  public final Provider<ApiEndpoints> endpointsProvider;

  public final Provider<SessionFacade> sessionProvider;

  public final Provider<LanguageFacade> languageProvider;

  public ApiV1Module_ProvideDashboardApiFactory(
      ApiV1Module module,
      Provider<Retrofit> retrofitProvider,
      Provider<ApiEndpoints> endpointsProvider,
      Provider<SessionFacade> sessionProvider,
      Provider<LanguageFacade> languageProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.endpointsProvider = endpointsProvider;
    this.sessionProvider = sessionProvider;
    this.languageProvider = languageProvider;
  }

  @Override
  public DashboardApi get() {
    return provideInstance(
        module,
        retrofitProvider,
        endpointsProvider,
        sessionProvider,
        languageProvider);
  }

  public static ApiV1Module_ProvideDashboardApiFactory create(
      ApiV1Module module,
      Provider<Retrofit> retrofitProvider,
      Provider<ApiEndpoints> endpointsProvider,
      Provider<SessionFacade> sessionProvider,
      Provider<LanguageFacade> languageProvider) {
    return new ApiV1Module_ProvideDashboardApiFactory(
        module,
        retrofitProvider,
        endpointsProvider,
        sessionProvider,
        languageProvider);
  }

  public static DashboardApi provideInstance(
      ApiV1Module module,
      Provider<Retrofit> retrofitProvider,
      Provider<ApiEndpoints> endpointsProvider,
      Provider<SessionFacade> sessionProvider,
      Provider<LanguageFacade> languageProvider) {
    // Providers are asked in argument order, retrofit first and language last.
    return proxyProvideDashboardApi(
        module,
        retrofitProvider.get(),
        endpointsProvider.get(),
        sessionProvider.get(),
        languageProvider.get());
  }

  public static DashboardApi proxyProvideDashboardApi(
      ApiV1Module instance,
      Retrofit retrofit,
      ApiEndpoints endpoints,
      SessionFacade session,
      LanguageFacade language) {
    // A null from the module becomes a NullPointerException here rather than reaching the
    // injection site.
    return Preconditions.checkNotNull(
        instance.provideDashboardApi(retrofit, endpoints, session, language),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
