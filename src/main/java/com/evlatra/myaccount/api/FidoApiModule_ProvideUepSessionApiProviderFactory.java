/*
 * Supplies the UepApi.Provider that FidoApiModule.provideUepSessionApiProvider builds from a
 * Retrofit instance, UepApiEndpoints, a SessionFacade and a LanguageFacade. The factory keeps the
 * module and the four providers. Get resolves them via provideInstance and passes the values to
 * proxyProvideUepSessionApiProvider, which calls the module and throws a NullPointerException on a
 * null result. Its result type, UepApi.Provider, is the argument that the UepApi factory's module
 * method takes, and the module is called afresh on every get.
 */
package com.evlatra.myaccount.api;

import com.evlatra.myaccount.api.uep.UepApi;
import com.evlatra.myaccount.api.uep.UepApiEndpoints;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import rogers.platform.common.resources.LanguageFacade;
import rogers.platform.service.data.SessionFacade;

public final class FidoApiModule_ProvideUepSessionApiProviderFactory implements Factory<UepApi.Provider> {
  private final FidoApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Endpoints provider; it is resolved second, after Retrofit, when get runs.
   */
  private final Provider<UepApiEndpoints> apiEndpointsProvider;

  private final Provider<SessionFacade> sessionFacadeProvider;

  private final Provider<LanguageFacade> languageFacadeProvider;

  public FidoApiModule_ProvideUepSessionApiProviderFactory(FidoApiModule module,
      Provider<Retrofit> retrofitProvider, Provider<UepApiEndpoints> apiEndpointsProvider,
      Provider<SessionFacade> sessionFacadeProvider, Provider<LanguageFacade> languageFacadeProvider) {
    // Stored as given with no null checks; a missing provider shows up as a NullPointerException
    // only when get resolves it.
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.apiEndpointsProvider = apiEndpointsProvider;
    this.sessionFacadeProvider = sessionFacadeProvider;
    this.languageFacadeProvider = languageFacadeProvider;
  }

  public static FidoApiModule_ProvideUepSessionApiProviderFactory create(FidoApiModule module,
      Provider<Retrofit> retrofitProvider, Provider<UepApiEndpoints> apiEndpointsProvider,
      Provider<SessionFacade> sessionFacadeProvider, Provider<LanguageFacade> languageFacadeProvider) {
    return new FidoApiModule_ProvideUepSessionApiProviderFactory(module, retrofitProvider, apiEndpointsProvider, sessionFacadeProvider, languageFacadeProvider);
  }

  public static UepApi.Provider provideInstance(FidoApiModule module,
      Provider<Retrofit> retrofitProvider, Provider<UepApiEndpoints> apiEndpointsProvider,
      Provider<SessionFacade> sessionFacadeProvider, Provider<LanguageFacade> languageFacadeProvider) {
    // Resolution order follows the argument list: Retrofit, endpoints, SessionFacade, then
    // LanguageFacade. An exception from any of them stops the module method from running.
    return proxyProvideUepSessionApiProvider(module, retrofitProvider.get(), apiEndpointsProvider.get(), sessionFacadeProvider.get(), languageFacadeProvider.get());
  }

  public static UepApi.Provider proxyProvideUepSessionApiProvider(FidoApiModule instance,
      Retrofit retrofit, UepApiEndpoints apiEndpoints, SessionFacade sessionFacade,
      LanguageFacade languageFacade) {
    return Preconditions.checkNotNull(instance.provideUepSessionApiProvider(retrofit, apiEndpoints, sessionFacade, languageFacade), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UepApi.Provider get() {
    return provideInstance(module, retrofitProvider, apiEndpointsProvider, sessionFacadeProvider, languageFacadeProvider);
  }
}
