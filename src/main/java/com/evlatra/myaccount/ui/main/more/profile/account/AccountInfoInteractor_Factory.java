/*
 * Builds AccountInfoInteractor instances from eleven providers: the app session, the account
 * billing cache, the session facade, scheduling, Omniture tracking, single sign-on, loading state,
 * and the login, EAS and BNP service interfaces. The constructor and create only keep the
 * providers, so none of these services is touched until an interactor is requested. get delegates
 * to the static provideInstance, which resolves every provider once and passes the results to the
 * interactor constructor in field order. Each request yields a new interactor, and whether
 * interactors share services depends on how those providers are scoped.
 */
package com.evlatra.myaccount.ui.main.more.profile.account;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.utils.LoadingHandler;
import rogers.platform.sdk.omniture.OmnitureFacade;
import rogers.platform.service.AppSession;
import rogers.platform.service.api.cache.v1.customer.AccountBillingCache;
import rogers.platform.service.api.eas.EasApi;
import rogers.platform.service.api.eas.EasFacade;
import rogers.platform.service.api.microservices.service.BnpApi;
import rogers.platform.service.api.sso.SsoProvider;
import rogers.platform.service.api.v4.login.LoginApi;
import rogers.platform.service.data.SessionFacade;

public final class AccountInfoInteractor_Factory implements Factory<AccountInfoInteractor> {
  public final Provider<AppSession> appSessionProvider;

  public final Provider<AccountBillingCache> accountBillingCacheProvider;

  public final Provider<SessionFacade> sessionFacadeProvider;

  public final Provider<SchedulerFacade> schedulerFacadeProvider;

  public final Provider<OmnitureFacade> omnitureFacadeProvider;

  /**
   * The field is named ssoProvider but holds a Provider of SsoProvider, so ssoProvider.get()
   * returns the SsoProvider instance itself.
   */
  public final Provider<SsoProvider> ssoProvider;

  public final Provider<LoadingHandler> loadingHandlerProvider;

  public final Provider<LoginApi> loginApiProvider;

  /**
   * EasApi and EasFacade come from separate providers, and the interactor gets each as its own
   * constructor argument.
   */
  public final Provider<EasApi> easApiProvider;

  public final Provider<EasFacade> easFacadeProvider;

  public final Provider<BnpApi> bnpApiProvider;

  public AccountInfoInteractor_Factory(Provider<AppSession> appSessionProvider,
      Provider<AccountBillingCache> accountBillingCacheProvider,
      Provider<SessionFacade> sessionFacadeProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider,
      Provider<OmnitureFacade> omnitureFacadeProvider, Provider<SsoProvider> ssoProvider,
      Provider<LoadingHandler> loadingHandlerProvider, Provider<LoginApi> loginApiProvider,
      Provider<EasApi> easApiProvider, Provider<EasFacade> easFacadeProvider,
      Provider<BnpApi> bnpApiProvider) {
    this.appSessionProvider = appSessionProvider;
    this.accountBillingCacheProvider = accountBillingCacheProvider;
    this.sessionFacadeProvider = sessionFacadeProvider;
    this.schedulerFacadeProvider = schedulerFacadeProvider;
    this.omnitureFacadeProvider = omnitureFacadeProvider;
    this.ssoProvider = ssoProvider;
    this.loadingHandlerProvider = loadingHandlerProvider;
    this.loginApiProvider = loginApiProvider;
    this.easApiProvider = easApiProvider;
    this.easFacadeProvider = easFacadeProvider;
    this.bnpApiProvider = bnpApiProvider;
  }

  @Override
  public AccountInfoInteractor get() {
    // Fields, constructor parameters, create parameters, this call and provideInstance all use the
    // same order, so adding a dependency means changing all five together.
    return provideInstance(appSessionProvider, accountBillingCacheProvider, sessionFacadeProvider, schedulerFacadeProvider, omnitureFacadeProvider, ssoProvider, loadingHandlerProvider, loginApiProvider, easApiProvider, easFacadeProvider, bnpApiProvider);
  }

  public static AccountInfoInteractor_Factory create(Provider<AppSession> appSessionProvider,
      Provider<AccountBillingCache> accountBillingCacheProvider,
      Provider<SessionFacade> sessionFacadeProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider,
      Provider<OmnitureFacade> omnitureFacadeProvider, Provider<SsoProvider> ssoProvider,
      Provider<LoadingHandler> loadingHandlerProvider, Provider<LoginApi> loginApiProvider,
      Provider<EasApi> easApiProvider, Provider<EasFacade> easFacadeProvider,
      Provider<BnpApi> bnpApiProvider) {
    return new AccountInfoInteractor_Factory(appSessionProvider, accountBillingCacheProvider, sessionFacadeProvider, schedulerFacadeProvider, omnitureFacadeProvider, ssoProvider, loadingHandlerProvider, loginApiProvider, easApiProvider, easFacadeProvider, bnpApiProvider);
  }

  /**
   * Lets a caller that already holds the providers build a single interactor without creating a
   * factory.
   */
  public static AccountInfoInteractor provideInstance(
      Provider<AppSession> appSessionProvider,
      Provider<AccountBillingCache> accountBillingCacheProvider,
      Provider<SessionFacade> sessionFacadeProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider,
      Provider<OmnitureFacade> omnitureFacadeProvider, Provider<SsoProvider> ssoProvider,
      Provider<LoadingHandler> loadingHandlerProvider, Provider<LoginApi> loginApiProvider,
      Provider<EasApi> easApiProvider, Provider<EasFacade> easFacadeProvider,
      Provider<BnpApi> bnpApiProvider) {
    // All eleven providers are asked in left-to-right order; if any get throws, no interactor is
    // created and the providers after it are not asked.
    return new AccountInfoInteractor(appSessionProvider.get(), accountBillingCacheProvider.get(), sessionFacadeProvider.get(), schedulerFacadeProvider.get(), omnitureFacadeProvider.get(), ssoProvider.get(), loadingHandlerProvider.get(), loginApiProvider.get(), easApiProvider.get(), easFacadeProvider.get(), bnpApiProvider.get());
  }
}
