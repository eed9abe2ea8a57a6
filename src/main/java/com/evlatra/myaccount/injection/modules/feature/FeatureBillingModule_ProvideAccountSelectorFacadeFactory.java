/*
 * Assembles the billing feature's AccountSelectorFacade. get() passes the five stored providers to
 * provideInstance, which resolves each one and hands the values to
 * FeatureBillingModule.provideAccountSelectorFacade. The module does the construction; this class
 * only gathers its inputs and insists on a non-null result. The static create, provideInstance and
 * provideAccountSelectorFacade let callers take the same path with or without a factory object.
 */
package com.evlatra.myaccount.injection.modules.feature;

import com.evlatra.myaccount.injection.facades.AccountSelectorFacade;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.utils.DemoModeFacade;
import rogers.platform.service.AppSession;
import rogers.platform.service.api.cache.v1.customer.AccountDetailsCache;

public final class FeatureBillingModule_ProvideAccountSelectorFacadeFactory
    implements Factory<AccountSelectorFacade> {
  /**
   * The module whose provideAccountSelectorFacade builds the result. It is shared by every get()
   * on this factory.
   */
  public final FeatureBillingModule module;

  public final Provider<AppSession> sessionProvider;

  public final Provider<SchedulerFacade> schedulerProvider;

  public final Provider<StringProvider> stringProvider;

  public final Provider<AccountDetailsCache> accountDetailsCacheProvider;

  public final Provider<DemoModeFacade> demoModeProvider;

  /**
   * This only stores the module and the providers. No dependency is resolved until get() is
   * called.
   */
  public FeatureBillingModule_ProvideAccountSelectorFacadeFactory(
      FeatureBillingModule module,
      Provider<AppSession> sessionProvider,
      Provider<SchedulerFacade> schedulerProvider,
      Provider<StringProvider> stringProvider,
      Provider<AccountDetailsCache> accountDetailsCacheProvider,
      Provider<DemoModeFacade> demoModeProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
    this.schedulerProvider = schedulerProvider;
    this.stringProvider = stringProvider;
    this.accountDetailsCacheProvider = accountDetailsCacheProvider;
    this.demoModeProvider = demoModeProvider;
  }

  @Override
  public AccountSelectorFacade get() {
    // Each call resolves all five providers afresh and asks the module again. Nothing is kept
    // between calls.
    return provideInstance(
        module,
        sessionProvider,
        schedulerProvider,
        stringProvider,
        accountDetailsCacheProvider,
        demoModeProvider);
  }

  public static FeatureBillingModule_ProvideAccountSelectorFacadeFactory create(
      FeatureBillingModule module,
      Provider<AppSession> sessionProvider,
      Provider<SchedulerFacade> schedulerProvider,
      Provider<StringProvider> stringProvider,
      Provider<AccountDetailsCache> accountDetailsCacheProvider,
      Provider<DemoModeFacade> demoModeProvider) {
    return new FeatureBillingModule_ProvideAccountSelectorFacadeFactory(
        module,
        sessionProvider,
        schedulerProvider,
        stringProvider,
        accountDetailsCacheProvider,
        demoModeProvider);
  }

  public static AccountSelectorFacade provideInstance(
      FeatureBillingModule module,
      Provider<AppSession> sessionProvider,
      Provider<SchedulerFacade> schedulerProvider,
      Provider<StringProvider> stringProvider,
      Provider<AccountDetailsCache> accountDetailsCacheProvider,
      Provider<DemoModeFacade> demoModeProvider) {
    // Java evaluates arguments left to right, so the session is resolved first and demo mode last.
    // If any provider throws, the later providers and the module method are never reached.
    return provideAccountSelectorFacade(
        module,
        sessionProvider.get(),
        schedulerProvider.get(),
        stringProvider.get(),
        accountDetailsCacheProvider.get(),
        demoModeProvider.get());
  }

  /**
   * This takes values that are already resolved, for callers that hold them directly. The argument
   * order matches the module method's parameters.
   */
  public static AccountSelectorFacade provideAccountSelectorFacade(
      FeatureBillingModule instance,
      AppSession appSession,
      SchedulerFacade schedulerFacade,
      StringProvider stringProvider,
      AccountDetailsCache accountDetailsCache,
      DemoModeFacade demoModeFacade) {
    // A null facade from the module throws NullPointerException with the message below instead of
    // being injected.
    return Preconditions.checkNotNull(
        instance.provideAccountSelectorFacade(
            appSession, schedulerFacade, stringProvider, accountDetailsCache, demoModeFacade),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
