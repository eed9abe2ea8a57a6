/*
 * Builds a PreauthChequingInteractor for Dagger from twelve providers: the chequing view, session
 * objects, a scheduler, a loading handler, billing, autopay and account-details caches, the
 * payment and autopay APIs, a logger and a config manager. The constructor and the static create
 * only store the providers, and nothing is resolved until get(). get() forwards all twelve to the
 * static provideInstance, which calls each provider's get() and passes the results positionally
 * into the interactor's constructor, so every call makes a new interactor.
 */
package rogers.platform.feature.billing.ui.paymentmethod.preauthchequing;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.utils.LoadingHandler;
import rogers.platform.common.utils.Logger;
import rogers.platform.service.AppSession;
import rogers.platform.service.akamai.manager.config.ConfigManager;
import rogers.platform.service.api.autopay.AutoPayApi;
import rogers.platform.service.api.cache.v1.customer.AccountBillingCache;
import rogers.platform.service.api.cache.v1.customer.AccountDetailsCache;
import rogers.platform.service.api.cache.v1.customer.AutoPayCache;
import rogers.platform.service.api.microservices.service.AccountPaymentApi;
import rogers.platform.service.data.SessionFacade;

public final class PreauthChequingInteractor_Factory implements Factory<PreauthChequingInteractor> {
  /**
   * Like every other field, the view is held as a Provider, so it is looked up only when an
   * interactor is built, not when this factory is made.
   */
  public final Provider<PreauthChequingContract.View> viewProvider;

  public final Provider<AppSession> appSessionProvider;

  public final Provider<SessionFacade> sessionFacadeProvider;

  public final Provider<SchedulerFacade> schedulerFacadeProvider;

  public final Provider<LoadingHandler> loadingHandlerProvider;

  public final Provider<AccountBillingCache> accountBillingCacheProvider;

  public final Provider<AccountPaymentApi> accountPaymentApiProvider;

  public final Provider<AutoPayApi> autoPayApiProvider;

  public final Provider<AutoPayCache> autoPayCacheProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<ConfigManager> configManagerProvider;

  public final Provider<AccountDetailsCache> accountDetailsCacheProvider;

  /**
   * Only stores the providers and calls none of them here, so a provider whose target is not yet
   * available does not fail at this point.
   */
  public PreauthChequingInteractor_Factory(Provider<PreauthChequingContract.View> viewProvider,
      Provider<AppSession> appSessionProvider, Provider<SessionFacade> sessionFacadeProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider,
      Provider<LoadingHandler> loadingHandlerProvider,
      Provider<AccountBillingCache> accountBillingCacheProvider,
      Provider<AccountPaymentApi> accountPaymentApiProvider,
      Provider<AutoPayApi> autoPayApiProvider, Provider<AutoPayCache> autoPayCacheProvider,
      Provider<Logger> loggerProvider, Provider<ConfigManager> configManagerProvider,
      Provider<AccountDetailsCache> accountDetailsCacheProvider) {
    this.viewProvider = viewProvider;
    this.appSessionProvider = appSessionProvider;
    this.sessionFacadeProvider = sessionFacadeProvider;
    this.schedulerFacadeProvider = schedulerFacadeProvider;
    this.loadingHandlerProvider = loadingHandlerProvider;
    this.accountBillingCacheProvider = accountBillingCacheProvider;
    this.accountPaymentApiProvider = accountPaymentApiProvider;
    this.autoPayApiProvider = autoPayApiProvider;
    this.autoPayCacheProvider = autoPayCacheProvider;
    this.loggerProvider = loggerProvider;
    this.configManagerProvider = configManagerProvider;
    this.accountDetailsCacheProvider = accountDetailsCacheProvider;
  }

  @Override
  public PreauthChequingInteractor get() {
    // Passes the fields in the same order the constructor took them. Each get() call yields a
    // separate interactor.
    return provideInstance(viewProvider, appSessionProvider, sessionFacadeProvider, schedulerFacadeProvider, loadingHandlerProvider, accountBillingCacheProvider, accountPaymentApiProvider, autoPayApiProvider, autoPayCacheProvider, loggerProvider, configManagerProvider, accountDetailsCacheProvider);
  }

  /**
   * Static twin of the constructor, taking the providers in the identical order. A new dependency
   * must be added to the fields, constructor, create, get and provideInstance together, keeping
   * that order in each.
   */
  public static PreauthChequingInteractor_Factory create(
      Provider<PreauthChequingContract.View> viewProvider,
      Provider<AppSession> appSessionProvider, Provider<SessionFacade> sessionFacadeProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider,
      Provider<LoadingHandler> loadingHandlerProvider,
      Provider<AccountBillingCache> accountBillingCacheProvider,
      Provider<AccountPaymentApi> accountPaymentApiProvider,
      Provider<AutoPayApi> autoPayApiProvider, Provider<AutoPayCache> autoPayCacheProvider,
      Provider<Logger> loggerProvider, Provider<ConfigManager> configManagerProvider,
      Provider<AccountDetailsCache> accountDetailsCacheProvider) {
    return new PreauthChequingInteractor_Factory(viewProvider, appSessionProvider, sessionFacadeProvider, schedulerFacadeProvider, loadingHandlerProvider, accountBillingCacheProvider, accountPaymentApiProvider, autoPayApiProvider, autoPayCacheProvider, loggerProvider, configManagerProvider, accountDetailsCacheProvider);
  }

  public static PreauthChequingInteractor provideInstance(
      Provider<PreauthChequingContract.View> viewProvider, Provider<AppSession> appSessionProvider,
      Provider<SessionFacade> sessionFacadeProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider,
      Provider<LoadingHandler> loadingHandlerProvider,
      Provider<AccountBillingCache> accountBillingCacheProvider,
      Provider<AccountPaymentApi> accountPaymentApiProvider,
      Provider<AutoPayApi> autoPayApiProvider, Provider<AutoPayCache> autoPayCacheProvider,
      Provider<Logger> loggerProvider, Provider<ConfigManager> configManagerProvider,
      Provider<AccountDetailsCache> accountDetailsCacheProvider) {
    // Providers are resolved left to right in argument order, each exactly once per call. No null
    // check is applied to the resolved values before they reach the constructor. An exception
    // thrown by any provider propagates out of get(), and no interactor is returned.
    return new PreauthChequingInteractor(viewProvider.get(), appSessionProvider.get(), sessionFacadeProvider.get(), schedulerFacadeProvider.get(), loadingHandlerProvider.get(), accountBillingCacheProvider.get(), accountPaymentApiProvider.get(), autoPayApiProvider.get(), autoPayCacheProvider.get(), loggerProvider.get(), configManagerProvider.get(), accountDetailsCacheProvider.get());
  }
}
