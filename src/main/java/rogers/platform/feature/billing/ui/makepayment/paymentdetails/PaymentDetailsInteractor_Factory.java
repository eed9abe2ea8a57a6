/*
 * Creates PaymentDetailsInteractor instances. get() passes the three stored providers to
 * provideInstance, which resolves an AppSession, an AccountBillingCache and a Logger and calls the
 * interactor's constructor with them in that order. Each get() builds a new interactor, and any
 * sharing of the session, cache or logger depends on how those providers are bound.
 */
package rogers.platform.feature.billing.ui.makepayment.paymentdetails;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.utils.Logger;
import rogers.platform.service.AppSession;
import rogers.platform.service.api.cache.v1.customer.AccountBillingCache;

public final class PaymentDetailsInteractor_Factory implements Factory<PaymentDetailsInteractor> {
  public final Provider<AppSession> appSessionProvider;

  public final Provider<AccountBillingCache> accountBillingCacheProvider;

  public final Provider<Logger> loggerProvider;

  public PaymentDetailsInteractor_Factory(Provider<AppSession> appSessionProvider,
      Provider<AccountBillingCache> accountBillingCacheProvider,
      Provider<Logger> loggerProvider) {
    this.appSessionProvider = appSessionProvider;
    this.accountBillingCacheProvider = accountBillingCacheProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public PaymentDetailsInteractor get() {
    return provideInstance(appSessionProvider, accountBillingCacheProvider, loggerProvider);
  }

  /**
   * create only stores the providers. Nothing is resolved until get() or provideInstance runs.
   */
  public static PaymentDetailsInteractor_Factory create(Provider<AppSession> appSessionProvider,
      Provider<AccountBillingCache> accountBillingCacheProvider,
      Provider<Logger> loggerProvider) {
    return new PaymentDetailsInteractor_Factory(appSessionProvider, accountBillingCacheProvider, loggerProvider);
  }

  public static PaymentDetailsInteractor provideInstance(Provider<AppSession> appSessionProvider,
      Provider<AccountBillingCache> accountBillingCacheProvider,
      Provider<Logger> loggerProvider) {
    // A failure in any provider stops construction, and providers later in the argument list are
    // then never asked.
    return new PaymentDetailsInteractor(appSessionProvider.get(), accountBillingCacheProvider.get(), loggerProvider.get());
  }
}
