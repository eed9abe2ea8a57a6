/*
 * Supplies ManageDataFragmentModule.Delegate by resolving nine dependencies and passing them to
 * FeatureAddDataModule.provideManageDataFragmentModuleDelegate. The constructor stores one
 * Provider per dependency without resolving any of them; get() hands all of them to
 * provideInstance, which calls get() on each and then calls the static provide method. Because the
 * providers are resolved on every request, each delegate is built from the values the providers
 * give at that moment. A null delegate is rejected with a NullPointerException.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.resources.LanguageFacade;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.feature.topup.ui.manage.manage.injection.modules.ManageDataFragmentModule;
import rogers.platform.feature.usage.api.cache.PlanCache;
import rogers.platform.feature.usage.api.cache.UsageDetailsCache;
import rogers.platform.feature.w.injection.WFeatureFacade;
import rogers.platform.service.AppSession;
import rogers.platform.service.akamai.manager.config.ConfigManager;
import rogers.platform.service.api.cache.v1.customer.AccountBillingCache;

public final class FeatureAddDataModule_ProvideManageDataFragmentModuleDelegateFactory implements Factory<ManageDataFragmentModule.Delegate> {
  public final FeatureAddDataModule module;

  /**
   * Each of these fields holds a Provider, not the dependency itself, so nothing is resolved until
   * get() is called and the factory can exist before its inputs are ready.
   */
  public final Provider<WFeatureFacade> wFeatureFacadeProvider;

  public final Provider<ConfigManager> configManagerProvider;

  public final Provider<AppSession> appSessionProvider;

  public final Provider<UsageDetailsCache> usageDetailsCacheProvider;

  public final Provider<AccountBillingCache> accountBillingCacheProvider;

  public final Provider<PlanCache> planCacheProvider;

  public final Provider<LanguageFacade> languageFacadeProvider;

  public final Provider<SchedulerFacade> schedulerFacadeProvider;

  /**
   * Unlike its neighbours, this field's name has no extra Provider suffix, yet it still holds a
   * Provider<StringProvider>, not a StringProvider; it is unwrapped with get() like the rest.
   */
  public final Provider<StringProvider> stringProvider;

  /**
   * Parameter order here must stay the same as in create, provideInstance and the module method,
   * because several adjacent parameters are told apart only by their position in the call chain.
   */
  public FeatureAddDataModule_ProvideManageDataFragmentModuleDelegateFactory(
      FeatureAddDataModule module, Provider<WFeatureFacade> wFeatureFacadeProvider,
      Provider<ConfigManager> configManagerProvider, Provider<AppSession> appSessionProvider,
      Provider<UsageDetailsCache> usageDetailsCacheProvider,
      Provider<AccountBillingCache> accountBillingCacheProvider,
      Provider<PlanCache> planCacheProvider, Provider<LanguageFacade> languageFacadeProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider,
      Provider<StringProvider> stringProvider) {
    this.module = module;
    this.wFeatureFacadeProvider = wFeatureFacadeProvider;
    this.configManagerProvider = configManagerProvider;
    this.appSessionProvider = appSessionProvider;
    this.usageDetailsCacheProvider = usageDetailsCacheProvider;
    this.accountBillingCacheProvider = accountBillingCacheProvider;
    this.planCacheProvider = planCacheProvider;
    this.languageFacadeProvider = languageFacadeProvider;
    this.schedulerFacadeProvider = schedulerFacadeProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public ManageDataFragmentModule.Delegate get() {
    // Passes the stored providers through unchanged; all resolution happens inside provideInstance
    // so that path is shared with static callers.
    return provideInstance(module, wFeatureFacadeProvider, configManagerProvider, appSessionProvider, usageDetailsCacheProvider, accountBillingCacheProvider, planCacheProvider, languageFacadeProvider, schedulerFacadeProvider, stringProvider);
  }

  public static FeatureAddDataModule_ProvideManageDataFragmentModuleDelegateFactory create(
      FeatureAddDataModule module, Provider<WFeatureFacade> wFeatureFacadeProvider,
      Provider<ConfigManager> configManagerProvider, Provider<AppSession> appSessionProvider,
      Provider<UsageDetailsCache> usageDetailsCacheProvider,
      Provider<AccountBillingCache> accountBillingCacheProvider,
      Provider<PlanCache> planCacheProvider, Provider<LanguageFacade> languageFacadeProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider,
      Provider<StringProvider> stringProvider) {
    // create simply calls the constructor with the same ten arguments in the same order, so any
    // new dependency has to be added to both signatures.
    return new FeatureAddDataModule_ProvideManageDataFragmentModuleDelegateFactory(module, wFeatureFacadeProvider, configManagerProvider, appSessionProvider, usageDetailsCacheProvider, accountBillingCacheProvider, planCacheProvider, languageFacadeProvider, schedulerFacadeProvider, stringProvider);
  }

  public static ManageDataFragmentModule.Delegate provideInstance(FeatureAddDataModule module,
      Provider<WFeatureFacade> wFeatureFacadeProvider,
      Provider<ConfigManager> configManagerProvider, Provider<AppSession> appSessionProvider,
      Provider<UsageDetailsCache> usageDetailsCacheProvider,
      Provider<AccountBillingCache> accountBillingCacheProvider,
      Provider<PlanCache> planCacheProvider, Provider<LanguageFacade> languageFacadeProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider,
      Provider<StringProvider> stringProvider) {
    // Arguments are evaluated left to right, so the feature facade is resolved first and the
    // StringProvider last; if any provider throws, the ones after it are never asked and no
    // delegate is built.
    return provideManageDataFragmentModuleDelegate(module, wFeatureFacadeProvider.get(), configManagerProvider.get(), appSessionProvider.get(), usageDetailsCacheProvider.get(), accountBillingCacheProvider.get(), planCacheProvider.get(), languageFacadeProvider.get(), schedulerFacadeProvider.get(), stringProvider.get());
  }

  public static ManageDataFragmentModule.Delegate provideManageDataFragmentModuleDelegate(
      FeatureAddDataModule instance, WFeatureFacade wFeatureFacade,
      ConfigManager configManager, AppSession appSession,
      UsageDetailsCache usageDetailsCache, AccountBillingCache accountBillingCache,
      PlanCache planCache, LanguageFacade languageFacade,
      SchedulerFacade schedulerFacade, StringProvider stringProvider) {
    // The module builds the delegate from the nine resolved values, and checkNotNull turns a null
    // result into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideManageDataFragmentModuleDelegate(wFeatureFacade, configManager, appSession, usageDetailsCache, accountBillingCache, planCache, languageFacade, schedulerFacade, stringProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
