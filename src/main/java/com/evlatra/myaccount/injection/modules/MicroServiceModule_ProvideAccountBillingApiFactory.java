/*
 * Builds an AccountBillingApi for Dagger by gathering five dependencies and handing them to the
 * module's provideAccountBillingApi: a Retrofit instance, an API endpoint, a SessionFacade, an
 * EventBusFacade and a ConfigEasFacade. The factory keeps only final references to the module and
 * the five Providers. All five are resolved anew on each get(), so this class does no caching;
 * whether repeat calls share one API depends on those Providers and the module. Static create and
 * provideInstance mirror the instance path so callers can skip holding a factory.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.service.akamai.manager.config.ConfigEasFacade;
import rogers.platform.service.api.microservices.MicroServiceApiEndpoint;
import rogers.platform.service.api.microservices.service.AccountBillingApi;
import rogers.platform.service.data.SessionFacade;

public final class MicroServiceModule_ProvideAccountBillingApiFactory implements Factory<AccountBillingApi> {
  public final MicroServiceModule module;

  public final Provider<Retrofit> retrofitProvider;

  public final Provider<MicroServiceApiEndpoint> apiEndpointProvider;

  public final Provider<SessionFacade> sessionProvider;

  public final Provider<EventBusFacade> eventBusProvider;

  public final Provider<ConfigEasFacade> akamaiConfigFacadeProvider;

  public MicroServiceModule_ProvideAccountBillingApiFactory(MicroServiceModule module,
      Provider<Retrofit> retrofitProvider, Provider<MicroServiceApiEndpoint> apiEndpointProvider,
      Provider<SessionFacade> sessionProvider, Provider<EventBusFacade> eventBusProvider,
      Provider<ConfigEasFacade> akamaiConfigFacadeProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.apiEndpointProvider = apiEndpointProvider;
    this.sessionProvider = sessionProvider;
    this.eventBusProvider = eventBusProvider;
    this.akamaiConfigFacadeProvider = akamaiConfigFacadeProvider;
  }

  @Override
  public AccountBillingApi get() {
    // Passes the stored Providers unresolved; resolution happens inside provideInstance.
    return provideInstance(module, retrofitProvider, apiEndpointProvider, sessionProvider, eventBusProvider, akamaiConfigFacadeProvider);
  }

  public static MicroServiceModule_ProvideAccountBillingApiFactory create(
      MicroServiceModule module, Provider<Retrofit> retrofitProvider,
      Provider<MicroServiceApiEndpoint> apiEndpointProvider, Provider<SessionFacade> sessionProvider,
      Provider<EventBusFacade> eventBusProvider, Provider<ConfigEasFacade> akamaiConfigFacadeProvider) {
    return new MicroServiceModule_ProvideAccountBillingApiFactory(module, retrofitProvider, apiEndpointProvider, sessionProvider, eventBusProvider, akamaiConfigFacadeProvider);
  }

  public static AccountBillingApi provideInstance(MicroServiceModule module,
      Provider<Retrofit> retrofitProvider, Provider<MicroServiceApiEndpoint> apiEndpointProvider,
      Provider<SessionFacade> sessionProvider, Provider<EventBusFacade> eventBusProvider,
      Provider<ConfigEasFacade> akamaiConfigFacadeProvider) {
    // Java evaluates arguments left to right, so the Providers are resolved in declaration order,
    // Retrofit first and ConfigEasFacade last. If one throws, later ones are not resolved and the
    // module is not called.
    return provideAccountBillingApi(module, retrofitProvider.get(), apiEndpointProvider.get(), sessionProvider.get(), eventBusProvider.get(), akamaiConfigFacadeProvider.get());
  }

  public static AccountBillingApi provideAccountBillingApi(MicroServiceModule instance,
      Retrofit retrofit, MicroServiceApiEndpoint apiEndpoint, SessionFacade session,
      EventBusFacade eventBus, ConfigEasFacade akamaiConfigFacade) {
    // The module's return is checked for null, turning a null API into NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.provideAccountBillingApi(retrofit, apiEndpoint, session, eventBus, akamaiConfigFacade), "Cannot return null from a non-@Nullable @Provides method");
  }
}
