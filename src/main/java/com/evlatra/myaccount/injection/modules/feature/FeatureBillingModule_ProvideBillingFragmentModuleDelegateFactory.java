/*
 * Supplies the billing screen's fragment module delegate. get() passes eight stored providers to
 * provideInstance, which resolves each one and calls
 * FeatureBillingModule.provideBillingFragmentModuleDelegate. Among the inputs are an
 * AccountSelectorFacade and a BillingFacade, the same types that the account selector and billing
 * facade factories above produce. The module builds the delegate; this class gathers the inputs in
 * a fixed order and rejects a null result.
 */
package com.evlatra.myaccount.injection.modules.feature;

import com.evlatra.myaccount.injection.facades.AccountSelectorFacade;
import com.evlatra.myaccount.injection.facades.BannerFacade;
import com.evlatra.myaccount.injection.facades.BillingFacade;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.utils.Logger;
import rogers.platform.feature.billing.ui.billing.billing.injection.modules.BillingFragmentModule;
import rogers.platform.feature.databytes.DataBytesFacade;
import rogers.platform.service.AppSession;
import rogers.platform.service.akamai.manager.config.ConfigManager;

public final class FeatureBillingModule_ProvideBillingFragmentModuleDelegateFactory
    implements Factory<BillingFragmentModule.Delegate> {
  /**
   * The module whose provideBillingFragmentModuleDelegate builds the result. It is held for the
   * factory's life.
   */
  public final FeatureBillingModule module;

  public final Provider<AppSession> sessionProvider;

  public final Provider<SchedulerFacade> schedulerProvider;

  public final Provider<BannerFacade> bannerProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<DataBytesFacade> dataBytesProvider;

  /**
   * This is the same type the account selector factory provides. Which binding supplies it is
   * decided by the graph, not here.
   */
  public final Provider<AccountSelectorFacade> accountSelectorProvider;

  public final Provider<ConfigManager> configManagerProvider;

  /**
   * This is resolved like every other input, once per get() call and only when a delegate is
   * requested.
   */
  public final Provider<BillingFacade> billingFacadeProvider;

  /**
   * This only stores the module and providers. No provider is called here, so building the factory
   * triggers no construction of facades.
   */
  public FeatureBillingModule_ProvideBillingFragmentModuleDelegateFactory(
      FeatureBillingModule module,
      Provider<AppSession> sessionProvider,
      Provider<SchedulerFacade> schedulerProvider,
      Provider<BannerFacade> bannerProvider,
      Provider<Logger> loggerProvider,
      Provider<DataBytesFacade> dataBytesProvider,
      Provider<AccountSelectorFacade> accountSelectorProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<BillingFacade> billingFacadeProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
    this.schedulerProvider = schedulerProvider;
    this.bannerProvider = bannerProvider;
    this.loggerProvider = loggerProvider;
    this.dataBytesProvider = dataBytesProvider;
    this.accountSelectorProvider = accountSelectorProvider;
    this.configManagerProvider = configManagerProvider;
    this.billingFacadeProvider = billingFacadeProvider;
  }

  @Override
  public BillingFragmentModule.Delegate get() {
    // Each call resolves all eight providers and asks the module again. Whether the facades are
    // shared between calls depends on the providers passed in, not on this class.
    return provideInstance(
        module,
        sessionProvider,
        schedulerProvider,
        bannerProvider,
        loggerProvider,
        dataBytesProvider,
        accountSelectorProvider,
        configManagerProvider,
        billingFacadeProvider);
  }

  public static FeatureBillingModule_ProvideBillingFragmentModuleDelegateFactory create(
      FeatureBillingModule module,
      Provider<AppSession> sessionProvider,
      Provider<SchedulerFacade> schedulerProvider,
      Provider<BannerFacade> bannerProvider,
      Provider<Logger> loggerProvider,
      Provider<DataBytesFacade> dataBytesProvider,
      Provider<AccountSelectorFacade> accountSelectorProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<BillingFacade> billingFacadeProvider) {
    return new FeatureBillingModule_ProvideBillingFragmentModuleDelegateFactory(
        module,
        sessionProvider,
        schedulerProvider,
        bannerProvider,
        loggerProvider,
        dataBytesProvider,
        accountSelectorProvider,
        configManagerProvider,
        billingFacadeProvider);
  }

  public static BillingFragmentModule.Delegate provideInstance(
      FeatureBillingModule module,
      Provider<AppSession> sessionProvider,
      Provider<SchedulerFacade> schedulerProvider,
      Provider<BannerFacade> bannerProvider,
      Provider<Logger> loggerProvider,
      Provider<DataBytesFacade> dataBytesProvider,
      Provider<AccountSelectorFacade> accountSelectorProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<BillingFacade> billingFacadeProvider) {
    // Arguments are evaluated left to right, from the app session through to the billing facade.
    // If any provider throws, the ones after it and the module method are skipped.
    return provideBillingFragmentModuleDelegate(
        module,
        sessionProvider.get(),
        schedulerProvider.get(),
        bannerProvider.get(),
        loggerProvider.get(),
        dataBytesProvider.get(),
        accountSelectorProvider.get(),
        configManagerProvider.get(),
        billingFacadeProvider.get());
  }

  /**
   * This takes values that are already resolved. Their order matches the module method's
   * parameters, so callers with the objects in hand can skip the providers.
   */
  public static BillingFragmentModule.Delegate provideBillingFragmentModuleDelegate(
      FeatureBillingModule instance,
      AppSession appSession,
      SchedulerFacade schedulerFacade,
      BannerFacade bannerFacade,
      Logger logger,
      DataBytesFacade dataBytesFacade,
      AccountSelectorFacade accountSelectorFacade,
      ConfigManager configManager,
      BillingFacade billingFacade) {
    // A null delegate from the module throws NullPointerException with the message below rather
    // than reaching the billing screen.
    return Preconditions.checkNotNull(
        instance.provideBillingFragmentModuleDelegate(
            appSession,
            schedulerFacade,
            bannerFacade,
            logger,
            dataBytesFacade,
            accountSelectorFacade,
            configManager,
            billingFacade),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
