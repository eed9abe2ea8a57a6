/*
 * Builds an AppSession from a SessionFacade, a SessionRefreshFacade, an AccountDaoFacade and a
 * DeeplinkHandler, delegating construction to ServiceModule.provideAppSession. get() hands the
 * stored providers to provideInstance, which resolves each one and calls proxyProvideAppSession,
 * where a null result becomes a NullPointerException. AppSession is also the type that the
 * AccountHandler and session-timeout provider factories take through a Provider. This factory
 * keeps nothing between calls and calls the module again each time.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.common.utils.deeplink.DeeplinkHandler;
import rogers.platform.service.AppSession;
import rogers.platform.service.data.SessionFacade;
import rogers.platform.service.data.SessionRefreshFacade;
import rogers.platform.service.db.account.AccountDaoFacade;

public final class ServiceModule_ProvideAppSessionFactory implements Factory<AppSession> {
  public final ServiceModule module;

  public final Provider<SessionFacade> sessionFacadeProvider;

  public final Provider<SessionRefreshFacade> sessionRefreshFacadeProvider;

  public final Provider<AccountDaoFacade> accountDaoFacadeProvider;

  public final Provider<DeeplinkHandler> deeplinkHandlerProvider;

  /**
   * Providers are stored as given and not checked; a null one fails with a NullPointerException
   * only when provideInstance dereferences it.
   */
  public ServiceModule_ProvideAppSessionFactory(ServiceModule module,
      Provider<SessionFacade> sessionFacadeProvider,
      Provider<SessionRefreshFacade> sessionRefreshFacadeProvider,
      Provider<AccountDaoFacade> accountDaoFacadeProvider,
      Provider<DeeplinkHandler> deeplinkHandlerProvider) {
    this.module = module;
    this.sessionFacadeProvider = sessionFacadeProvider;
    this.sessionRefreshFacadeProvider = sessionRefreshFacadeProvider;
    this.accountDaoFacadeProvider = accountDaoFacadeProvider;
    this.deeplinkHandlerProvider = deeplinkHandlerProvider;
  }

  @Override
  public AppSession get() {
    return provideInstance(module, sessionFacadeProvider, sessionRefreshFacadeProvider, accountDaoFacadeProvider, deeplinkHandlerProvider);
  }

  /**
   * Static equivalent of the constructor, taking arguments in the same order.
   */
  public static ServiceModule_ProvideAppSessionFactory create(ServiceModule module,
      Provider<SessionFacade> sessionFacadeProvider,
      Provider<SessionRefreshFacade> sessionRefreshFacadeProvider,
      Provider<AccountDaoFacade> accountDaoFacadeProvider,
      Provider<DeeplinkHandler> deeplinkHandlerProvider) {
    return new ServiceModule_ProvideAppSessionFactory(module, sessionFacadeProvider, sessionRefreshFacadeProvider, accountDaoFacadeProvider, deeplinkHandlerProvider);
  }

  public static AppSession provideInstance(ServiceModule module,
      Provider<SessionFacade> sessionFacadeProvider,
      Provider<SessionRefreshFacade> sessionRefreshFacadeProvider,
      Provider<AccountDaoFacade> accountDaoFacadeProvider,
      Provider<DeeplinkHandler> deeplinkHandlerProvider) {
    // The order of resolution follows argument order: SessionFacade, SessionRefreshFacade,
    // AccountDaoFacade, DeeplinkHandler. A failure in one leaves the later providers unasked.
    return proxyProvideAppSession(module, sessionFacadeProvider.get(), sessionRefreshFacadeProvider.get(), accountDaoFacadeProvider.get(), deeplinkHandlerProvider.get());
  }

  public static AppSession proxyProvideAppSession(ServiceModule instance,
      SessionFacade sessionFacade, SessionRefreshFacade sessionRefreshFacade,
      AccountDaoFacade accountDaoFacade, DeeplinkHandler deeplinkHandler) {
    // Rejects a null session with a NullPointerException and this message, so get() either returns
    // a non-null AppSession or throws.
    return Preconditions.checkNotNull(instance.provideAppSession(sessionFacade, sessionRefreshFacade, accountDaoFacade, deeplinkHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
