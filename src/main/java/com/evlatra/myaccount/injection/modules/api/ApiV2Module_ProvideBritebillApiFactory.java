/*
 * Produces a BritebillApi from the version-two module. It resolves five providers (Retrofit,
 * version-two endpoints, session, config and language) and passes them to provideBritebillApi.
 * get(), provideInstance and proxyProvideBritebillApi form one chain; the first two differ only in
 * whether a factory object holds the providers. Each call builds again through the module with no
 * result stored, and a null result raises a NullPointerException.
 */
package com.evlatra.myaccount.injection.modules.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import rogers.platform.common.resources.LanguageFacade;
import rogers.platform.service.akamai.manager.config.ConfigEasFacade;
import rogers.platform.service.api.v2.ApiEndpoints;
import rogers.platform.service.api.v2.britebill.BritebillApi;
import rogers.platform.service.data.SessionFacade;

public final class ApiV2Module_ProvideBritebillApiFactory implements Factory<BritebillApi> {
  public final ApiV2Module module;

  public final Provider<Retrofit> retrofitProvider;

  public final Provider<ApiEndpoints> endpointsProvider;

  public final Provider<SessionFacade> sessionProvider;

  /**
   * Config comes before language in every parameter list of this class, matching
   * provideBritebillApi. The two types differ, so a swapped order fails to compile rather than
   * passing wrong values.
   */
  public final Provider<ConfigEasFacade> configEasProvider;

  public final Provider<LanguageFacade> languageProvider;

  public ApiV2Module_ProvideBritebillApiFactory(
      ApiV2Module module,
      Provider<Retrofit> retrofitProvider,
      Provider<ApiEndpoints> endpointsProvider,
      Provider<SessionFacade> sessionProvider,
      Provider<ConfigEasFacade> configEasProvider,
      Provider<LanguageFacade> languageProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.endpointsProvider = endpointsProvider;
    this.sessionProvider = sessionProvider;
    this.configEasProvider = configEasProvider;
    this.languageProvider = languageProvider;
  }

  @Override
  public BritebillApi get() {
    return provideInstance(
        module,
        retrofitProvider,
        endpointsProvider,
        sessionProvider,
        configEasProvider,
        languageProvider);
  }

  public static ApiV2Module_ProvideBritebillApiFactory create(
      ApiV2Module module,
      Provider<Retrofit> retrofitProvider,
      Provider<ApiEndpoints> endpointsProvider,
      Provider<SessionFacade> sessionProvider,
      Provider<ConfigEasFacade> configEasProvider,
      Provider<LanguageFacade> languageProvider) {
    return new ApiV2Module_ProvideBritebillApiFactory(
        module,
        retrofitProvider,
        endpointsProvider,
        sessionProvider,
        configEasProvider,
        languageProvider);
  }

  public static BritebillApi provideInstance(
      ApiV2Module module,
      Provider<Retrofit> retrofitProvider,
      Provider<ApiEndpoints> endpointsProvider,
      Provider<SessionFacade> sessionProvider,
      Provider<ConfigEasFacade> configEasProvider,
      Provider<LanguageFacade> languageProvider) {
    // Each provider is resolved once per call, left to right. A failure in the config or language
    // provider therefore happens after Retrofit, endpoints and session have already been fetched.
    return proxyProvideBritebillApi(
        module,
        retrofitProvider.get(),
        endpointsProvider.get(),
        sessionProvider.get(),
        configEasProvider.get(),
        languageProvider.get());
  }

  public static BritebillApi proxyProvideBritebillApi(
      ApiV2Module instance,
      Retrofit retrofit,
      ApiEndpoints endpoints,
      SessionFacade session,
      ConfigEasFacade configEas,
      LanguageFacade language) {
    // A null from provideBritebillApi is rejected here with a NullPointerException.
    return Preconditions.checkNotNull(
        instance.provideBritebillApi(retrofit, endpoints, session, configEas, language),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
