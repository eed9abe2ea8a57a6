/*
 * Builds an AccountHandler by asking ServiceModule to make one from five dependencies, each taken
 * from its own Provider at the moment of the request. get() passes the stored module and providers
 * to provideInstance. provideInstance resolves each provider once and hands the results to
 * proxyProvideAccountHandler, which calls the module and turns a null result into a
 * NullPointerException. The factory keeps no instance between calls, so every get() reaches the
 * module method again.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.service.AccountHandler;
import rogers.platform.service.AppSession;
import rogers.platform.service.data.SessionFacade;
import rogers.platform.service.data.UserFacade;
import rogers.platform.service.db.account.AccountDaoFacade;
import rogers.platform.service.db.subscription.SubscriptionDaoFacade;

public final class ServiceModule_ProvideAccountHandlerFactory implements Factory<AccountHandler> {
  /**
   * Module whose provideAccountHandler builds the handler. It is stored without a null check, so a
   * null module fails only when get() runs.
   */
  public final ServiceModule module;

  public final Provider<AppSession> appSessionProvider;

  public final Provider<SessionFacade> sessionFacadeProvider;

  public final Provider<UserFacade> userFacadeProvider;

  public final Provider<AccountDaoFacade> accountDaoFacadeProvider;

  public final Provider<SubscriptionDaoFacade> subscriptionDaoFacadeProvider;

  /**
   * Stores the module and the providers without resolving any of them, so no dependency is created
   * until get() is called.
   */
  public ServiceModule_ProvideAccountHandlerFactory(ServiceModule module,
      Provider<AppSession> appSessionProvider, Provider<SessionFacade> sessionFacadeProvider,
      Provider<UserFacade> userFacadeProvider,
      Provider<AccountDaoFacade> accountDaoFacadeProvider,
      Provider<SubscriptionDaoFacade> subscriptionDaoFacadeProvider) {
    this.module = module;
    this.appSessionProvider = appSessionProvider;
    this.sessionFacadeProvider = sessionFacadeProvider;
    this.userFacadeProvider = userFacadeProvider;
    this.accountDaoFacadeProvider = accountDaoFacadeProvider;
    this.subscriptionDaoFacadeProvider = subscriptionDaoFacadeProvider;
  }

  @Override
  public AccountHandler get() {
    return provideInstance(module, appSessionProvider, sessionFacadeProvider, userFacadeProvider, accountDaoFacadeProvider, subscriptionDaoFacadeProvider);
  }

  /**
   * Static equivalent of the constructor; it also resolves nothing.
   */
  public static ServiceModule_ProvideAccountHandlerFactory create(ServiceModule module,
      Provider<AppSession> appSessionProvider, Provider<SessionFacade> sessionFacadeProvider,
      Provider<UserFacade> userFacadeProvider,
      Provider<AccountDaoFacade> accountDaoFacadeProvider,
      Provider<SubscriptionDaoFacade> subscriptionDaoFacadeProvider) {
    return new ServiceModule_ProvideAccountHandlerFactory(module, appSessionProvider, sessionFacadeProvider, userFacadeProvider, accountDaoFacadeProvider, subscriptionDaoFacadeProvider);
  }

  public static AccountHandler provideInstance(ServiceModule module,
      Provider<AppSession> appSessionProvider, Provider<SessionFacade> sessionFacadeProvider,
      Provider<UserFacade> userFacadeProvider,
      Provider<AccountDaoFacade> accountDaoFacadeProvider,
      Provider<SubscriptionDaoFacade> subscriptionDaoFacadeProvider) {
    // Java evaluates arguments left to right, so the providers are asked in the order AppSession,
    // SessionFacade, UserFacade, AccountDaoFacade, SubscriptionDaoFacade. If one throws, the later
    // ones are never asked and the module is not called.
    return proxyProvideAccountHandler(module, appSessionProvider.get(), sessionFacadeProvider.get(), userFacadeProvider.get(), accountDaoFacadeProvider.get(), subscriptionDaoFacadeProvider.get());
  }

  public static AccountHandler proxyProvideAccountHandler(ServiceModule instance,
      AppSession appSession, SessionFacade sessionFacade, UserFacade userFacade,
      AccountDaoFacade accountDaoFacade, SubscriptionDaoFacade subscriptionDaoFacade) {
    // checkNotNull returns the handler unchanged when it is non-null and otherwise throws a
    // NullPointerException with this message, so callers of get() never receive null.
    return Preconditions.checkNotNull(instance.provideAccountHandler(appSession, sessionFacade, userFacade, accountDaoFacade, subscriptionDaoFacade), "Cannot return null from a non-@Nullable @Provides method");
  }
}
