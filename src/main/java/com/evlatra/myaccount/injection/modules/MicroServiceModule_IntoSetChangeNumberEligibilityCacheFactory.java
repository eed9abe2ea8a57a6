/*
 * Makes a ChangeNumberEligibilityCache from the usage feature available as a RefreshableCache<?>
 * through a Dagger Factory. The factory holds the module and a Provider. Each get() asks the
 * Provider for the cache, lets the module's intoSetChangeNumberEligibilityCache return it under
 * the wider type, and refuses a null outcome. The static create, provideInstance and
 * intoSetChangeNumberEligibilityCache methods expose the same steps without a factory instance.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.usage.api.cache.ChangeNumberEligibilityCache;
import rogers.platform.service.api.cache.RefreshableCache;

public final class MicroServiceModule_IntoSetChangeNumberEligibilityCacheFactory implements Factory<RefreshableCache<?>> {
  public final MicroServiceModule module;

  public final Provider<ChangeNumberEligibilityCache> changeNumberEligibilityCache;

  public MicroServiceModule_IntoSetChangeNumberEligibilityCacheFactory(MicroServiceModule module,
      Provider<ChangeNumberEligibilityCache> changeNumberEligibilityCache) {
    this.module = module;
    this.changeNumberEligibilityCache = changeNumberEligibilityCache;
  }

  @Override
  public RefreshableCache<?> get() {
    return provideInstance(module, changeNumberEligibilityCache);
  }

  public static MicroServiceModule_IntoSetChangeNumberEligibilityCacheFactory create(
      MicroServiceModule module,
      Provider<ChangeNumberEligibilityCache> changeNumberEligibilityCache) {
    return new MicroServiceModule_IntoSetChangeNumberEligibilityCacheFactory(module, changeNumberEligibilityCache);
  }

  public static RefreshableCache<?> provideInstance(MicroServiceModule module,
      Provider<ChangeNumberEligibilityCache> changeNumberEligibilityCache) {
    // Resolving the Provider first means a failure while building the cache stops the call before
    // the module is reached.
    return intoSetChangeNumberEligibilityCache(module, changeNumberEligibilityCache.get());
  }

  public static RefreshableCache<?> intoSetChangeNumberEligibilityCache(
      MicroServiceModule instance, ChangeNumberEligibilityCache changeNumberEligibilityCache) {
    return Preconditions.checkNotNull(instance.intoSetChangeNumberEligibilityCache(changeNumberEligibilityCache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
