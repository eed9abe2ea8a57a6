/*
 * Creates a PreauthCreditInteractor from eleven dependencies: two session objects, the scheduler,
 * a loading handler, three account caches, two payment APIs, a logger and a config manager. The
 * factory stores one provider per dependency. get() delegates to the static provideInstance, which
 * calls get() on each provider and passes the results by position to the interactor's constructor.
 * A new interactor is built on every get(), and none is kept here. The static create mirrors the
 * constructor so that wiring code can build the factory from providers alone.
 */
package rogers.platform.feature.billing.ui.paymentmethod.preauthcredit;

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

public final class PreauthCreditInteractor_Factory implements Factory<PreauthCreditInteractor> {
  /**
   * Each field holds the provider, not the value, so the matching dependency is resolved again
   * each time an interactor is built.
   */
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
   * The eleven parameters appear in the same order here, in create and in provideInstance. That
   * order must match PreauthCreditInteractor's constructor because provideInstance passes
   * arguments by position.
   */
  public PreauthCreditInteractor_Factory(Provider<AppSession> appSessionProvider,
      Provider<SessionFacade> sessionFacadeProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider,
      Provider<LoadingHandler> loadingHandlerProvider,
      Provider<AccountBillingCache> accountBillingCacheProvider,
      Provider<AccountPaymentApi> accountPaymentApiProvider,
      Provider<AutoPayApi> autoPayApiProvider, Provider<AutoPayCache> autoPayCacheProvider,
      Provider<Logger> loggerProvider, Provider<ConfigManager> configManagerProvider,
      Provider<AccountDetailsCache> accountDetailsCacheProvider) {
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
  public PreauthCreditInteractor get() {
    // Passes the stored providers rather than their values, so all resolving happens in one place,
    // inside provideInstance.
    return provideInstance(appSessionProvider, sessionFacadeProvider, schedulerFacadeProvider, loadingHandlerProvider, accountBillingCacheProvider, accountPaymentApiProvider, autoPayApiProvider, autoPayCacheProvider, loggerProvider, configManagerProvider, accountDetailsCacheProvider);
  }

  public static PreauthCreditInteractor provideInstance(
      Provider<AppSession> appSessionProvider, Provider<SessionFacade> sessionFacadeProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider,
      Provider<LoadingHandler> loadingHandlerProvider,
      Provider<AccountBillingCache> accountBillingCacheProvider,
      Provider<AccountPaymentApi> accountPaymentApiProvider,
      Provider<AutoPayApi> autoPayApiProvider, Provider<AutoPayCache> autoPayCacheProvider,
      Provider<Logger> loggerProvider, Provider<ConfigManager> configManagerProvider,
      Provider<AccountDetailsCache> accountDetailsCacheProvider) {
    // Providers are asked left to right, from appSessionProvider to accountDetailsCacheProvider.
    // An exception from any of them stops construction before the interactor exists, and later
    // providers are not asked.
    return new PreauthCreditInteractor(appSessionProvider.get(), sessionFacadeProvider.get(), schedulerFacadeProvider.get(), loadingHandlerProvider.get(), accountBillingCacheProvider.get(), accountPaymentApiProvider.get(), autoPayApiProvider.get(), autoPayCacheProvider.get(), loggerProvider.get(), configManagerProvider.get(), accountDetailsCacheProvider.get());
  }

  public static PreauthCreditInteractor_Factory create(Provider<AppSession> appSessionProvider,
      Provider<SessionFacade> sessionFacadeProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider,
      Provider<LoadingHandler> loadingHandlerProvider,
      Provider<AccountBillingCache> accountBillingCacheProvider,
      Provider<AccountPaymentApi> accountPaymentApiProvider,
      Provider<AutoPayApi> autoPayApiProvider, Provider<AutoPayCache> autoPayCacheProvider,
      Provider<Logger> loggerProvider, Provider<ConfigManager> configManagerProvider,
      Provider<AccountDetailsCache> accountDetailsCacheProvider) {
    // Only stores the providers; no dependency is resolved until get() is called.
    return new PreauthCreditInteractor_Factory(appSessionProvider, sessionFacadeProvider, schedulerFacadeProvider, loadingHandlerProvider, accountBillingCacheProvider, accountPaymentApiProvider, autoPayApiProvider, autoPayCacheProvider, loggerProvider, configManagerProvider, accountDetailsCacheProvider);
  }
}
