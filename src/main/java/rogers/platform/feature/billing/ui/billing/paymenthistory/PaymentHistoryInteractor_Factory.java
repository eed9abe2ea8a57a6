/*
 * Builds PaymentHistoryInteractor instances for Dagger from a loading handler, the app session and
 * the account payment history cache. The constructor only stores three Providers. get delegates to
 * provideInstance, which resolves each Provider and passes the results in order to the interactor
 * constructor.
 */
package rogers.platform.feature.billing.ui.billing.paymenthistory;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.utils.LoadingHandler;
import rogers.platform.service.AppSession;
import rogers.platform.service.api.cache.v1.customer.AccountPaymentHistoryCache;

public final class PaymentHistoryInteractor_Factory implements Factory<PaymentHistoryInteractor> {
  public final Provider<LoadingHandler> loadingHandler;

  public final Provider<AppSession> appSession;

  public final Provider<AccountPaymentHistoryCache> accountPaymentHistoryCache;

  public PaymentHistoryInteractor_Factory(Provider<LoadingHandler> loadingHandler,
      Provider<AppSession> appSession,
      Provider<AccountPaymentHistoryCache> accountPaymentHistoryCache) {
    this.loadingHandler = loadingHandler;
    this.appSession = appSession;
    this.accountPaymentHistoryCache = accountPaymentHistoryCache;
  }

  @Override
  public PaymentHistoryInteractor get() {
    return provideInstance(loadingHandler, appSession, accountPaymentHistoryCache);
  }

  /**
   * This static factory is equivalent to the constructor and resolves nothing, so no dependency is
   * touched until get runs.
   */
  public static PaymentHistoryInteractor_Factory create(
      Provider<LoadingHandler> loadingHandler, Provider<AppSession> appSession,
      Provider<AccountPaymentHistoryCache> accountPaymentHistoryCache) {
    return new PaymentHistoryInteractor_Factory(loadingHandler, appSession, accountPaymentHistoryCache);
  }

  public static PaymentHistoryInteractor provideInstance(
      Provider<LoadingHandler> loadingHandler, Provider<AppSession> appSession,
      Provider<AccountPaymentHistoryCache> accountPaymentHistoryCache) {
    // Argument order must match the PaymentHistoryInteractor constructor, and each get call yields
    // a new interactor.
    return new PaymentHistoryInteractor(loadingHandler.get(), appSession.get(), accountPaymentHistoryCache.get());
  }
}
