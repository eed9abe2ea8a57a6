/*
 * Builds the API provider object from nine collaborators: a Retrofit instance, the microservice
 * endpoint, app and session state, configuration, string and language resources, a logger and a
 * content provider. get() passes the stored fields to provideInstance. provideInstance resolves
 * every provider and calls provideRogersBankApiProvider, which calls the module and refuses null.
 * The result has the type that the single-input API factory in this package expects.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import rogers.platform.common.contentful.ContentfulProvider;
import rogers.platform.common.resources.LanguageFacade;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.utils.Logger;
import rogers.platform.service.AppSession;
import rogers.platform.service.akamai.manager.config.ConfigEasFacade;
import rogers.platform.service.api.microservices.MicroServiceApiEndpoint;
import rogers.platform.service.api.microservices.service.RogersBankApi;
import rogers.platform.service.data.SessionFacade;

public final class MicroServiceModule_ProvideRogersBankApiProviderFactory implements Factory<RogersBankApi.Provider> {
  public final MicroServiceModule module;

  /**
   * Each Provider field is stored unresolved, so constructing the factory never touches Retrofit,
   * the session or any other dependency; lookups happen only inside get().
   */
  public final Provider<Retrofit> retrofit;

  public final Provider<MicroServiceApiEndpoint> endpoint;

  public final Provider<AppSession> appSession;

  public final Provider<SessionFacade> sessionFacade;

  public final Provider<ConfigEasFacade> configEasFacade;

  public final Provider<StringProvider> stringProvider;

  public final Provider<LanguageFacade> languageFacade;

  public final Provider<Logger> logger;

  public final Provider<ContentfulProvider> contentfulProvider;

  /**
   * All nine Provider arguments have distinct type parameters. Swapping two of them therefore
   * fails to compile instead of binding the wrong dependency.
   */
  public MicroServiceModule_ProvideRogersBankApiProviderFactory(MicroServiceModule module,
      Provider<Retrofit> retrofit, Provider<MicroServiceApiEndpoint> endpoint,
      Provider<AppSession> appSession, Provider<SessionFacade> sessionFacade,
      Provider<ConfigEasFacade> configEasFacade, Provider<StringProvider> stringProvider,
      Provider<LanguageFacade> languageFacade, Provider<Logger> logger,
      Provider<ContentfulProvider> contentfulProvider) {
    this.module = module;
    this.retrofit = retrofit;
    this.endpoint = endpoint;
    this.appSession = appSession;
    this.sessionFacade = sessionFacade;
    this.configEasFacade = configEasFacade;
    this.stringProvider = stringProvider;
    this.languageFacade = languageFacade;
    this.logger = logger;
    this.contentfulProvider = contentfulProvider;
  }

  @Override
  public RogersBankApi.Provider get() {
    // No instance is stored, so every call resolves all nine providers again and builds a new
    // provider object.
    return provideInstance(module, retrofit, endpoint, appSession, sessionFacade, configEasFacade, stringProvider, languageFacade, logger, contentfulProvider);
  }

  /**
   * Static shortcut for the constructor, taking the same arguments in the same order.
   */
  public static MicroServiceModule_ProvideRogersBankApiProviderFactory create(MicroServiceModule module,
      Provider<Retrofit> retrofit, Provider<MicroServiceApiEndpoint> endpoint,
      Provider<AppSession> appSession, Provider<SessionFacade> sessionFacade,
      Provider<ConfigEasFacade> configEasFacade, Provider<StringProvider> stringProvider,
      Provider<LanguageFacade> languageFacade, Provider<Logger> logger,
      Provider<ContentfulProvider> contentfulProvider) {
    return new MicroServiceModule_ProvideRogersBankApiProviderFactory(module, retrofit, endpoint, appSession, sessionFacade, configEasFacade, stringProvider, languageFacade, logger, contentfulProvider);
  }

  public static RogersBankApi.Provider provideInstance(MicroServiceModule module,
      Provider<Retrofit> retrofit, Provider<MicroServiceApiEndpoint> endpoint,
      Provider<AppSession> appSession, Provider<SessionFacade> sessionFacade,
      Provider<ConfigEasFacade> configEasFacade, Provider<StringProvider> stringProvider,
      Provider<LanguageFacade> languageFacade, Provider<Logger> logger,
      Provider<ContentfulProvider> contentfulProvider) {
    // Providers are resolved left to right, from retrofit through to contentfulProvider. For
    // example, if configEasFacade.get() throws, stringProvider, languageFacade, logger and
    // contentfulProvider are never resolved and the module is not called.
    return provideRogersBankApiProvider(module, retrofit.get(), endpoint.get(), appSession.get(), sessionFacade.get(), configEasFacade.get(), stringProvider.get(), languageFacade.get(), logger.get(), contentfulProvider.get());
  }

  /**
   * Takes already-resolved values, so it can be called directly without Provider wrappers; it
   * still applies the null check.
   */
  public static RogersBankApi.Provider provideRogersBankApiProvider(MicroServiceModule instance,
      Retrofit retrofit, MicroServiceApiEndpoint endpoint, AppSession appSession,
      SessionFacade sessionFacade, ConfigEasFacade configEasFacade,
      StringProvider stringProvider, LanguageFacade languageFacade, Logger logger,
      ContentfulProvider contentfulProvider) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRogersBankApiProvider(retrofit, endpoint, appSession, sessionFacade, configEasFacade, stringProvider, languageFacade, logger, contentfulProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
