/*
 * Constructs OneInstalmentInteractor objects from five providers: a billing session, an account
 * billing cache, an account payment API, a loading handler and a logger. The constructor only
 * stores the providers, and nothing is resolved until get() runs. get() routes through the static
 * provideInstance, so the same construction can be done without a factory object. create() is a
 * static alternative to the constructor.
 */
package rogers.platform.feature.billing.ui.ptp.ptp;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.utils.LoadingHandler;
import rogers.platform.common.utils.Logger;
import rogers.platform.feature.billing.BillingSession;
import rogers.platform.service.api.cache.v1.customer.AccountBillingCache;
import rogers.platform.service.api.microservices.service.AccountPaymentApi;

public final class OneInstalmentInteractor_Factory implements Factory<OneInstalmentInteractor> {
  /**
   * Providers are held rather than resolved values, so each get() pulls whatever instances the
   * bindings supply at build time.
   */
  public final Provider<BillingSession> billingSessionProvider;

  public final Provider<AccountBillingCache> accountBillingCacheProvider;

  public final Provider<AccountPaymentApi> accountPaymentApiProvider;

  public final Provider<LoadingHandler> loadingHandlerProvider;

  public final Provider<Logger> loggerProvider;

  public OneInstalmentInteractor_Factory(Provider<BillingSession> billingSessionProvider,
      Provider<AccountBillingCache> accountBillingCacheProvider,
      Provider<AccountPaymentApi> accountPaymentApiProvider,
      Provider<LoadingHandler> loadingHandlerProvider, Provider<Logger> loggerProvider) {
    this.billingSessionProvider = billingSessionProvider;
    this.accountBillingCacheProvider = accountBillingCacheProvider;
    this.accountPaymentApiProvider = accountPaymentApiProvider;
    this.loadingHandlerProvider = loadingHandlerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public OneInstalmentInteractor get() {
    return provideInstance(billingSessionProvider, accountBillingCacheProvider, accountPaymentApiProvider, loadingHandlerProvider, loggerProvider);
  }

  public static OneInstalmentInteractor_Factory create(
      Provider<BillingSession> billingSessionProvider,
      Provider<AccountBillingCache> accountBillingCacheProvider,
      Provider<AccountPaymentApi> accountPaymentApiProvider,
      Provider<LoadingHandler> loadingHandlerProvider, Provider<Logger> loggerProvider) {
    return new OneInstalmentInteractor_Factory(billingSessionProvider, accountBillingCacheProvider, accountPaymentApiProvider, loadingHandlerProvider, loggerProvider);
  }

  public static OneInstalmentInteractor provideInstance(Provider<BillingSession> billingSessionProvider,
      Provider<AccountBillingCache> accountBillingCacheProvider,
      Provider<AccountPaymentApi> accountPaymentApiProvider,
      Provider<LoadingHandler> loadingHandlerProvider, Provider<Logger> loggerProvider) {
    // Each provider's get() is called once per interactor, in constructor-parameter order. A new
    // OneInstalmentInteractor is returned every time, so any sharing across calls depends on how
    // the providers themselves are scoped.
    return new OneInstalmentInteractor(billingSessionProvider.get(), accountBillingCacheProvider.get(), accountPaymentApiProvider.get(), loadingHandlerProvider.get(), loggerProvider.get());
  }
}
