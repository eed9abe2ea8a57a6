/*
 * Produces the SsoApi.Provider binding that the SsoApi and SsoRepository factories in this package
 * take as input. It holds four dependency Providers alongside the module. provideInstance resolves
 * them in the order Retrofit, endpoints, session facade, config facade. provideSsoApiProvider then
 * passes the resolved values to the module's method in that same order. A null from the module
 * becomes a NullPointerException instead of being handed to callers.
 */
package com.evlatra.myaccount.injection.modules.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import rogers.platform.service.akamai.manager.config.ConfigEasFacade;
import rogers.platform.service.api.sso.SsoApi;
import rogers.platform.service.api.sso.SsoApiEndpoints;
import rogers.platform.service.data.SessionFacade;

public final class SsoApiModule_ProvideSsoApiProviderFactory implements Factory<SsoApi.Provider> {
  public final SsoApiModule module;

  public final Provider<Retrofit> retrofitProvider;

  public final Provider<SsoApiEndpoints> endpointsProvider;

  public final Provider<SessionFacade> sessionFacadeProvider;

  public final Provider<ConfigEasFacade> configEasFacadeProvider;

  /**
   * Stores the Providers without calling them, so nothing is resolved until get or provideInstance
   * runs.
   */
  public SsoApiModule_ProvideSsoApiProviderFactory(
      SsoApiModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<SsoApiEndpoints> endpointsProvider,
      Provider<SessionFacade> sessionFacadeProvider,
      Provider<ConfigEasFacade> configEasFacadeProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.endpointsProvider = endpointsProvider;
    this.sessionFacadeProvider = sessionFacadeProvider;
    this.configEasFacadeProvider = configEasFacadeProvider;
  }

  @Override
  public SsoApi.Provider get() {
    return provideInstance(
        module, retrofitProvider, endpointsProvider, sessionFacadeProvider, configEasFacadeProvider);
  }

  public static SsoApiModule_ProvideSsoApiProviderFactory create(
      SsoApiModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<SsoApiEndpoints> endpointsProvider,
      Provider<SessionFacade> sessionFacadeProvider,
      Provider<ConfigEasFacade> configEasFacadeProvider) {
    return new SsoApiModule_ProvideSsoApiProviderFactory(
        module, retrofitProvider, endpointsProvider, sessionFacadeProvider, configEasFacadeProvider);
  }

  public static SsoApi.Provider provideInstance(
      SsoApiModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<SsoApiEndpoints> endpointsProvider,
      Provider<SessionFacade> sessionFacadeProvider,
      Provider<ConfigEasFacade> configEasFacadeProvider) {
    // Each dependency's get runs once per request, before the module method. If any of them
    // throws, the module is never invoked.
    return provideSsoApiProvider(
        module,
        retrofitProvider.get(),
        endpointsProvider.get(),
        sessionFacadeProvider.get(),
        configEasFacadeProvider.get());
  }

  public static SsoApi.Provider provideSsoApiProvider(
      SsoApiModule instance,
      Retrofit retrofit,
      SsoApiEndpoints endpoints,
      SessionFacade sessionFacade,
      ConfigEasFacade configEasFacade) {
    // The argument order matches SsoApiModule.provideSsoApiProvider's parameters, and the four
    // types differ, so a swap would not compile.
    return Preconditions.checkNotNull(
        instance.provideSsoApiProvider(retrofit, endpoints, sessionFacade, configEasFacade),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
