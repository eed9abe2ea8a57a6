/*
 * Supplies a CalloutMessageFacade from the module's provideCalloutMessageFacade, which takes five
 * collaborators: a StringProvider, a UsageDetailsCache, a WFeatureFacade, a CalloutMessageProvider
 * and a SchedulerFacade. Each comes from its own Provider field. provideInstance resolves them in
 * that order and passes them on to proxyProvideCalloutMessageFacade. The final step turns a null
 * result into an exception, and because nothing is stored, every get() resolves all five and calls
 * the module again.
 */
package com.evlatra.myaccount.injection.modules.common;

import com.evlatra.myaccount.injection.facades.CalloutMessageFacade;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.feature.usage.api.cache.UsageDetailsCache;
import rogers.platform.feature.usage.ui.overview.overview.providers.CalloutMessageProvider;
import rogers.platform.feature.w.injection.WFeatureFacade;

public final class CommonModule_ProvideCalloutMessageFacadeFactory implements Factory<CalloutMessageFacade> {
  public final CommonModule module;

  /**
   * Despite its name, this is a javax.inject Provider of a StringProvider, not a StringProvider
   * itself; get() is called on it in provideInstance.
   */
  public final Provider<StringProvider> stringProvider;

  /**
   * Also a Provider, yielding the cache rather than being the cache.
   */
  public final Provider<UsageDetailsCache> usageDetailsCache;

  public final Provider<WFeatureFacade> wFeatureFacadeProvider;

  public final Provider<CalloutMessageProvider> calloutMessageProvider;

  public final Provider<SchedulerFacade> schedulerFacadeProvider;

  /**
   * Stores all six arguments unchanged; nulls are not caught until get().
   */
  public CommonModule_ProvideCalloutMessageFacadeFactory(CommonModule module,
      Provider<StringProvider> stringProvider, Provider<UsageDetailsCache> usageDetailsCache,
      Provider<WFeatureFacade> wFeatureFacadeProvider,
      Provider<CalloutMessageProvider> calloutMessageProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider) {
    this.module = module;
    this.stringProvider = stringProvider;
    this.usageDetailsCache = usageDetailsCache;
    this.wFeatureFacadeProvider = wFeatureFacadeProvider;
    this.calloutMessageProvider = calloutMessageProvider;
    this.schedulerFacadeProvider = schedulerFacadeProvider;
  }

  @Override
  public CalloutMessageFacade get() {
    return provideInstance(module, stringProvider, usageDetailsCache, wFeatureFacadeProvider, calloutMessageProvider, schedulerFacadeProvider);
  }

  public static CommonModule_ProvideCalloutMessageFacadeFactory create(CommonModule module,
      Provider<StringProvider> stringProvider, Provider<UsageDetailsCache> usageDetailsCache,
      Provider<WFeatureFacade> wFeatureFacadeProvider,
      Provider<CalloutMessageProvider> calloutMessageProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider) {
    return new CommonModule_ProvideCalloutMessageFacadeFactory(module, stringProvider, usageDetailsCache, wFeatureFacadeProvider, calloutMessageProvider, schedulerFacadeProvider);
  }

  public static CalloutMessageFacade provideInstance(CommonModule module,
      Provider<StringProvider> stringProvider, Provider<UsageDetailsCache> usageDetailsCache,
      Provider<WFeatureFacade> wFeatureFacadeProvider,
      Provider<CalloutMessageProvider> calloutMessageProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider) {
    // Five get() calls run in left-to-right order. If one throws, the later Providers are not
    // asked and the module is not called.
    return proxyProvideCalloutMessageFacade(module, stringProvider.get(), usageDetailsCache.get(), wFeatureFacadeProvider.get(), calloutMessageProvider.get(), schedulerFacadeProvider.get());
  }

  public static CalloutMessageFacade proxyProvideCalloutMessageFacade(CommonModule instance,
      StringProvider stringProvider, UsageDetailsCache usageDetailsCache,
      WFeatureFacade wFeatureFacade, CalloutMessageProvider calloutMessageProvider,
      SchedulerFacade schedulerFacade) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideCalloutMessageFacade(stringProvider, usageDetailsCache, wFeatureFacade, calloutMessageProvider, schedulerFacade), "Cannot return null from a non-@Nullable @Provides method");
  }
}
