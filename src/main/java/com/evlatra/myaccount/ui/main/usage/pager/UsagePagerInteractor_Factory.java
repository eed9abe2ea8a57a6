/*
 * Builds a UsagePagerInteractor from ten providers. They are a cache-control object, six caches
 * (usage summary, plan, account billing, usage details, current top-up and WProfileCache), the
 * pager fragment, and two session objects. The constructor or create stores the providers. get
 * forwards them to the static provideInstance, which reads each once and passes the values
 * positionally to the interactor's constructor. No interactor is cached, so each get call builds a
 * new one; whether the caches are shared between interactors depends on how their own providers
 * are bound.
 */
package com.evlatra.myaccount.ui.main.usage.pager;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.feature.topup.api.cache.CurrentTopUpCache;
import rogers.platform.feature.usage.api.cache.PlanCache;
import rogers.platform.feature.usage.api.cache.UsageDetailsCache;
import rogers.platform.feature.usage.api.cache.UsageSummaryCache;
import rogers.platform.feature.w.api.cache.WProfileCache;
import rogers.platform.service.AppSession;
import rogers.platform.service.api.cache.AppCacheControl;
import rogers.platform.service.api.cache.v1.customer.AccountBillingCache;
import rogers.platform.service.data.SessionFacade;

public final class UsagePagerInteractor_Factory implements Factory<UsagePagerInteractor> {
  public final Provider<AppCacheControl> appCacheControlProvider;

  public final Provider<UsageSummaryCache> usageSummaryCacheProvider;

  public final Provider<PlanCache> planCacheProvider;

  public final Provider<AccountBillingCache> accountBillingCacheProvider;

  public final Provider<UsageDetailsCache> usageDetailsCacheProvider;

  public final Provider<CurrentTopUpCache> currentTopUpCacheProvider;

  public final Provider<WProfileCache> wProfileCacheProvider;

  /**
   * The interactor takes the UsagePagerFragment itself, read from this provider at build time, so
   * each interactor built here is bound to whichever fragment instance the provider returns then.
   */
  public final Provider<UsagePagerFragment> fragmentProvider;

  public final Provider<SessionFacade> sessionFacadeProvider;

  public final Provider<AppSession> appSessionProvider;

  /**
   * Stores the ten providers without reading any, so no dependency is produced until get is
   * called.
   */
  public UsagePagerInteractor_Factory(Provider<AppCacheControl> appCacheControlProvider,
      Provider<UsageSummaryCache> usageSummaryCacheProvider, Provider<PlanCache> planCacheProvider,
      Provider<AccountBillingCache> accountBillingCacheProvider,
      Provider<UsageDetailsCache> usageDetailsCacheProvider,
      Provider<CurrentTopUpCache> currentTopUpCacheProvider,
      Provider<WProfileCache> wProfileCacheProvider, Provider<UsagePagerFragment> fragmentProvider,
      Provider<SessionFacade> sessionFacadeProvider, Provider<AppSession> appSessionProvider) {
    this.appCacheControlProvider = appCacheControlProvider;
    this.usageSummaryCacheProvider = usageSummaryCacheProvider;
    this.planCacheProvider = planCacheProvider;
    this.accountBillingCacheProvider = accountBillingCacheProvider;
    this.usageDetailsCacheProvider = usageDetailsCacheProvider;
    this.currentTopUpCacheProvider = currentTopUpCacheProvider;
    this.wProfileCacheProvider = wProfileCacheProvider;
    this.fragmentProvider = fragmentProvider;
    this.sessionFacadeProvider = sessionFacadeProvider;
    this.appSessionProvider = appSessionProvider;
  }

  @Override
  public UsagePagerInteractor get() {
    // Passing the stored fields straight through keeps a single construction path shared by get
    // and by direct callers of provideInstance.
    return provideInstance(appCacheControlProvider, usageSummaryCacheProvider, planCacheProvider, accountBillingCacheProvider, usageDetailsCacheProvider, currentTopUpCacheProvider, wProfileCacheProvider, fragmentProvider, sessionFacadeProvider, appSessionProvider);
  }

  public static UsagePagerInteractor_Factory create(
      Provider<AppCacheControl> appCacheControlProvider,
      Provider<UsageSummaryCache> usageSummaryCacheProvider, Provider<PlanCache> planCacheProvider,
      Provider<AccountBillingCache> accountBillingCacheProvider,
      Provider<UsageDetailsCache> usageDetailsCacheProvider,
      Provider<CurrentTopUpCache> currentTopUpCacheProvider,
      Provider<WProfileCache> wProfileCacheProvider, Provider<UsagePagerFragment> fragmentProvider,
      Provider<SessionFacade> sessionFacadeProvider, Provider<AppSession> appSessionProvider) {
    return new UsagePagerInteractor_Factory(appCacheControlProvider, usageSummaryCacheProvider, planCacheProvider, accountBillingCacheProvider, usageDetailsCacheProvider, currentTopUpCacheProvider, wProfileCacheProvider, fragmentProvider, sessionFacadeProvider, appSessionProvider);
  }

  /**
   * Static, so callers that already hold the providers can build an interactor without a factory
   * instance.
   */
  public static UsagePagerInteractor provideInstance(
      Provider<AppCacheControl> appCacheControlProvider,
      Provider<UsageSummaryCache> usageSummaryCacheProvider, Provider<PlanCache> planCacheProvider,
      Provider<AccountBillingCache> accountBillingCacheProvider,
      Provider<UsageDetailsCache> usageDetailsCacheProvider,
      Provider<CurrentTopUpCache> currentTopUpCacheProvider,
      Provider<WProfileCache> wProfileCacheProvider, Provider<UsagePagerFragment> fragmentProvider,
      Provider<SessionFacade> sessionFacadeProvider, Provider<AppSession> appSessionProvider) {
    // All ten arguments are positional, so a change to the interactor's constructor must be
    // mirrored here, in get and in create; the providers are read left to right, and a throw from
    // any of them means no interactor is built.
    return new UsagePagerInteractor(appCacheControlProvider.get(), usageSummaryCacheProvider.get(), planCacheProvider.get(), accountBillingCacheProvider.get(), usageDetailsCacheProvider.get(), currentTopUpCacheProvider.get(), wProfileCacheProvider.get(), fragmentProvider.get(), sessionFacadeProvider.get(), appSessionProvider.get());
  }
}
