/*
 * Creates a ContactAndBillingRequestDelegate for Dagger from five values: a
 * MicroServiceApiEndpoint, an AppSession, a StringProvider, a SessionFacade and a Retrofit
 * instance. They are all passed to the module's contactAndBillingRequestDelegate method. A get
 * call forwards its five providers to provideInstance, which resolves each one and calls the
 * static builder, and that builder checks the module's result for null. Because nothing is stored
 * between calls, each get resolves all five dependencies again.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import rogers.platform.common.resources.StringProvider;
import rogers.platform.feature.profilesettings.contactinfo.delegates.ContactAndBillingRequestDelegate;
import rogers.platform.service.AppSession;
import rogers.platform.service.api.microservices.MicroServiceApiEndpoint;
import rogers.platform.service.data.SessionFacade;

public final class FeatureProfileSettingsModule_ContactAndBillingRequestDelegateFactory
    implements Factory<ContactAndBillingRequestDelegate> {
  public final FeatureProfileSettingsModule module;

  /**
   * Holds the endpoint provider, which is passed first to the module method. It is resolved only
   * when get is called.
   */
  public final Provider<MicroServiceApiEndpoint> endpointProvider;

  public final Provider<AppSession> sessionProvider;

  public final Provider<StringProvider> stringProviderProvider;

  public final Provider<SessionFacade> sessionFacadeProvider;

  /**
   * Holds the Retrofit provider. It is resolved last in provideInstance, so it is skipped if any
   * earlier provider throws.
   */
  public final Provider<Retrofit> retrofitProvider;

  public FeatureProfileSettingsModule_ContactAndBillingRequestDelegateFactory(FeatureProfileSettingsModule module,
      Provider<MicroServiceApiEndpoint> endpointProvider, Provider<AppSession> sessionProvider, Provider<StringProvider> stringProviderProvider,
      Provider<SessionFacade> sessionFacadeProvider, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.endpointProvider = endpointProvider;
    this.sessionProvider = sessionProvider;
    this.stringProviderProvider = stringProviderProvider;
    this.sessionFacadeProvider = sessionFacadeProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ContactAndBillingRequestDelegate get() {
    // The provider order here has to match the parameter order of provideInstance. Every parameter
    // except the two that share the AppSession and SessionFacade types has a distinct type, so
    // swapping those two would not compile.
    return provideInstance(module, endpointProvider, sessionProvider, stringProviderProvider, sessionFacadeProvider, retrofitProvider);
  }

  public static FeatureProfileSettingsModule_ContactAndBillingRequestDelegateFactory create(FeatureProfileSettingsModule module,
      Provider<MicroServiceApiEndpoint> endpointProvider, Provider<AppSession> sessionProvider, Provider<StringProvider> stringProviderProvider,
      Provider<SessionFacade> sessionFacadeProvider, Provider<Retrofit> retrofitProvider) {
    return new FeatureProfileSettingsModule_ContactAndBillingRequestDelegateFactory(module, endpointProvider, sessionProvider, stringProviderProvider,
        sessionFacadeProvider, retrofitProvider);
  }

  public static ContactAndBillingRequestDelegate provideInstance(FeatureProfileSettingsModule module,
      Provider<MicroServiceApiEndpoint> endpointProvider, Provider<AppSession> sessionProvider, Provider<StringProvider> stringProviderProvider,
      Provider<SessionFacade> sessionFacadeProvider, Provider<Retrofit> retrofitProvider) {
    // The arguments are read from left to right: endpoint, session, string provider, session
    // facade, then Retrofit. Each provider is queried exactly once per call.
    return contactAndBillingRequestDelegate(module, endpointProvider.get(), sessionProvider.get(), stringProviderProvider.get(),
        sessionFacadeProvider.get(), retrofitProvider.get());
  }

  /**
   * Takes the five values already resolved, which lets code that holds them skip the providers. If
   * the module returns null, checkNotNull throws a NullPointerException with the message below.
   */
  public static ContactAndBillingRequestDelegate contactAndBillingRequestDelegate(FeatureProfileSettingsModule instance,
      rogers.platform.service.api.microservices.MicroServiceApiEndpoint endpoint, rogers.platform.service.AppSession session,
      rogers.platform.common.resources.StringProvider stringProvider, rogers.platform.service.data.SessionFacade sessionFacade,
      retrofit2.Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.contactAndBillingRequestDelegate(endpoint, session, stringProvider, sessionFacade, retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
