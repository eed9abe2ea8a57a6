/*
 * Dagger factory that builds a PromiseToPayInteractor from five providers: billing session,
 * account billing cache, payment API, loading handler and logger. The providers are only stored at
 * construction. Each get call resolves all five, in that order, and passes them to a new
 * interactor, so no two get calls share the same interactor instance.
 */
package com.evlatra.myaccount.ui.main.ptp.ptp;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.utils.LoadingHandler;
import rogers.platform.common.utils.Logger;
import rogers.platform.feature.billing.BillingSession;
import rogers.platform.service.api.cache.v1.customer.AccountBillingCache;
import rogers.platform.service.api.microservices.service.AccountPaymentApi;

public final class PromiseToPayInteractor_Factory implements Factory<PromiseToPayInteractor> {
  /**
   * The five provider fields are public, and this class never changes them after the constructor
   * sets them.
   */
  public final Provider<BillingSession> billingSession;

  public final Provider<AccountBillingCache> accountBillingCache;

  public final Provider<AccountPaymentApi> accountPaymentApi;

  public final Provider<LoadingHandler> loadingHandler;

  public final Provider<Logger> logger;

  public PromiseToPayInteractor_Factory(Provider<BillingSession> billingSession,
      Provider<AccountBillingCache> accountBillingCache,
      Provider<AccountPaymentApi> accountPaymentApi, Provider<LoadingHandler> loadingHandler,
      Provider<Logger> logger) {
    this.billingSession = billingSession;
    this.accountBillingCache = accountBillingCache;
    this.accountPaymentApi = accountPaymentApi;
    this.loadingHandler = loadingHandler;
    this.logger = logger;
  }

  @Override
  public PromiseToPayInteractor get() {
    // Delegates to the static provideInstance, so both paths build the interactor the same way.
    return provideInstance(billingSession, accountBillingCache, accountPaymentApi, loadingHandler, logger);
  }

  /**
   * Returns a new factory each time, unlike the no-argument factories that return a shared
   * INSTANCE.
   */
  public static PromiseToPayInteractor_Factory create(Provider<BillingSession> billingSession,
      Provider<AccountBillingCache> accountBillingCache,
      Provider<AccountPaymentApi> accountPaymentApi, Provider<LoadingHandler> loadingHandler,
      Provider<Logger> logger) {
    return new PromiseToPayInteractor_Factory(billingSession, accountBillingCache, accountPaymentApi, loadingHandler, logger);
  }

  public static PromiseToPayInteractor provideInstance(Provider<BillingSession> billingSession,
      Provider<AccountBillingCache> accountBillingCache,
      Provider<AccountPaymentApi> accountPaymentApi, Provider<LoadingHandler> loadingHandler,
      Provider<Logger> logger) {
    // The argument order here must follow the interactor constructor's parameters, because each
    // provider is read once and placed by position.
    return new PromiseToPayInteractor(billingSession.get(), accountBillingCache.get(), accountPaymentApi.get(), loadingHandler.get(), logger.get());
  }
}
