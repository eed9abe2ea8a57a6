/*
 * Dagger factory that assembles a SubscriptionApi.Provider from four dependencies: a Retrofit
 * instance, SubscriptionApiEndpoints, a SessionFacade and a ConfigEasFacade.
 * SubscriptionApiEndpoints is the type that
 * SubscriptionModule_ProvideSubscriptionApiEndpointsFactory produces. get resolves each dependency
 * through its provider and passes them to SubscriptionModule.provideSubscriptionApiProvider. The
 * result is the type SubscriptionModule_ProvideSubscriptionApiFactory consumes, so when wired
 * together the three subscription factories line up as a chain from Application to
 * SubscriptionApi.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import rogers.platform.service.akamai.manager.config.ConfigEasFacade;
import rogers.platform.service.api.subscription.SubscriptionApi;
import rogers.platform.service.api.subscription.SubscriptionApiEndpoints;
import rogers.platform.service.data.SessionFacade;

public final class SubscriptionModule_ProvideSubscriptionApiProviderFactory implements Factory<SubscriptionApi.Provider> {
  public final SubscriptionModule module;

  public final javax.inject.Provider<Retrofit> retrofitProvider;

  public final javax.inject.Provider<SubscriptionApiEndpoints> endpointsProvider;

  public final javax.inject.Provider<SessionFacade> sessionFacadeProvider;

  public final javax.inject.Provider<ConfigEasFacade> configEasFacadeProvider;

  /**
   * The four providers are only stored here; none of them is resolved until get runs.
   */
  public SubscriptionModule_ProvideSubscriptionApiProviderFactory(SubscriptionModule module,
      javax.inject.Provider<Retrofit> retrofitProvider,
      javax.inject.Provider<SubscriptionApiEndpoints> endpointsProvider,
      javax.inject.Provider<SessionFacade> sessionFacadeProvider,
      javax.inject.Provider<ConfigEasFacade> configEasFacadeProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.endpointsProvider = endpointsProvider;
    this.sessionFacadeProvider = sessionFacadeProvider;
    this.configEasFacadeProvider = configEasFacadeProvider;
  }

  @Override public SubscriptionApi.Provider get() {
    // This class keeps no cache, so each get resolves all four dependencies again and asks the
    // module for a new result.
    return provideInstance(module, retrofitProvider, endpointsProvider, sessionFacadeProvider, configEasFacadeProvider);
  }

  public static SubscriptionModule_ProvideSubscriptionApiProviderFactory create(
      SubscriptionModule module, javax.inject.Provider<Retrofit> retrofitProvider,
      javax.inject.Provider<SubscriptionApiEndpoints> endpointsProvider,
      javax.inject.Provider<SessionFacade> sessionFacadeProvider,
      javax.inject.Provider<ConfigEasFacade> configEasFacadeProvider) {
    return new SubscriptionModule_ProvideSubscriptionApiProviderFactory(module, retrofitProvider, endpointsProvider, sessionFacadeProvider, configEasFacadeProvider);
  }

  public static SubscriptionApi.Provider provideInstance(SubscriptionModule module,
      javax.inject.Provider<Retrofit> retrofitProvider,
      javax.inject.Provider<SubscriptionApiEndpoints> endpointsProvider,
      javax.inject.Provider<SessionFacade> sessionFacadeProvider,
      javax.inject.Provider<ConfigEasFacade> configEasFacadeProvider) {
    // Java evaluates arguments left to right, so Retrofit is resolved first and ConfigEasFacade
    // last. An exception from an earlier provider stops the later ones from being asked.
    return provideSubscriptionApiProvider(module, retrofitProvider.get(), endpointsProvider.get(), sessionFacadeProvider.get(), configEasFacadeProvider.get());
  }

  /**
   * Callers that already hold the four dependencies can use this directly and skip the providers;
   * provideInstance reuses it the same way.
   */
  public static SubscriptionApi.Provider provideSubscriptionApiProvider(SubscriptionModule instance,
      Retrofit retrofit, SubscriptionApiEndpoints endpoints, SessionFacade sessionFacade,
      ConfigEasFacade configEasFacade) {
    // A null result from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSubscriptionApiProvider(retrofit, endpoints, sessionFacade, configEasFacade), "Cannot return null from a non-@Nullable @Provides method");
  }
}
