/*
 * Builds BillingInteractor instances for Dagger from eleven providers, each matching one
 * constructor argument. create or the public constructor stores the providers; get passes them to
 * the static provideInstance, which resolves each provider once per call and invokes the
 * constructor positionally. Nothing is cached, so every get yields a new interactor. The first
 * eight provider types and their order are the same as in BankBannerService_Factory; the last
 * three are a ConfigManager, the AccountDetailsCache and a PromiseToPayCache.
 */
package rogers.platform.feature.billing.ui.billing.billing;

import com.prilano.platform.nonsim.AccessoriesFacade;
import com.prilano.platform.qualtrics.QualtricsFacade;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.utils.Logger;
import rogers.platform.sdk.omniture.OmnitureFacade;
import rogers.platform.service.AppSession;
import rogers.platform.service.akamai.manager.config.ConfigManager;
import rogers.platform.service.api.cache.v1.customer.AccountBillingCache;
import rogers.platform.service.api.cache.v1.customer.AccountDetailsCache;
import rogers.platform.service.api.cache.v1.customer.PromiseToPayCache;
import rogers.platform.service.data.SessionFacade;
import rogers.platform.service.rating.AppRatingFacade;

/**
 * Holds the providers as public final fields; their order mirrors BillingInteractor's constructor.
 */
public final class BillingInteractor_Factory implements Factory<BillingInteractor> {
  public final Provider<AppSession> appSessionProvider;

  public final Provider<SessionFacade> sessionFacadeProvider;

  public final Provider<AccountBillingCache> accountBillingCacheProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<QualtricsFacade> qualtricsFacadeProvider;

  public final Provider<AppRatingFacade> appRatingFacadeProvider;

  public final Provider<OmnitureFacade> omnitureFacadeProvider;

  public final Provider<AccessoriesFacade> accessoriesFacadeProvider;

  public final Provider<ConfigManager> configManagerProvider;

  public final Provider<AccountDetailsCache> accountDetailsCacheProvider;

  public final Provider<PromiseToPayCache> promiseToPayCacheProvider;

  /**
   * Stores each provider without resolving it, so building the factory creates no dependencies; a
   * null provider throws NullPointerException only later, inside provideInstance.
   */
  public BillingInteractor_Factory(Provider<AppSession> appSessionProvider,
      Provider<SessionFacade> sessionFacadeProvider,
      Provider<AccountBillingCache> accountBillingCacheProvider, Provider<Logger> loggerProvider,
      Provider<QualtricsFacade> qualtricsFacadeProvider,
      Provider<AppRatingFacade> appRatingFacadeProvider,
      Provider<OmnitureFacade> omnitureFacadeProvider,
      Provider<AccessoriesFacade> accessoriesFacadeProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<AccountDetailsCache> accountDetailsCacheProvider,
      Provider<PromiseToPayCache> promiseToPayCacheProvider) {
    this.appSessionProvider = appSessionProvider;
    this.sessionFacadeProvider = sessionFacadeProvider;
    this.accountBillingCacheProvider = accountBillingCacheProvider;
    this.loggerProvider = loggerProvider;
    this.qualtricsFacadeProvider = qualtricsFacadeProvider;
    this.appRatingFacadeProvider = appRatingFacadeProvider;
    this.omnitureFacadeProvider = omnitureFacadeProvider;
    this.accessoriesFacadeProvider = accessoriesFacadeProvider;
    this.configManagerProvider = configManagerProvider;
    this.accountDetailsCacheProvider = accountDetailsCacheProvider;
    this.promiseToPayCacheProvider = promiseToPayCacheProvider;
  }

  /**
   * Delegates to provideInstance with all eleven stored providers in declaration order; repeated
   * calls build separate BillingInteractor objects.
   */
  @Override
  public BillingInteractor get() {
    return provideInstance(appSessionProvider, sessionFacadeProvider, accountBillingCacheProvider, loggerProvider, qualtricsFacadeProvider, appRatingFacadeProvider, omnitureFacadeProvider, accessoriesFacadeProvider, configManagerProvider, accountDetailsCacheProvider, promiseToPayCacheProvider);
  }

  /**
   * Static factory method with the same parameter order as the constructor; returns a new factory
   * on each call.
   */
  public static BillingInteractor_Factory create(Provider<AppSession> appSessionProvider,
      Provider<SessionFacade> sessionFacadeProvider,
      Provider<AccountBillingCache> accountBillingCacheProvider, Provider<Logger> loggerProvider,
      Provider<QualtricsFacade> qualtricsFacadeProvider,
      Provider<AppRatingFacade> appRatingFacadeProvider,
      Provider<OmnitureFacade> omnitureFacadeProvider,
      Provider<AccessoriesFacade> accessoriesFacadeProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<AccountDetailsCache> accountDetailsCacheProvider,
      Provider<PromiseToPayCache> promiseToPayCacheProvider) {
    return new BillingInteractor_Factory(appSessionProvider, sessionFacadeProvider, accountBillingCacheProvider, loggerProvider, qualtricsFacadeProvider, appRatingFacadeProvider, omnitureFacadeProvider, accessoriesFacadeProvider, configManagerProvider, accountDetailsCacheProvider, promiseToPayCacheProvider);
  }

  /**
   * Resolves the providers and constructs the interactor; callable without a factory instance.
   */
  public static BillingInteractor provideInstance(Provider<AppSession> appSessionProvider,
      Provider<SessionFacade> sessionFacadeProvider,
      Provider<AccountBillingCache> accountBillingCacheProvider, Provider<Logger> loggerProvider,
      Provider<QualtricsFacade> qualtricsFacadeProvider,
      Provider<AppRatingFacade> appRatingFacadeProvider,
      Provider<OmnitureFacade> omnitureFacadeProvider,
      Provider<AccessoriesFacade> accessoriesFacadeProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<AccountDetailsCache> accountDetailsCacheProvider,
      Provider<PromiseToPayCache> promiseToPayCacheProvider) {
    // Arguments are evaluated left to right, so appSessionProvider.get runs first and
    // promiseToPayCacheProvider.get last; if one throws, later providers are not consulted and no
    // interactor is built. Any reordering must track the constructor, since each position expects
    // a specific type.
    return new BillingInteractor(appSessionProvider.get(), sessionFacadeProvider.get(), accountBillingCacheProvider.get(), loggerProvider.get(), qualtricsFacadeProvider.get(), appRatingFacadeProvider.get(), omnitureFacadeProvider.get(), accessoriesFacadeProvider.get(), configManagerProvider.get(), accountDetailsCacheProvider.get(), promiseToPayCacheProvider.get());
  }
}
