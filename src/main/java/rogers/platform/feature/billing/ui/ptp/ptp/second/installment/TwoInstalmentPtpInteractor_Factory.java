/*
 * Builds TwoInstalmentPtpInteractor objects for Dagger from six providers: the billing session,
 * the account billing and promise-to-pay caches, the account payment API, a loading handler and a
 * logger. The factory is obtained through create or the constructor. Each get call delegates to
 * the static provideInstance, which resolves every provider and passes the results to the
 * interactor constructor. The factory keeps no built interactor, so whether interactors are shared
 * depends only on how the surrounding graph wraps this factory.
 */
package rogers.platform.feature.billing.ui.ptp.ptp.second.installment;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.utils.LoadingHandler;
import rogers.platform.common.utils.Logger;
import rogers.platform.feature.billing.BillingSession;
import rogers.platform.service.api.cache.v1.customer.AccountBillingCache;
import rogers.platform.service.api.cache.v1.customer.PromiseToPayCache;
import rogers.platform.service.api.microservices.service.AccountPaymentApi;

public final class TwoInstalmentPtpInteractor_Factory implements Factory<TwoInstalmentPtpInteractor> {
  /**
   * Each provider field is public and final. It is set once by the constructor and only read
   * afterwards, by get.
   */
  public final Provider<BillingSession> billingSessionProvider;

  public final Provider<AccountBillingCache> accountBillingCacheProvider;

  public final Provider<AccountPaymentApi> accountPaymentApiProvider;

  public final Provider<LoadingHandler> loadingHandlerProvider;

  public final Provider<PromiseToPayCache> promiseToPayCacheProvider;

  public final Provider<Logger> loggerProvider;

  /**
   * Stores the providers without calling them, so building the factory has no side effects on the
   * session, caches or API.
   */
  public TwoInstalmentPtpInteractor_Factory(Provider<BillingSession> billingSessionProvider,
      Provider<AccountBillingCache> accountBillingCacheProvider,
      Provider<AccountPaymentApi> accountPaymentApiProvider,
      Provider<LoadingHandler> loadingHandlerProvider,
      Provider<PromiseToPayCache> promiseToPayCacheProvider, Provider<Logger> loggerProvider) {
    this.billingSessionProvider = billingSessionProvider;
    this.accountBillingCacheProvider = accountBillingCacheProvider;
    this.accountPaymentApiProvider = accountPaymentApiProvider;
    this.loadingHandlerProvider = loadingHandlerProvider;
    this.promiseToPayCacheProvider = promiseToPayCacheProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public TwoInstalmentPtpInteractor get() {
    // Builds a fresh interactor on every call; nothing is cached at this level.
    return provideInstance(billingSessionProvider, accountBillingCacheProvider, accountPaymentApiProvider, loadingHandlerProvider, promiseToPayCacheProvider, loggerProvider);
  }

  /**
   * Equivalent to calling the constructor, kept as a static method so callers need not use new.
   */
  public static TwoInstalmentPtpInteractor_Factory create(
      Provider<BillingSession> billingSessionProvider,
      Provider<AccountBillingCache> accountBillingCacheProvider,
      Provider<AccountPaymentApi> accountPaymentApiProvider,
      Provider<LoadingHandler> loadingHandlerProvider,
      Provider<PromiseToPayCache> promiseToPayCacheProvider, Provider<Logger> loggerProvider) {
    return new TwoInstalmentPtpInteractor_Factory(billingSessionProvider, accountBillingCacheProvider, accountPaymentApiProvider, loadingHandlerProvider, promiseToPayCacheProvider, loggerProvider);
  }

  /**
   * Static, so it can be called with any six providers without holding a factory instance.
   */
  public static TwoInstalmentPtpInteractor provideInstance(
      Provider<BillingSession> billingSessionProvider,
      Provider<AccountBillingCache> accountBillingCacheProvider,
      Provider<AccountPaymentApi> accountPaymentApiProvider,
      Provider<LoadingHandler> loadingHandlerProvider,
      Provider<PromiseToPayCache> promiseToPayCacheProvider, Provider<Logger> loggerProvider) {
    // Each get runs in argument order, from the billing session through to the logger. An
    // exception from any one of them stops construction before the interactor constructor runs.
    return new TwoInstalmentPtpInteractor(billingSessionProvider.get(), accountBillingCacheProvider.get(), accountPaymentApiProvider.get(), loadingHandlerProvider.get(), promiseToPayCacheProvider.get(), loggerProvider.get());
  }
}
