/*
 * Supplies CurrentTopUpCache.Provider by calling
 * FeatureAddDataModule.provideCurrentTopUpCacheProvider with no arguments. Each get() travels
 * through provideInstance to the static provide method and asks the module afresh, since no
 * instance is stored.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.feature.topup.api.cache.CurrentTopUpCache;

public final class FeatureAddDataModule_ProvideCurrentTopUpCacheProviderFactory implements Factory<CurrentTopUpCache.Provider> {
  public final FeatureAddDataModule module;

  public FeatureAddDataModule_ProvideCurrentTopUpCacheProviderFactory(FeatureAddDataModule module) {
    this.module = module;
  }

  @Override
  public CurrentTopUpCache.Provider get() {
    return provideInstance(module);
  }

  public static FeatureAddDataModule_ProvideCurrentTopUpCacheProviderFactory create(
      FeatureAddDataModule module) {
    return new FeatureAddDataModule_ProvideCurrentTopUpCacheProviderFactory(module);
  }

  public static CurrentTopUpCache.Provider provideInstance(FeatureAddDataModule module) {
    return provideCurrentTopUpCacheProvider(module);
  }

  public static CurrentTopUpCache.Provider provideCurrentTopUpCacheProvider(
      FeatureAddDataModule instance) {
    // If the module yields null, this throws a NullPointerException with the given message, so
    // consumers can rely on a non-null cache provider.
    return Preconditions.checkNotNull(instance.provideCurrentTopUpCacheProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
