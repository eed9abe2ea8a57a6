/*
 * Supplies a FidoXtraApi to Dagger through FidoApiModule.provideLoginApi, which takes the same six
 * dependencies as the FidoXtraProvider factory. Construction only stores the module and the
 * providers. Get passes them to provideInstance, which resolves each one and calls
 * proxyProvideLoginApi; that step invokes the module and refuses a null result. Nothing is
 * memoized, so each get builds afresh through the module.
 */
package com.evlatra.myaccount.api;

import com.evlatra.myaccount.api.xtra.FidoXtraApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import rogers.platform.common.resources.LanguageFacade;
import rogers.platform.service.data.SessionFacade;

import rogers.platform.service.AppSession;
import rogers.platform.common.crypto.HashFacade;

public final class FidoApiModule_ProvideLoginApiFactory implements Factory<FidoXtraApi> {
  /**
   * Receiver of provideLoginApi; it is kept for the factory's lifetime and reused on every call.
   */
  private final FidoApiModule module;

  /**
   * The providers are held rather than their values, so each get call asks every provider again
   * and uses whatever instance it hands out at that moment.
   */
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<FidoApiEndpoints> fidoApiEndpointsProvider;

  private final Provider<SessionFacade> sessionFacadeProvider;

  private final Provider<AppSession> appSessionProvider;

  private final Provider<HashFacade> hashFacadeProvider;

  private final Provider<LanguageFacade> languageFacadeProvider;

  public FidoApiModule_ProvideLoginApiFactory(FidoApiModule module,
      Provider<Retrofit> retrofitProvider, Provider<FidoApiEndpoints> fidoApiEndpointsProvider,
      Provider<SessionFacade> sessionFacadeProvider, Provider<AppSession> appSessionProvider,
      Provider<HashFacade> hashFacadeProvider, Provider<LanguageFacade> languageFacadeProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.fidoApiEndpointsProvider = fidoApiEndpointsProvider;
    this.sessionFacadeProvider = sessionFacadeProvider;
    this.appSessionProvider = appSessionProvider;
    this.hashFacadeProvider = hashFacadeProvider;
    this.languageFacadeProvider = languageFacadeProvider;
  }

  /**
   * Static equivalent of the constructor, with the same argument order and no validation.
   */
  public static FidoApiModule_ProvideLoginApiFactory create(FidoApiModule module,
      Provider<Retrofit> retrofitProvider, Provider<FidoApiEndpoints> fidoApiEndpointsProvider,
      Provider<SessionFacade> sessionFacadeProvider, Provider<AppSession> appSessionProvider,
      Provider<HashFacade> hashFacadeProvider, Provider<LanguageFacade> languageFacadeProvider) {
    return new FidoApiModule_ProvideLoginApiFactory(module, retrofitProvider, fidoApiEndpointsProvider, sessionFacadeProvider, appSessionProvider, hashFacadeProvider, languageFacadeProvider);
  }

  public static FidoXtraApi provideInstance(FidoApiModule module,
      Provider<Retrofit> retrofitProvider, Provider<FidoApiEndpoints> fidoApiEndpointsProvider,
      Provider<SessionFacade> sessionFacadeProvider, Provider<AppSession> appSessionProvider,
      Provider<HashFacade> hashFacadeProvider, Provider<LanguageFacade> languageFacadeProvider) {
    // All six providers are resolved here, left to right, before provideLoginApi is called; if one
    // throws, the module method is never reached.
    return proxyProvideLoginApi(module, retrofitProvider.get(), fidoApiEndpointsProvider.get(), sessionFacadeProvider.get(), appSessionProvider.get(), hashFacadeProvider.get(), languageFacadeProvider.get());
  }

  /**
   * Can be called directly with already resolved values, which skips the Provider layer but keeps
   * the null check.
   */
  public static FidoXtraApi proxyProvideLoginApi(FidoApiModule instance, Retrofit retrofit,
      FidoApiEndpoints fidoApiEndpoints, SessionFacade sessionFacade, AppSession appSession,
      HashFacade hashFacade, LanguageFacade languageFacade) {
    // A null from provideLoginApi becomes a NullPointerException with this message instead of
    // reaching the injection site.
    return Preconditions.checkNotNull(instance.provideLoginApi(retrofit, fidoApiEndpoints, sessionFacade, appSession, hashFacade, languageFacade), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FidoXtraApi get() {
    return provideInstance(module, retrofitProvider, fidoApiEndpointsProvider, sessionFacadeProvider, appSessionProvider, hashFacadeProvider, languageFacadeProvider);
  }
}
