/*
 * Builds an OrderTrackingRequestDelegate from six collaborators, namely API endpoints, an
 * AppSession, a LanguageFacade, a StringProvider, a SessionFacade and a Retrofit, by passing them
 * to FeatureOrderTrackingModule.orderTrackingRequestDelegate. get() forwards the stored module and
 * all six providers to provideInstance, which resolves each provider once and calls the static
 * orderTrackingRequestDelegate, where the module is invoked and a null result is rejected. The
 * constructor, create, provideInstance and the helper all take their parameters in the same order,
 * which must stay aligned with the module method's parameter list when arguments are added or
 * moved.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import rogers.platform.common.resources.LanguageFacade;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.feature.ordertracking.delegates.OrderTrackingRequestDelegate;
import rogers.platform.service.AppSession;
import rogers.platform.service.api.ordertracking.OrderTrackingApiEndpoints;
import rogers.platform.service.data.SessionFacade;

public final class FeatureOrderTrackingModule_OrderTrackingRequestDelegateFactory implements Factory<OrderTrackingRequestDelegate> {
  public final FeatureOrderTrackingModule module;

  /**
   * The two session-related inputs are distinct: sessionProvider yields an AppSession and
   * sessionFacadeProvider a SessionFacade, and they are passed with the AppSession first.
   */
  public final Provider<OrderTrackingApiEndpoints> endpointsProvider;

  public final Provider<AppSession> sessionProvider;

  public final Provider<LanguageFacade> facadeProvider;

  /**
   * In provideInstance this name is the Provider itself, while in orderTrackingRequestDelegate the
   * same name is the resolved StringProvider value.
   */
  public final Provider<StringProvider> stringProvider;

  public final Provider<SessionFacade> sessionFacadeProvider;

  public final Provider<Retrofit> retrofitProvider;

  public FeatureOrderTrackingModule_OrderTrackingRequestDelegateFactory(
      FeatureOrderTrackingModule module,
      Provider<OrderTrackingApiEndpoints> endpointsProvider,
      Provider<AppSession> sessionProvider, Provider<LanguageFacade> facadeProvider,
      Provider<StringProvider> stringProvider, Provider<SessionFacade> sessionFacadeProvider,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.endpointsProvider = endpointsProvider;
    this.sessionProvider = sessionProvider;
    this.facadeProvider = facadeProvider;
    this.stringProvider = stringProvider;
    this.sessionFacadeProvider = sessionFacadeProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OrderTrackingRequestDelegate get() {
    return provideInstance(module, endpointsProvider, sessionProvider, facadeProvider, stringProvider, sessionFacadeProvider, retrofitProvider);
  }

  public static FeatureOrderTrackingModule_OrderTrackingRequestDelegateFactory create(
      FeatureOrderTrackingModule module,
      Provider<OrderTrackingApiEndpoints> endpointsProvider,
      Provider<AppSession> sessionProvider, Provider<LanguageFacade> facadeProvider,
      Provider<StringProvider> stringProvider, Provider<SessionFacade> sessionFacadeProvider,
      Provider<Retrofit> retrofitProvider) {
    return new FeatureOrderTrackingModule_OrderTrackingRequestDelegateFactory(module, endpointsProvider, sessionProvider, facadeProvider, stringProvider, sessionFacadeProvider, retrofitProvider);
  }

  public static OrderTrackingRequestDelegate provideInstance(FeatureOrderTrackingModule module,
      Provider<OrderTrackingApiEndpoints> endpointsProvider, Provider<AppSession> sessionProvider,
      Provider<LanguageFacade> facadeProvider, Provider<StringProvider> stringProvider,
      Provider<SessionFacade> sessionFacadeProvider, Provider<Retrofit> retrofitProvider) {
    // Each of the six providers is resolved once per call, left to right from endpoints to
    // retrofit; an exception in one skips the rest and the module call.
    return orderTrackingRequestDelegate(module, endpointsProvider.get(), sessionProvider.get(), facadeProvider.get(), stringProvider.get(), sessionFacadeProvider.get(), retrofitProvider.get());
  }

  public static OrderTrackingRequestDelegate orderTrackingRequestDelegate(
      FeatureOrderTrackingModule instance, OrderTrackingApiEndpoints endpoints, AppSession session,
      LanguageFacade facade, StringProvider stringProvider, SessionFacade sessionFacade,
      Retrofit retrofit) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.orderTrackingRequestDelegate(endpoints, session, facade, stringProvider, sessionFacade, retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
