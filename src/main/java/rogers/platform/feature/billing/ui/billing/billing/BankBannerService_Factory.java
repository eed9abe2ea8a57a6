/*
 * Builds BankBannerService instances for Dagger from eleven providers, one per constructor
 * argument. The graph obtains the factory through create, holds it, and calls get whenever a
 * BankBannerService is requested; get hands every stored provider to the static provideInstance,
 * which resolves each one and passes the values positionally to the constructor. No instance is
 * cached here, so each get returns a new service, while whether its dependencies are shared
 * depends on how each provider is scoped.
 */
package rogers.platform.feature.billing.ui.billing.billing;

import com.prilano.platform.nonsim.AccessoriesFacade;
import com.prilano.platform.qualtrics.QualtricsFacade;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.utils.Logger;
import rogers.platform.common.utils.PreferenceFacade;
import rogers.platform.sdk.omniture.OmnitureFacade;
import rogers.platform.service.AppSession;
import rogers.platform.service.api.cache.v1.customer.AccountBillingCache;
import rogers.platform.service.api.cache.v1.customer.AccountDetailsCache;
import rogers.platform.service.api.microservices.service.RogersBankApi;
import rogers.platform.service.data.SessionFacade;
import rogers.platform.service.rating.AppRatingFacade;

/**
 * Immutable holder of the eleven providers; the field set and order mirror BankBannerService's
 * constructor parameters.
 */
public final class BankBannerService_Factory implements Factory<BankBannerService> {
  /**
   * Providers are stored unresolved; none is called until get runs, so building the factory
   * triggers no dependency creation.
   */
  public final Provider<AppSession> appSessionProvider;

  public final Provider<SessionFacade> sessionFacadeProvider;

  public final Provider<AccountBillingCache> accountBillingCacheProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<QualtricsFacade> qualtricsFacadeProvider;

  public final Provider<AppRatingFacade> appRatingFacadeProvider;

  public final Provider<OmnitureFacade> omnitureFacadeProvider;

  public final Provider<AccessoriesFacade> accessoriesFacadeProvider;

  public final Provider<AccountDetailsCache> accountDetailsCacheProvider;

  public final Provider<RogersBankApi> rogersBankApiProvider;

  public final Provider<PreferenceFacade> preferenceFacadeProvider;

  /**
   * Only stores the providers; a null provider is not rejected here and surfaces as a
   * NullPointerException on the first get.
   */
  public BankBannerService_Factory(Provider<AppSession> appSessionProvider,
      Provider<SessionFacade> sessionFacadeProvider,
      Provider<AccountBillingCache> accountBillingCacheProvider, Provider<Logger> loggerProvider,
      Provider<QualtricsFacade> qualtricsFacadeProvider,
      Provider<AppRatingFacade> appRatingFacadeProvider,
      Provider<OmnitureFacade> omnitureFacadeProvider,
      Provider<AccessoriesFacade> accessoriesFacadeProvider,
      Provider<AccountDetailsCache> accountDetailsCacheProvider,
      Provider<RogersBankApi> rogersBankApiProvider,
      Provider<PreferenceFacade> preferenceFacadeProvider) {
    this.appSessionProvider = appSessionProvider;
    this.sessionFacadeProvider = sessionFacadeProvider;
    this.accountBillingCacheProvider = accountBillingCacheProvider;
    this.loggerProvider = loggerProvider;
    this.qualtricsFacadeProvider = qualtricsFacadeProvider;
    this.appRatingFacadeProvider = appRatingFacadeProvider;
    this.omnitureFacadeProvider = omnitureFacadeProvider;
    this.accessoriesFacadeProvider = accessoriesFacadeProvider;
    this.accountDetailsCacheProvider = accountDetailsCacheProvider;
    this.rogersBankApiProvider = rogersBankApiProvider;
    this.preferenceFacadeProvider = preferenceFacadeProvider;
  }

  /**
   * Each call creates a fresh BankBannerService; two calls yield two distinct objects even if
   * every provider returns the same singletons.
   */
  @Override
  public BankBannerService get() {
    return provideInstance(appSessionProvider, sessionFacadeProvider, accountBillingCacheProvider,
        loggerProvider, qualtricsFacadeProvider, appRatingFacadeProvider, omnitureFacadeProvider,
        accessoriesFacadeProvider, accountDetailsCacheProvider, rogersBankApiProvider, preferenceFacadeProvider);
  }

  /**
   * Static entry point equivalent to the public constructor, with parameters in the same order.
   */
  public static BankBannerService_Factory create(Provider<AppSession> appSessionProvider,
      Provider<SessionFacade> sessionFacadeProvider,
      Provider<AccountBillingCache> accountBillingCacheProvider, Provider<Logger> loggerProvider,
      Provider<QualtricsFacade> qualtricsFacadeProvider,
      Provider<AppRatingFacade> appRatingFacadeProvider,
      Provider<OmnitureFacade> omnitureFacadeProvider,
      Provider<AccessoriesFacade> accessoriesFacadeProvider,
      Provider<AccountDetailsCache> accountDetailsCacheProvider,
      Provider<RogersBankApi> rogersBankApiProvider,
      Provider<PreferenceFacade> preferenceFacadeProvider) {
    return new BankBannerService_Factory(appSessionProvider, sessionFacadeProvider,
        accountBillingCacheProvider, loggerProvider, qualtricsFacadeProvider, appRatingFacadeProvider, omnitureFacadeProvider, accessoriesFacadeProvider, accountDetailsCacheProvider, rogersBankApiProvider, preferenceFacadeProvider);
  }

  /**
   * Static, so it can be called without a factory instance; resolves each provider exactly once
   * per call.
   */
  public static BankBannerService provideInstance(Provider<AppSession> appSessionProvider,
      Provider<SessionFacade> sessionFacadeProvider,
      Provider<AccountBillingCache> accountBillingCacheProvider, Provider<Logger> loggerProvider,
      Provider<QualtricsFacade> qualtricsFacadeProvider,
      Provider<AppRatingFacade> appRatingFacadeProvider,
      Provider<OmnitureFacade> omnitureFacadeProvider,
      Provider<AccessoriesFacade> accessoriesFacadeProvider,
      Provider<AccountDetailsCache> accountDetailsCacheProvider,
      Provider<RogersBankApi> rogersBankApiProvider,
      Provider<PreferenceFacade> preferenceFacadeProvider) {
    // Providers are resolved left to right in argument order, appSessionProvider first and
    // preferenceFacadeProvider last; the order must match BankBannerService's constructor exactly,
    // and if any get throws, no service is built and later providers are not consulted.
    return new BankBannerService(appSessionProvider.get(), sessionFacadeProvider.get(), accountBillingCacheProvider.get(), loggerProvider.get(),
        qualtricsFacadeProvider.get(), appRatingFacadeProvider.get(),
        omnitureFacadeProvider.get(), accessoriesFacadeProvider.get(), accountDetailsCacheProvider.get(), rogersBankApiProvider.get(), preferenceFacadeProvider.get());
  }
}
