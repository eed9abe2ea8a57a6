/*
 * Supplies AccessoriesApi.Provider by passing eight collaborators to FeatureNonSimModule: the
 * microservice endpoint, app session, session facade, string and language resources, a Retrofit
 * instance, a logger and ConfigEasFacade. get() hands the stored providers to provideInstance,
 * which resolves each one once and forwards the values to provideAccessoriesApiProvider, where the
 * module builds the result and a null return is rejected. Nothing is cached, so each get()
 * resolves all eight providers again. All eight parameter types differ, so a misordered argument
 * fails to compile.
 */
package com.evlatra.myaccount.injection.modules.feature;

import com.prilano.platform.nonsim.api.accessories.AccessoriesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import rogers.platform.common.resources.LanguageFacade;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.utils.Logger;
import rogers.platform.service.AppSession;
import rogers.platform.service.akamai.manager.config.ConfigEasFacade;
import rogers.platform.service.api.microservices.MicroServiceApiEndpoint;
import rogers.platform.service.data.SessionFacade;

public final class FeatureNonSimModule_ProvideAccessoriesApiProviderFactory implements Factory<AccessoriesApi.Provider> {
  /**
   * Receives the final call with the eight resolved values; it is read again on every get().
   */
  public final FeatureNonSimModule module;

  public final Provider<MicroServiceApiEndpoint> microServiceApiEndpointProvider;

  public final Provider<AppSession> appSessionProvider;

  public final Provider<SessionFacade> sessionFacadeProvider;

  public final Provider<StringProvider> stringProviderProvider;

  public final Provider<LanguageFacade> languageFacadeProvider;

  /**
   * Retrofit is resolved like any other dependency, on each get() and not when the factory is
   * built.
   */
  public final Provider<Retrofit> retrofitProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<ConfigEasFacade> configEasFacadeProvider;

  /**
   * Stores each provider without calling or null-checking it; a null provider causes a
   * NullPointerException only when get() reaches it.
   */
  public FeatureNonSimModule_ProvideAccessoriesApiProviderFactory(FeatureNonSimModule module,
      Provider<MicroServiceApiEndpoint> microServiceApiEndpointProvider,
      Provider<AppSession> appSessionProvider, Provider<SessionFacade> sessionFacadeProvider,
      Provider<StringProvider> stringProviderProvider,
      Provider<LanguageFacade> languageFacadeProvider, Provider<Retrofit> retrofitProvider,
      Provider<Logger> loggerProvider, Provider<ConfigEasFacade> configEasFacadeProvider) {
    this.module = module;
    this.microServiceApiEndpointProvider = microServiceApiEndpointProvider;
    this.appSessionProvider = appSessionProvider;
    this.sessionFacadeProvider = sessionFacadeProvider;
    this.stringProviderProvider = stringProviderProvider;
    this.languageFacadeProvider = languageFacadeProvider;
    this.retrofitProvider = retrofitProvider;
    this.loggerProvider = loggerProvider;
    this.configEasFacadeProvider = configEasFacadeProvider;
  }

  @Override
  public AccessoriesApi.Provider get() {
    // Delegates to the static chain, so calling get() or provideInstance with the same providers
    // gives the same behaviour.
    return provideInstance(module, microServiceApiEndpointProvider, appSessionProvider, sessionFacadeProvider, stringProviderProvider, languageFacadeProvider, retrofitProvider, loggerProvider, configEasFacadeProvider);
  }

  public static FeatureNonSimModule_ProvideAccessoriesApiProviderFactory create(
      FeatureNonSimModule module,
      Provider<MicroServiceApiEndpoint> microServiceApiEndpointProvider,
      Provider<AppSession> appSessionProvider, Provider<SessionFacade> sessionFacadeProvider,
      Provider<StringProvider> stringProviderProvider,
      Provider<LanguageFacade> languageFacadeProvider, Provider<Retrofit> retrofitProvider,
      Provider<Logger> loggerProvider, Provider<ConfigEasFacade> configEasFacadeProvider) {
    return new FeatureNonSimModule_ProvideAccessoriesApiProviderFactory(module, microServiceApiEndpointProvider, appSessionProvider, sessionFacadeProvider, stringProviderProvider, languageFacadeProvider, retrofitProvider, loggerProvider, configEasFacadeProvider);
  }

  public static AccessoriesApi.Provider provideInstance(FeatureNonSimModule module,
      Provider<MicroServiceApiEndpoint> microServiceApiEndpointProvider,
      Provider<AppSession> appSessionProvider, Provider<SessionFacade> sessionFacadeProvider,
      Provider<StringProvider> stringProviderProvider,
      Provider<LanguageFacade> languageFacadeProvider, Provider<Retrofit> retrofitProvider,
      Provider<Logger> loggerProvider, Provider<ConfigEasFacade> configEasFacadeProvider) {
    // Providers are resolved left to right, endpoint first and ConfigEasFacade last; if any
    // throws, the later providers are skipped and the module is never called.
    return provideAccessoriesApiProvider(module, microServiceApiEndpointProvider.get(), appSessionProvider.get(), sessionFacadeProvider.get(), stringProviderProvider.get(), languageFacadeProvider.get(), retrofitProvider.get(), loggerProvider.get(), configEasFacadeProvider.get());
  }

  public static AccessoriesApi.Provider provideAccessoriesApiProvider(FeatureNonSimModule instance,
      MicroServiceApiEndpoint microServiceApiEndpoint, AppSession appSession,
      SessionFacade sessionFacade, StringProvider stringProvider,
      LanguageFacade languageFacade, Retrofit retrofit, Logger logger,
      ConfigEasFacade configEasFacade) {
    // checkNotNull passes the module's result through or throws NullPointerException with this
    // message when it is null; the eight inputs are forwarded without checks.
    return Preconditions.checkNotNull(instance.provideAccessoriesApiProvider(microServiceApiEndpoint, appSession, sessionFacade, stringProvider, languageFacade, retrofit, logger, configEasFacade), "Cannot return null from a non-@Nullable @Provides method");
  }
}
