/*
 * Supplies a FidoXtraProvider to Dagger by delegating to FidoApiModule.provideFidoXtraApi. The
 * constructor or create stores the module and six dependency providers. Each get call resolves all
 * six through provideInstance, which hands the values to proxyProvideFidoXtraApi; that method
 * calls the module and rejects a null result. No instance is cached here, so every get call runs
 * the module method again.
 */
package com.evlatra.myaccount.api;

import com.evlatra.myaccount.api.xtra.FidoXtraProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import rogers.platform.common.resources.LanguageFacade;
import rogers.platform.service.data.SessionFacade;

import rogers.platform.service.AppSession;
import rogers.platform.common.crypto.HashFacade;

public final class FidoApiModule_ProvideFidoXtraApiFactory implements Factory<FidoXtraProvider> {
  /**
   * Module whose provideFidoXtraApi builds the result; the same object serves every get call.
   */
  private final FidoApiModule module;

  /**
   * Each of the six providers below stays unresolved until get runs, so constructing this factory
   * looks nothing up.
   */
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<FidoApiEndpoints> fidoApiEndpointsProvider;

  private final Provider<SessionFacade> sessionFacadeProvider;

  private final Provider<AppSession> appSessionProvider;

  private final Provider<HashFacade> hashFacadeProvider;

  private final Provider<LanguageFacade> languageFacadeProvider;

  public FidoApiModule_ProvideFidoXtraApiFactory(FidoApiModule module,
      Provider<Retrofit> retrofitProvider, Provider<FidoApiEndpoints> fidoApiEndpointsProvider,
      Provider<SessionFacade> sessionFacadeProvider, Provider<AppSession> appSessionProvider,
      Provider<HashFacade> hashFacadeProvider, Provider<LanguageFacade> languageFacadeProvider) {
    // Arguments are stored without null checks; a null provider fails with a NullPointerException
    // only when get resolves it.
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.fidoApiEndpointsProvider = fidoApiEndpointsProvider;
    this.sessionFacadeProvider = sessionFacadeProvider;
    this.appSessionProvider = appSessionProvider;
    this.hashFacadeProvider = hashFacadeProvider;
    this.languageFacadeProvider = languageFacadeProvider;
  }

  public static FidoApiModule_ProvideFidoXtraApiFactory create(FidoApiModule module,
      Provider<Retrofit> retrofitProvider, Provider<FidoApiEndpoints> fidoApiEndpointsProvider,
      Provider<SessionFacade> sessionFacadeProvider, Provider<AppSession> appSessionProvider,
      Provider<HashFacade> hashFacadeProvider, Provider<LanguageFacade> languageFacadeProvider) {
    return new FidoApiModule_ProvideFidoXtraApiFactory(module, retrofitProvider, fidoApiEndpointsProvider, sessionFacadeProvider, appSessionProvider, hashFacadeProvider, languageFacadeProvider);
  }

  public static FidoXtraProvider provideInstance(FidoApiModule module,
      Provider<Retrofit> retrofitProvider, Provider<FidoApiEndpoints> fidoApiEndpointsProvider,
      Provider<SessionFacade> sessionFacadeProvider, Provider<AppSession> appSessionProvider,
      Provider<HashFacade> hashFacadeProvider, Provider<LanguageFacade> languageFacadeProvider) {
    // Java evaluates these arguments left to right, so the providers are resolved in parameter
    // order, Retrofit first and LanguageFacade last, before the module method runs.
    return proxyProvideFidoXtraApi(module, retrofitProvider.get(), fidoApiEndpointsProvider.get(), sessionFacadeProvider.get(), appSessionProvider.get(), hashFacadeProvider.get(), languageFacadeProvider.get());
  }

  public static FidoXtraProvider proxyProvideFidoXtraApi(FidoApiModule instance,
      Retrofit retrofit, FidoApiEndpoints fidoApiEndpoints, SessionFacade sessionFacade,
      AppSession appSession, HashFacade hashFacade, LanguageFacade languageFacade) {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message if the module
    // method returns null, so callers never receive null.
    return Preconditions.checkNotNull(instance.provideFidoXtraApi(retrofit, fidoApiEndpoints, sessionFacade, appSession, hashFacade, languageFacade), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FidoXtraProvider get() {
    return provideInstance(module, retrofitProvider, fidoApiEndpointsProvider, sessionFacadeProvider, appSessionProvider, hashFacadeProvider, languageFacadeProvider);
  }
}
