/*
 * Supplies AddConfirmationFragmentModule.Delegate by resolving three caches and passing them to
 * FeatureAddDataModule.provideAddConfirmationFragmentModuleDelegate. get() passes the stored
 * providers to provideInstance, which unwraps each one and calls the static provide method. The
 * caches are fetched anew on every get(), and a null delegate is rejected before it reaches the
 * caller.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.topup.ui.add.confirmation.injection.modules.AddConfirmationFragmentModule;
import rogers.platform.feature.usage.api.cache.UsageDetailsCache;
import rogers.platform.feature.usage.api.cache.UsageSummaryCache;
import rogers.platform.feature.w.api.cache.WProfileCache;

public final class FeatureAddDataModule_ProvideAddConfirmationFragmentModuleDelegateFactory implements Factory<AddConfirmationFragmentModule.Delegate> {
  public final FeatureAddDataModule module;

  /**
   * The three cache providers are held unresolved, so no cache is fetched until get() runs; the
   * factory can therefore be built before those caches exist.
   */
  public final Provider<UsageSummaryCache> usageSummaryCacheProvider;

  public final Provider<UsageDetailsCache> usageDetailsCacheProvider;

  public final Provider<WProfileCache> wProfileCacheProvider;

  public FeatureAddDataModule_ProvideAddConfirmationFragmentModuleDelegateFactory(
      FeatureAddDataModule module, Provider<UsageSummaryCache> usageSummaryCacheProvider,
      Provider<UsageDetailsCache> usageDetailsCacheProvider,
      Provider<WProfileCache> wProfileCacheProvider) {
    this.module = module;
    this.usageSummaryCacheProvider = usageSummaryCacheProvider;
    this.usageDetailsCacheProvider = usageDetailsCacheProvider;
    this.wProfileCacheProvider = wProfileCacheProvider;
  }

  @Override
  public AddConfirmationFragmentModule.Delegate get() {
    // Delegates to the static provideInstance so the same resolution path serves both this
    // instance method and any caller holding only the providers.
    return provideInstance(module, usageSummaryCacheProvider, usageDetailsCacheProvider, wProfileCacheProvider);
  }

  public static FeatureAddDataModule_ProvideAddConfirmationFragmentModuleDelegateFactory create(
      FeatureAddDataModule module, Provider<UsageSummaryCache> usageSummaryCacheProvider,
      Provider<UsageDetailsCache> usageDetailsCacheProvider,
      Provider<WProfileCache> wProfileCacheProvider) {
    // Argument order must match the constructor: usage summary, usage details, then profile cache,
    // since two of them share the Provider type pattern only by position.
    return new FeatureAddDataModule_ProvideAddConfirmationFragmentModuleDelegateFactory(module, usageSummaryCacheProvider, usageDetailsCacheProvider, wProfileCacheProvider);
  }

  public static AddConfirmationFragmentModule.Delegate provideInstance(FeatureAddDataModule module,
      Provider<UsageSummaryCache> usageSummaryCacheProvider,
      Provider<UsageDetailsCache> usageDetailsCacheProvider,
      Provider<WProfileCache> wProfileCacheProvider) {
    // Java evaluates arguments left to right, so the summary cache is resolved first, then the
    // details cache, then the profile cache; if one get() throws, the later ones are never asked.
    return provideAddConfirmationFragmentModuleDelegate(module, usageSummaryCacheProvider.get(), usageDetailsCacheProvider.get(), wProfileCacheProvider.get());
  }

  public static AddConfirmationFragmentModule.Delegate provideAddConfirmationFragmentModuleDelegate(
      FeatureAddDataModule instance, UsageSummaryCache usageSummaryCache,
      UsageDetailsCache usageDetailsCache, WProfileCache wProfileCache) {
    // The module receives already-resolved caches, and a null result becomes a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAddConfirmationFragmentModuleDelegate(usageSummaryCache, usageDetailsCache, wProfileCache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
