/*
 * Produces a UsageDetailsApi by handing a Retrofit instance, an endpoint, the app session, a
 * session facade, an event bus facade and a config facade to
 * MicroServiceModule.provideUsageDetailsApi. get() forwards the stored providers to
 * provideInstance. provideInstance resolves them in declaration order and calls
 * provideUsageDetailsApi, which in turn calls the module and rejects a null result. No value is
 * kept between calls, so every get() resolves all six providers again.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.service.AppSession;
import rogers.platform.service.akamai.manager.config.ConfigEasFacade;
import rogers.platform.service.api.microservices.MicroServiceApiEndpoint;
import rogers.platform.service.api.microservices.service.UsageDetailsApi;
import rogers.platform.service.data.SessionFacade;

public final class MicroServiceModule_ProvideUsageDetailsApiFactory implements Factory<UsageDetailsApi> {
  public final MicroServiceModule module;

  /**
   * Supplies whichever Retrofit binding the graph wires in here; the factory does not choose
   * between Retrofit instances.
   */
  public final Provider<Retrofit> retrofitProvider;

  public final Provider<MicroServiceApiEndpoint> endpointProvider;

  public final Provider<AppSession> sessionProvider;

  public final Provider<SessionFacade> sessionFacadeProvider;

  public final Provider<EventBusFacade> eventBusFacadeProvider;

  public final Provider<ConfigEasFacade> configEasFacadeProvider;

  /**
   * Only stores references. Reordering these parameters would break any caller of the constructor
   * or of create, since all six providers are declared as Provider and differ only by type
   * argument.
   */
  public MicroServiceModule_ProvideUsageDetailsApiFactory(MicroServiceModule module,
      Provider<Retrofit> retrofitProvider, Provider<MicroServiceApiEndpoint> endpointProvider,
      Provider<AppSession> sessionProvider, Provider<SessionFacade> sessionFacadeProvider,
      Provider<EventBusFacade> eventBusFacadeProvider,
      Provider<ConfigEasFacade> configEasFacadeProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.endpointProvider = endpointProvider;
    this.sessionProvider = sessionProvider;
    this.sessionFacadeProvider = sessionFacadeProvider;
    this.eventBusFacadeProvider = eventBusFacadeProvider;
    this.configEasFacadeProvider = configEasFacadeProvider;
  }

  @Override
  public UsageDetailsApi get() {
    return provideInstance(module, retrofitProvider, endpointProvider, sessionProvider, sessionFacadeProvider, eventBusFacadeProvider, configEasFacadeProvider);
  }

  /**
   * Equivalent to the constructor: it resolves nothing and performs no null checks on the
   * providers or the module.
   */
  public static MicroServiceModule_ProvideUsageDetailsApiFactory create(MicroServiceModule module,
      Provider<Retrofit> retrofitProvider, Provider<MicroServiceApiEndpoint> endpointProvider,
      Provider<AppSession> sessionProvider, Provider<SessionFacade> sessionFacadeProvider,
      Provider<EventBusFacade> eventBusFacadeProvider,
      Provider<ConfigEasFacade> configEasFacadeProvider) {
    return new MicroServiceModule_ProvideUsageDetailsApiFactory(module, retrofitProvider, endpointProvider, sessionProvider, sessionFacadeProvider, eventBusFacadeProvider, configEasFacadeProvider);
  }

  public static UsageDetailsApi provideInstance(MicroServiceModule module,
      Provider<Retrofit> retrofitProvider, Provider<MicroServiceApiEndpoint> endpointProvider,
      Provider<AppSession> sessionProvider, Provider<SessionFacade> sessionFacadeProvider,
      Provider<EventBusFacade> eventBusFacadeProvider,
      Provider<ConfigEasFacade> configEasFacadeProvider) {
    // Arguments are evaluated left to right, so Retrofit is resolved before the endpoint and the
    // config facade last. A throwing provider stops the chain before the module is called.
    return provideUsageDetailsApi(module, retrofitProvider.get(), endpointProvider.get(), sessionProvider.get(), sessionFacadeProvider.get(), eventBusFacadeProvider.get(), configEasFacadeProvider.get());
  }

  public static UsageDetailsApi provideUsageDetailsApi(MicroServiceModule instance,
      Retrofit retrofit, MicroServiceApiEndpoint apiEndpoint, AppSession session,
      SessionFacade sessionFacade, EventBusFacade eventBusFacade,
      ConfigEasFacade configEasFacade) {
    // checkNotNull passes a non-null value straight through and throws NullPointerException with
    // this message when the module method returns null.
    return Preconditions.checkNotNull(instance.provideUsageDetailsApi(retrofit, apiEndpoint, session, sessionFacade, eventBusFacade, configEasFacade), "Cannot return null from a non-@Nullable @Provides method");
  }
}
