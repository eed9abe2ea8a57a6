/*
 * Assembles the BillingFacade. get() passes seven stored providers to provideInstance, which
 * resolves each one and calls FeatureBillingModule.provideBillingFacade with the session, billing
 * session, accessories facade, config manager, language facade, string provider and scheduler. The
 * module performs the construction; this class gathers its inputs in a fixed order and rejects a
 * null result. The static methods give the same path to callers that have no factory object or
 * that already hold the resolved values.
 */
package com.evlatra.myaccount.injection.modules.feature;

import com.evlatra.myaccount.injection.facades.BillingFacade;
import com.prilano.platform.nonsim.AccessoriesFacade;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.resources.LanguageFacade;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.feature.billing.BillingSession;
import rogers.platform.service.AppSession;
import rogers.platform.service.akamai.manager.config.ConfigManager;

public final class FeatureBillingModule_ProvideBillingFacadeFactory
    implements Factory<BillingFacade> {
  /**
   * The module that builds the facade. It is shared by every get() on this factory.
   */
  public final FeatureBillingModule module;

  public final Provider<AppSession> sessionProvider;

  public final Provider<BillingSession> billingSessionProvider;

  /**
   * This comes from a package outside the billing feature, but it is resolved the same way as the
   * other inputs.
   */
  public final Provider<AccessoriesFacade> accessoriesProvider;

  public final Provider<ConfigManager> configManagerProvider;

  public final Provider<LanguageFacade> languageProvider;

  public final Provider<StringProvider> stringProvider;

  public final Provider<SchedulerFacade> schedulerProvider;

  /**
   * This stores the providers only. None is called until get(), so constructing the factory
   * resolves no dependency.
   */
  public FeatureBillingModule_ProvideBillingFacadeFactory(
      FeatureBillingModule module,
      Provider<AppSession> sessionProvider,
      Provider<BillingSession> billingSessionProvider,
      Provider<AccessoriesFacade> accessoriesProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<LanguageFacade> languageProvider,
      Provider<StringProvider> stringProvider,
      Provider<SchedulerFacade> schedulerProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
    this.billingSessionProvider = billingSessionProvider;
    this.accessoriesProvider = accessoriesProvider;
    this.configManagerProvider = configManagerProvider;
    this.languageProvider = languageProvider;
    this.stringProvider = stringProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public BillingFacade get() {
    // Each call resolves all seven providers afresh and asks the module again. This class keeps no
    // facade between calls.
    return provideInstance(
        module,
        sessionProvider,
        billingSessionProvider,
        accessoriesProvider,
        configManagerProvider,
        languageProvider,
        stringProvider,
        schedulerProvider);
  }

  public static FeatureBillingModule_ProvideBillingFacadeFactory create(
      FeatureBillingModule module,
      Provider<AppSession> sessionProvider,
      Provider<BillingSession> billingSessionProvider,
      Provider<AccessoriesFacade> accessoriesProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<LanguageFacade> languageProvider,
      Provider<StringProvider> stringProvider,
      Provider<SchedulerFacade> schedulerProvider) {
    return new FeatureBillingModule_ProvideBillingFacadeFactory(
        module,
        sessionProvider,
        billingSessionProvider,
        accessoriesProvider,
        configManagerProvider,
        languageProvider,
        stringProvider,
        schedulerProvider);
  }

  public static BillingFacade provideInstance(
      FeatureBillingModule module,
      Provider<AppSession> sessionProvider,
      Provider<BillingSession> billingSessionProvider,
      Provider<AccessoriesFacade> accessoriesProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<LanguageFacade> languageProvider,
      Provider<StringProvider> stringProvider,
      Provider<SchedulerFacade> schedulerProvider) {
    // Arguments are evaluated left to right: the app session first, then the billing session, and
    // so on down to the scheduler last. If any provider throws, none after it is resolved and the
    // module is not called.
    return provideBillingFacade(
        module,
        sessionProvider.get(),
        billingSessionProvider.get(),
        accessoriesProvider.get(),
        configManagerProvider.get(),
        languageProvider.get(),
        stringProvider.get(),
        schedulerProvider.get());
  }

  /**
   * This takes values that are already resolved. Their order matches the module method's
   * parameters, so a caller with the objects in hand can build a facade directly.
   */
  public static BillingFacade provideBillingFacade(
      FeatureBillingModule instance,
      AppSession appSession,
      BillingSession billingSession,
      AccessoriesFacade accessoriesFacade,
      ConfigManager configManager,
      LanguageFacade languageFacade,
      StringProvider stringProvider,
      SchedulerFacade schedulerFacade) {
    // A null facade from the module throws NullPointerException with the message below instead of
    // being injected.
    return Preconditions.checkNotNull(
        instance.provideBillingFacade(
            appSession,
            billingSession,
            accessoriesFacade,
            configManager,
            languageFacade,
            stringProvider,
            schedulerFacade),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
