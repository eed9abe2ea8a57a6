/*
 * Supplies AvailableTopUpCache.Provider by asking
 * FeatureAddDataModule.provideAvailableTopUpCacheProvider, a method with no inputs. get(),
 * provideInstance and the static provide method form a straight chain, and the module reference is
 * the only state.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.feature.topup.api.cache.AvailableTopUpCache;

public final class FeatureAddDataModule_ProvideAvailableTopUpCacheProviderFactory implements Factory<AvailableTopUpCache.Provider> {
  public final FeatureAddDataModule module;

  public FeatureAddDataModule_ProvideAvailableTopUpCacheProviderFactory(
      FeatureAddDataModule module) {
    this.module = module;
  }

  @Override
  public AvailableTopUpCache.Provider get() {
    return provideInstance(module);
  }

  public static FeatureAddDataModule_ProvideAvailableTopUpCacheProviderFactory create(
      FeatureAddDataModule module) {
    return new FeatureAddDataModule_ProvideAvailableTopUpCacheProviderFactory(module);
  }

  public static AvailableTopUpCache.Provider provideInstance(FeatureAddDataModule module) {
    return provideAvailableTopUpCacheProvider(module);
  }

  public static AvailableTopUpCache.Provider provideAvailableTopUpCacheProvider(
      FeatureAddDataModule instance) {
    // No caching happens here, so every get() reaches the module, and a null result fails with a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideAvailableTopUpCacheProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
