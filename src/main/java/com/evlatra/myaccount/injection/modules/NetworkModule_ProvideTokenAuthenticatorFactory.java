/*
 * Supplies a TokenAuthenticator built by NetworkModule.provideTokenAuthenticator from six
 * dependencies: a Context, a Moshi instance, a SessionFacade, ApiEndpoints, an AccountHandler and
 * a Logger. get() passes the stored module and providers to provideInstance. provideInstance
 * resolves each provider once, in that order, and calls provideTokenAuthenticator. That method
 * invokes the module and converts a null result into a NullPointerException. No result is kept, so
 * repeated get() calls resolve all six dependencies and call the module each time.
 */
package com.evlatra.myaccount.injection.modules;

import android.content.Context;

import com.evlatra.myaccount.api.TokenAuthenticator;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.common.utils.Logger;
import rogers.platform.service.AccountHandler;
import rogers.platform.service.api.v1.ApiEndpoints;
import rogers.platform.service.data.SessionFacade;

public final class NetworkModule_ProvideTokenAuthenticatorFactory implements Factory<TokenAuthenticator> {
  public final NetworkModule module;

  /**
   * Typed as Context rather than Application, so it is satisfied by whatever Context binding the
   * graph offers.
   */
  public final Provider<Context> contextProvider;

  public final Provider<Moshi> moshiProvider;

  public final Provider<SessionFacade> sessionFacadeProvider;

  public final Provider<ApiEndpoints> apiEndpointsProvider;

  public final Provider<AccountHandler> accountHandlerProvider;

  public final Provider<Logger> loggerProvider;

  /**
   * Stores the providers only; resolution is deferred until a TokenAuthenticator is requested.
   */
  public NetworkModule_ProvideTokenAuthenticatorFactory(NetworkModule module,
      Provider<Context> contextProvider, Provider<Moshi> moshiProvider,
      Provider<SessionFacade> sessionFacadeProvider,
      Provider<ApiEndpoints> apiEndpointsProvider, Provider<AccountHandler> accountHandlerProvider,
      Provider<Logger> loggerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.moshiProvider = moshiProvider;
    this.sessionFacadeProvider = sessionFacadeProvider;
    this.apiEndpointsProvider = apiEndpointsProvider;
    this.accountHandlerProvider = accountHandlerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public TokenAuthenticator get() {
    return provideInstance(module, contextProvider, moshiProvider, sessionFacadeProvider, apiEndpointsProvider, accountHandlerProvider, loggerProvider);
  }

  /**
   * Equivalent to the constructor, with no checks on its arguments.
   */
  public static NetworkModule_ProvideTokenAuthenticatorFactory create(NetworkModule module,
      Provider<Context> contextProvider, Provider<Moshi> moshiProvider,
      Provider<SessionFacade> sessionFacadeProvider,
      Provider<ApiEndpoints> apiEndpointsProvider, Provider<AccountHandler> accountHandlerProvider,
      Provider<Logger> loggerProvider) {
    return new NetworkModule_ProvideTokenAuthenticatorFactory(module, contextProvider, moshiProvider, sessionFacadeProvider, apiEndpointsProvider, accountHandlerProvider, loggerProvider);
  }

  public static TokenAuthenticator provideInstance(NetworkModule module,
      Provider<Context> contextProvider, Provider<Moshi> moshiProvider,
      Provider<SessionFacade> sessionFacadeProvider,
      Provider<ApiEndpoints> apiEndpointsProvider, Provider<AccountHandler> accountHandlerProvider,
      Provider<Logger> loggerProvider) {
    // Arguments are evaluated left to right: context, Moshi, session facade, endpoints, account
    // handler, then logger. If any provider throws, the later ones are not resolved and the module
    // is not called.
    return provideTokenAuthenticator(module, contextProvider.get(), moshiProvider.get(), sessionFacadeProvider.get(), apiEndpointsProvider.get(), accountHandlerProvider.get(), loggerProvider.get());
  }

  public static TokenAuthenticator provideTokenAuthenticator(NetworkModule instance,
      Context context, Moshi moshi, SessionFacade sessionFacade, ApiEndpoints apiEndpoints,
      AccountHandler accountHandler, Logger logger) {
    // checkNotNull returns the authenticator unchanged when it is non-null; otherwise it throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideTokenAuthenticator(context, moshi, sessionFacade, apiEndpoints, accountHandler, logger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
