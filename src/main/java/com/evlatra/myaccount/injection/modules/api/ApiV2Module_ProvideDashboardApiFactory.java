/*
 * Supplies the version-two DashboardApi: each get() resolves the Retrofit, version-two endpoints,
 * session and language providers, then calls the module's provideDashboardApi with them. No
 * instance is kept between calls, so repeated get() calls repeat the module call. A null return
 * becomes a NullPointerException before it reaches the caller.
 */
package com.evlatra.myaccount.injection.modules.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import rogers.platform.common.resources.LanguageFacade;
import rogers.platform.service.api.v2.ApiEndpoints;
import rogers.platform.service.api.v2.dashboard.DashboardApi;
import rogers.platform.service.data.SessionFacade;

/**
 * Shares its simple names with the version-one dashboard factory but imports DashboardApi and
 * ApiEndpoints from the v2 packages, so the two bind separate types.
 */
public final class ApiV2Module_ProvideDashboardApiFactory implements Factory<DashboardApi> {
  public final ApiV2Module module;

  public final Provider<Retrofit> retrofitProvider;

  public final Provider<ApiEndpoints> endpointsProvider;

  public final Provider<SessionFacade> sessionProvider;

  public final Provider<LanguageFacade> languageProvider;

  /**
   * Only stores references; resolving the providers is deferred to get().
   */
  public ApiV2Module_ProvideDashboardApiFactory(
      ApiV2Module module,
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

  public static ApiV2Module_ProvideDashboardApiFactory create(
      ApiV2Module module,
      Provider<Retrofit> retrofitProvider,
      Provider<ApiEndpoints> endpointsProvider,
      Provider<SessionFacade> sessionProvider,
      Provider<LanguageFacade> languageProvider) {
    return new ApiV2Module_ProvideDashboardApiFactory(
        module,
        retrofitProvider,
        endpointsProvider,
        sessionProvider,
        languageProvider);
  }

  public static DashboardApi provideInstance(
      ApiV2Module module,
      Provider<Retrofit> retrofitProvider,
      Provider<ApiEndpoints> endpointsProvider,
      Provider<SessionFacade> sessionProvider,
      Provider<LanguageFacade> languageProvider) {
    // Arguments are evaluated left to right, so Retrofit is fetched first and language last.
    return proxyProvideDashboardApi(
        module,
        retrofitProvider.get(),
        endpointsProvider.get(),
        sessionProvider.get(),
        languageProvider.get());
  }

  public static DashboardApi proxyProvideDashboardApi(
      ApiV2Module instance,
      Retrofit retrofit,
      ApiEndpoints endpoints,
      SessionFacade session,
      LanguageFacade language) {
    // Rejects a null module result with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideDashboardApi(retrofit, endpoints, session, language),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
