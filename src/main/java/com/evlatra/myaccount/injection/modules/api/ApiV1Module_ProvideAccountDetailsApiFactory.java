/*
 * Supplies an AccountApi to a Dagger graph. It holds one module and seven providers, and on each
 * get() it resolves every provider and passes the results to the module's provideAccountDetailsApi
 * method. Nothing is cached here, so each get() asks all seven providers again and returns
 * whatever the module builds that time; any scoping lives outside this class. Control runs from
 * get() to provideInstance to proxyProvideAccountDetailsApi, and that last step rejects a null
 * result with a NullPointerException.
 */
package com.evlatra.myaccount.injection.modules.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import rogers.platform.common.utils.PreferenceFacade;
import rogers.platform.service.AccountHandler;
import rogers.platform.service.AppSession;
import rogers.platform.service.akamai.manager.config.ConfigEasFacade;
import rogers.platform.service.api.v1.ApiEndpoints;
import rogers.platform.service.api.v1.acountdetails.AccountApi;
import rogers.platform.service.data.SessionFacade;

public final class ApiV1Module_ProvideAccountDetailsApiFactory implements Factory<AccountApi> {
  /**
   * The module whose provideAccountDetailsApi method does the real construction; the call is made
   * on this exact instance.
   */
  public final ApiV1Module module;

  public final Provider<Retrofit> retrofitProvider;

  public final Provider<ApiEndpoints> endpointsProvider;

  public final Provider<SessionFacade> sessionProvider;

  public final Provider<AccountHandler> accountHandlerProvider;

  public final Provider<PreferenceFacade> preferenceProvider;

  public final Provider<AppSession> appSessionProvider;

  public final Provider<ConfigEasFacade> configEasProvider;

  /**
   * Only stores references, and no provider is resolved until get() runs, so building this factory
   * does not trigger construction of the Retrofit client or any other dependency.
   */
  public ApiV1Module_ProvideAccountDetailsApiFactory(
      ApiV1Module module,
      Provider<Retrofit> retrofitProvider,
      Provider<ApiEndpoints> endpointsProvider,
      Provider<SessionFacade> sessionProvider,
      Provider<AccountHandler> accountHandlerProvider,
      Provider<PreferenceFacade> preferenceProvider,
      Provider<AppSession> appSessionProvider,
      Provider<ConfigEasFacade> configEasProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.endpointsProvider = endpointsProvider;
    this.sessionProvider = sessionProvider;
    this.accountHandlerProvider = accountHandlerProvider;
    this.preferenceProvider = preferenceProvider;
    this.appSessionProvider = appSessionProvider;
    this.configEasProvider = configEasProvider;
  }

  /**
   * Delegates to the static path, so code that holds only the providers, without a factory object,
   * gets the same behaviour.
   */
  @Override
  public AccountApi get() {
    return provideInstance(
        module,
        retrofitProvider,
        endpointsProvider,
        sessionProvider,
        accountHandlerProvider,
        preferenceProvider,
        appSessionProvider,
        configEasProvider);
  }

  /**
   * Equivalent to the constructor; lets wiring code obtain the factory through a static method.
   */
  public static ApiV1Module_ProvideAccountDetailsApiFactory create(
      ApiV1Module module,
      Provider<Retrofit> retrofitProvider,
      Provider<ApiEndpoints> endpointsProvider,
      Provider<SessionFacade> sessionProvider,
      Provider<AccountHandler> accountHandlerProvider,
      Provider<PreferenceFacade> preferenceProvider,
      Provider<AppSession> appSessionProvider,
      Provider<ConfigEasFacade> configEasProvider) {
    return new ApiV1Module_ProvideAccountDetailsApiFactory(
        module,
        retrofitProvider,
        endpointsProvider,
        sessionProvider,
        accountHandlerProvider,
        preferenceProvider,
        appSessionProvider,
        configEasProvider);
  }

  /**
   * Java evaluates arguments left to right, so the providers are resolved in this order: retrofit,
   * endpoints, session, account handler, preference, app session, config. If one of them throws,
   * the later ones are never resolved and the module is not called.
   */
  public static AccountApi provideInstance(
      ApiV1Module module,
      Provider<Retrofit> retrofitProvider,
      Provider<ApiEndpoints> endpointsProvider,
      Provider<SessionFacade> sessionProvider,
      Provider<AccountHandler> accountHandlerProvider,
      Provider<PreferenceFacade> preferenceProvider,
      Provider<AppSession> appSessionProvider,
      Provider<ConfigEasFacade> configEasProvider) {
    return proxyProvideAccountDetailsApi(
        module,
        retrofitProvider.get(),
        endpointsProvider.get(),
        sessionProvider.get(),
        accountHandlerProvider.get(),
        preferenceProvider.get(),
        appSessionProvider.get(),
        configEasProvider.get());
  }

  public static AccountApi proxyProvideAccountDetailsApi(
      ApiV1Module instance,
      Retrofit retrofit,
      ApiEndpoints endpoints,
      SessionFacade session,
      AccountHandler accountHandler,
      PreferenceFacade preference,
      AppSession appSession,
      ConfigEasFacade configEas) {
    // Throws a NullPointerException carrying this message if the module returns null, because the
    // provider method is not marked nullable.
    return Preconditions.checkNotNull(
        instance.provideAccountDetailsApi(
            retrofit, endpoints, session, accountHandler, preference, appSession, configEas),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
