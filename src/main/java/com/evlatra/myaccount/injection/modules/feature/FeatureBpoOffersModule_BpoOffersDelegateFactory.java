/*
 * Assembles the BpoOffersDelegate from six collaborators: a StringProvider, the AppSession, a
 * SessionFacade, a LanguageFacade, Retrofit and the BpoOffersApiEndpoints. The constructor and
 * create() only store the module and the six providers. get() resolves every provider through
 * provideInstance and passes the values to the module's bpoOffersDelegate method. The result is
 * null-checked and returned without caching, so each get() yields whatever the module produces on
 * that call.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import rogers.platform.common.resources.LanguageFacade;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.feature.bpo.delegates.BpoOffersDelegate;
import rogers.platform.service.AppSession;
import rogers.platform.service.api.bpo.BpoOffersApiEndpoints;
import rogers.platform.service.data.SessionFacade;

public final class FeatureBpoOffersModule_BpoOffersDelegateFactory implements Factory<BpoOffersDelegate> {
  public final FeatureBpoOffersModule module;

  public final Provider<StringProvider> stringProvider;

  public final Provider<AppSession> appSessionProvider;

  public final Provider<SessionFacade> sessionFacadeProvider;

  public final Provider<LanguageFacade> languageFacadeProvider;

  public final Provider<Retrofit> retrofitProvider;

  public final Provider<BpoOffersApiEndpoints> endpointsProvider;

  /**
   * The providers are kept unresolved; none of them is asked for a value until get() runs.
   */
  public FeatureBpoOffersModule_BpoOffersDelegateFactory(FeatureBpoOffersModule module,
      Provider<StringProvider> stringProvider, Provider<AppSession> appSessionProvider,
      Provider<SessionFacade> sessionFacadeProvider,
      Provider<LanguageFacade> languageFacadeProvider, Provider<Retrofit> retrofitProvider,
      Provider<BpoOffersApiEndpoints> endpointsProvider) {
    this.module = module;
    this.stringProvider = stringProvider;
    this.appSessionProvider = appSessionProvider;
    this.sessionFacadeProvider = sessionFacadeProvider;
    this.languageFacadeProvider = languageFacadeProvider;
    this.retrofitProvider = retrofitProvider;
    this.endpointsProvider = endpointsProvider;
  }

  @Override
  public BpoOffersDelegate get() {
    return provideInstance(module, stringProvider, appSessionProvider, sessionFacadeProvider, languageFacadeProvider, retrofitProvider, endpointsProvider);
  }

  public static FeatureBpoOffersModule_BpoOffersDelegateFactory create(
      FeatureBpoOffersModule module, Provider<StringProvider> stringProvider,
      Provider<AppSession> appSessionProvider, Provider<SessionFacade> sessionFacadeProvider,
      Provider<LanguageFacade> languageFacadeProvider, Provider<Retrofit> retrofitProvider,
      Provider<BpoOffersApiEndpoints> endpointsProvider) {
    return new FeatureBpoOffersModule_BpoOffersDelegateFactory(module, stringProvider, appSessionProvider, sessionFacadeProvider, languageFacadeProvider, retrofitProvider, endpointsProvider);
  }

  public static BpoOffersDelegate provideInstance(FeatureBpoOffersModule module,
      Provider<StringProvider> stringProvider, Provider<AppSession> appSessionProvider,
      Provider<SessionFacade> sessionFacadeProvider,
      Provider<LanguageFacade> languageFacadeProvider, Provider<Retrofit> retrofitProvider,
      Provider<BpoOffersApiEndpoints> endpointsProvider) {
    // Arguments evaluate left to right, so resolution runs stringProvider, appSession,
    // sessionFacade, languageFacade, retrofit, then endpoints. An exception in, say, the third
    // stops the last three from being resolved.
    return bpoOffersDelegate(module, stringProvider.get(), appSessionProvider.get(), sessionFacadeProvider.get(), languageFacadeProvider.get(), retrofitProvider.get(), endpointsProvider.get());
  }

  /**
   * Takes resolved values rather than providers. The SessionFacade is named sessionResources here
   * but is the value from sessionFacadeProvider, and it is passed third to the module method.
   */
  public static BpoOffersDelegate bpoOffersDelegate(FeatureBpoOffersModule instance,
      StringProvider stringProvider, AppSession appSession, SessionFacade sessionResources,
      LanguageFacade languageFacade, Retrofit retrofit, BpoOffersApiEndpoints endpoints) {
    // checkNotNull throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.bpoOffersDelegate(stringProvider, appSession, sessionResources, languageFacade, retrofit, endpoints), "Cannot return null from a non-@Nullable @Provides method");
  }
}
