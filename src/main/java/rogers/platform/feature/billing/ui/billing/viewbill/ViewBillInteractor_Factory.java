/*
 * Builds ViewBillInteractor instances for Dagger from six providers: session, billing and
 * payment-history caches, Qualtrics and config. The factory keeps the providers and resolves them
 * only when get runs. The static create and provideInstance let callers build the factory or an
 * instance without holding one.
 */
package rogers.platform.feature.billing.ui.billing.viewbill;

import com.prilano.platform.qualtrics.QualtricsFacade;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.service.AppSession;
import rogers.platform.service.akamai.manager.config.ConfigManager;
import rogers.platform.service.api.cache.v1.customer.AccountBillingCache;
import rogers.platform.service.api.cache.v1.customer.AccountPaymentHistoryCache;
import rogers.platform.service.data.SessionFacade;

public final class ViewBillInteractor_Factory implements Factory<ViewBillInteractor> {
  public final Provider<AppSession> appSession;

  public final Provider<SessionFacade> sessionFacade;

  public final Provider<AccountBillingCache> accountBillingCache;

  public final Provider<QualtricsFacade> qualtricsFacade;

  public final Provider<AccountPaymentHistoryCache> accountPaymentHistoryCache;

  public final Provider<ConfigManager> configManager;

  /**
   * Only stores the providers; none is called yet, so building the factory does no dependency
   * work.
   */
  public ViewBillInteractor_Factory(Provider<AppSession> appSession,
      Provider<SessionFacade> sessionFacade, Provider<AccountBillingCache> accountBillingCache,
      Provider<QualtricsFacade> qualtricsFacade,
      Provider<AccountPaymentHistoryCache> accountPaymentHistoryCache,
      Provider<ConfigManager> configManager) {
    this.appSession = appSession;
    this.sessionFacade = sessionFacade;
    this.accountBillingCache = accountBillingCache;
    this.qualtricsFacade = qualtricsFacade;
    this.accountPaymentHistoryCache = accountPaymentHistoryCache;
    this.configManager = configManager;
  }

  @Override
  public ViewBillInteractor get() {
    // Each call builds a fresh interactor, because provideInstance always uses new. Scoping, if
    // any, has to wrap this factory.
    return provideInstance(appSession, sessionFacade, accountBillingCache, qualtricsFacade, accountPaymentHistoryCache, configManager);
  }

  public static ViewBillInteractor_Factory create(Provider<AppSession> appSession,
      Provider<SessionFacade> sessionFacade, Provider<AccountBillingCache> accountBillingCache,
      Provider<QualtricsFacade> qualtricsFacade,
      Provider<AccountPaymentHistoryCache> accountPaymentHistoryCache,
      Provider<ConfigManager> configManager) {
    // Equivalent to the constructor, kept as a static entry point that takes the same six
    // providers in the same order.
    return new ViewBillInteractor_Factory(appSession, sessionFacade, accountBillingCache, qualtricsFacade, accountPaymentHistoryCache, configManager);
  }

  public static ViewBillInteractor provideInstance(Provider<AppSession> appSession,
      Provider<SessionFacade> sessionFacade, Provider<AccountBillingCache> accountBillingCache,
      Provider<QualtricsFacade> qualtricsFacade,
      Provider<AccountPaymentHistoryCache> accountPaymentHistoryCache,
      Provider<ConfigManager> configManager) {
    // Resolves each provider once per call, left to right, and passes the results positionally.
    // Reordering these arguments or the constructor's parameters would swap values of matching
    // types silently only where types coincide, otherwise fail to compile.
    return new ViewBillInteractor(appSession.get(), sessionFacade.get(), accountBillingCache.get(), qualtricsFacade.get(), accountPaymentHistoryCache.get(), configManager.get());
  }
}
