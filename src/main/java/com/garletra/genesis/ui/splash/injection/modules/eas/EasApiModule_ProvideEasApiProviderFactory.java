/*
 * Assembles an EasApi.Provider from six dependencies: endpoints, string resources, Retrofit, the
 * event bus facade, the session facade and Moshi. get forwards the stored module and providers to
 * provideInstance, which resolves each provider once and hands the values to
 * provideEasApiProvider. That method calls the module and fails on a null result. The providers
 * are stored unresolved, so constructing this factory touches none of the dependencies. Its output
 * has the type that EasApiModule_ProvideEasApiFactory consumes.
 */
package com.garletra.genesis.ui.splash.injection.modules.eas;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import rogers.platform.common.resources.StringProvider;
import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.service.api.eas.EasApi;
import rogers.platform.service.api.eas.EasEndPoints;
import rogers.platform.service.data.SessionFacade;

public final class EasApiModule_ProvideEasApiProviderFactory implements Factory<EasApi.Provider> {
  public final EasApiModule module;

  /**
   * Same EasEndPoints type that EasApiModule_ProvideApiEndpointsFactory builds from the
   * Application.
   */
  public final Provider<EasEndPoints> endpointsProvider;

  public final Provider<StringProvider> stringProvider;

  public final Provider<Retrofit> retrofitProvider;

  public final Provider<EventBusFacade> eventBusProvider;

  public final Provider<SessionFacade> sessionProvider;

  public final Provider<Moshi> moshiProvider;

  /**
   * Only stores references and calls no provider; a null provider is noticed only when get calls
   * it.
   */
  public EasApiModule_ProvideEasApiProviderFactory(
      EasApiModule module,
      Provider<EasEndPoints> endpointsProvider,
      Provider<StringProvider> stringProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<EventBusFacade> eventBusProvider,
      Provider<SessionFacade> sessionProvider,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.endpointsProvider = endpointsProvider;
    this.stringProvider = stringProvider;
    this.retrofitProvider = retrofitProvider;
    this.eventBusProvider = eventBusProvider;
    this.sessionProvider = sessionProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public EasApi.Provider get() {
    return provideInstance(
        module,
        endpointsProvider,
        stringProvider,
        retrofitProvider,
        eventBusProvider,
        sessionProvider,
        moshiProvider);
  }

  public static EasApiModule_ProvideEasApiProviderFactory create(
      EasApiModule module,
      Provider<EasEndPoints> endpointsProvider,
      Provider<StringProvider> stringProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<EventBusFacade> eventBusProvider,
      Provider<SessionFacade> sessionProvider,
      Provider<Moshi> moshiProvider) {
    return new EasApiModule_ProvideEasApiProviderFactory(
        module,
        endpointsProvider,
        stringProvider,
        retrofitProvider,
        eventBusProvider,
        sessionProvider,
        moshiProvider);
  }

  public static EasApi.Provider provideInstance(
      EasApiModule module,
      Provider<EasEndPoints> endpointsProvider,
      Provider<StringProvider> stringProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<EventBusFacade> eventBusProvider,
      Provider<SessionFacade> sessionProvider,
      Provider<Moshi> moshiProvider) {
    // Arguments are evaluated left to right, so the endpoints are resolved first and Moshi last. A
    // provider that throws stops the remaining lookups, and the module method is never reached.
    return provideEasApiProvider(
        module,
        endpointsProvider.get(),
        stringProvider.get(),
        retrofitProvider.get(),
        eventBusProvider.get(),
        sessionProvider.get(),
        moshiProvider.get());
  }

  public static EasApi.Provider provideEasApiProvider(
      EasApiModule instance,
      EasEndPoints easEndPoints,
      StringProvider stringProvider,
      Retrofit retrofit,
      EventBusFacade eventBusFacade,
      SessionFacade sessionFacade,
      Moshi moshi) {
    // Every parameter has a distinct type, so the values reach the module in the matching slots. A
    // null result becomes a NullPointerException with this message, so dependents never receive a
    // null provider.
    return Preconditions.checkNotNull(
        instance.provideEasApiProvider(
            easEndPoints, stringProvider, retrofit, eventBusFacade, sessionFacade, moshi),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
