/*
 * Builds PaymentMethodInteractor objects for Dagger by holding one provider per constructor
 * dependency and resolving them only when an instance is requested. The instance method get
 * delegates to the static provideInstance, which calls every provider's get in a fixed order and
 * passes the results positionally to the interactor's constructor. The static create method is how
 * callers obtain a factory wired to a given set of providers. Nothing is shared between builds
 * beyond the providers themselves, so each get yields a new interactor.
 */
package rogers.platform.feature.billing.ui.paymentmethod2;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.utils.LoadingHandler;
import rogers.platform.common.utils.Logger;
import rogers.platform.sdk.omniture.OmnitureFacade;
import rogers.platform.service.AppSession;
import rogers.platform.service.akamai.manager.config.ConfigManager;
import rogers.platform.service.api.autopay.AutoPayApi;
import rogers.platform.service.api.cache.v1.customer.AccountBillingCache;
import rogers.platform.service.api.cache.v1.customer.AccountDetailsCache;
import rogers.platform.service.api.microservices.service.AccountPaymentApi;
import rogers.platform.service.data.SessionFacade;

public final class PaymentMethodInteractor_Factory implements Factory<PaymentMethodInteractor> {
  /**
   * Supplies the view the interactor talks back to; like every other provider field here, it is
   * public and final and set once in the constructor.
   */
  public final Provider<PaymentMethodContract.View> viewProvider;

  public final Provider<AppSession> appSessionProvider;

  public final Provider<SessionFacade> sessionFacadeProvider;

  public final Provider<SchedulerFacade> schedulerFacadeProvider;

  public final Provider<LoadingHandler> loadingHandlerProvider;

  public final Provider<AccountBillingCache> accountBillingCacheProvider;

  public final Provider<AccountPaymentApi> accountPaymentApiProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<OmnitureFacade> omnitureFacadeProvider;

  public final Provider<AutoPayApi> autoPayApiProvider;

  public final Provider<ConfigManager> configManagerProvider;

  public final Provider<AccountDetailsCache> accountDetailsCacheProvider;

  /**
   * Stores the twelve providers without calling them, so no dependency is created until get runs;
   * parameter order is the same in the constructor, provideInstance and create.
   */
  public PaymentMethodInteractor_Factory(Provider<PaymentMethodContract.View> viewProvider,
      Provider<AppSession> appSessionProvider, Provider<SessionFacade> sessionFacadeProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider,
      Provider<LoadingHandler> loadingHandlerProvider,
      Provider<AccountBillingCache> accountBillingCacheProvider,
      Provider<AccountPaymentApi> accountPaymentApiProvider, Provider<Logger> loggerProvider,
      Provider<OmnitureFacade> omnitureFacadeProvider, Provider<AutoPayApi> autoPayApiProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<AccountDetailsCache> accountDetailsCacheProvider) {
    this.viewProvider = viewProvider;
    this.appSessionProvider = appSessionProvider;
    this.sessionFacadeProvider = sessionFacadeProvider;
    this.schedulerFacadeProvider = schedulerFacadeProvider;
    this.loadingHandlerProvider = loadingHandlerProvider;
    this.accountBillingCacheProvider = accountBillingCacheProvider;
    this.accountPaymentApiProvider = accountPaymentApiProvider;
    this.loggerProvider = loggerProvider;
    this.omnitureFacadeProvider = omnitureFacadeProvider;
    this.autoPayApiProvider = autoPayApiProvider;
    this.configManagerProvider = configManagerProvider;
    this.accountDetailsCacheProvider = accountDetailsCacheProvider;
  }

  /**
   * Creates a new interactor on every call, since nothing is cached here.
   */
  @Override
  public PaymentMethodInteractor get() {
    return provideInstance(viewProvider, appSessionProvider, sessionFacadeProvider,
        schedulerFacadeProvider, loadingHandlerProvider, accountBillingCacheProvider,
        accountPaymentApiProvider, loggerProvider, omnitureFacadeProvider, autoPayApiProvider,
        configManagerProvider, accountDetailsCacheProvider);
  }

  /**
   * The twelve constructor parameters all have distinct types, so a reordering here fails to
   * compile rather than wiring a value into the wrong slot. If any provider throws, the interactor
   * is not built and the exception propagates out of get.
   */
  public static PaymentMethodInteractor provideInstance(
      Provider<PaymentMethodContract.View> viewProvider, Provider<AppSession> appSessionProvider,
      Provider<SessionFacade> sessionFacadeProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider,
      Provider<LoadingHandler> loadingHandlerProvider,
      Provider<AccountBillingCache> accountBillingCacheProvider,
      Provider<AccountPaymentApi> accountPaymentApiProvider, Provider<Logger> loggerProvider,
      Provider<OmnitureFacade> omnitureFacadeProvider, Provider<AutoPayApi> autoPayApiProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<AccountDetailsCache> accountDetailsCacheProvider) {
    // Provider results are evaluated left to right, as Java argument order requires, so a provider
    // with side effects runs before the ones listed after it.
    return new PaymentMethodInteractor(viewProvider.get(), appSessionProvider.get(),
        sessionFacadeProvider.get(), schedulerFacadeProvider.get(), loadingHandlerProvider.get(),
        accountBillingCacheProvider.get(), accountPaymentApiProvider.get(), loggerProvider.get(),
        omnitureFacadeProvider.get(), autoPayApiProvider.get(), configManagerProvider.get(),
        accountDetailsCacheProvider.get());
  }

  /**
   * Wraps the given providers in a factory without touching them; calling get on the result is
   * what triggers construction.
   */
  public static PaymentMethodInteractor_Factory create(
      Provider<PaymentMethodContract.View> viewProvider, Provider<AppSession> appSessionProvider,
      Provider<SessionFacade> sessionFacadeProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider,
      Provider<LoadingHandler> loadingHandlerProvider,
      Provider<AccountBillingCache> accountBillingCacheProvider,
      Provider<AccountPaymentApi> accountPaymentApiProvider, Provider<Logger> loggerProvider,
      Provider<OmnitureFacade> omnitureFacadeProvider, Provider<AutoPayApi> autoPayApiProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<AccountDetailsCache> accountDetailsCacheProvider) {
    return new PaymentMethodInteractor_Factory(viewProvider, appSessionProvider,
        sessionFacadeProvider, schedulerFacadeProvider, loadingHandlerProvider,
        accountBillingCacheProvider, accountPaymentApiProvider, loggerProvider,
        omnitureFacadeProvider, autoPayApiProvider, configManagerProvider,
        accountDetailsCacheProvider);
  }
}
