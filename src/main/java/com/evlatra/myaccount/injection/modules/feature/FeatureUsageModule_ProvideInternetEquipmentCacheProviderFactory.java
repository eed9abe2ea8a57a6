/*
 * Builds an InternetEquipmentCache.Provider in FeatureUsageModule from a ServiceDetailsCache.
 * get() passes the module and the ServiceDetailsCache Provider to provideInstance. provideInstance
 * resolves the cache and calls the static provide method, which invokes the module and null-checks
 * the result. The ServiceDetailsCache is looked up on every get(), and the factory keeps no
 * instance of its own.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.databytes.api.cache.ServiceDetailsCache;
import rogers.platform.feature.usage.api.cache.InternetEquipmentCache;

public final class FeatureUsageModule_ProvideInternetEquipmentCacheProviderFactory
    implements Factory<InternetEquipmentCache.Provider> {
  public final FeatureUsageModule module;

  /**
   * This field holds a Provider, so the ServiceDetailsCache binding is read at each get() and not
   * at construction.
   */
  public final Provider<ServiceDetailsCache> serviceDetailsCacheProvider;

  public FeatureUsageModule_ProvideInternetEquipmentCacheProviderFactory(FeatureUsageModule module,
      Provider<ServiceDetailsCache> serviceDetailsCacheProvider) {
    this.module = module;
    this.serviceDetailsCacheProvider = serviceDetailsCacheProvider;
  }

  @Override
  public InternetEquipmentCache.Provider get() {
    return provideInstance(module, serviceDetailsCacheProvider);
  }

  public static FeatureUsageModule_ProvideInternetEquipmentCacheProviderFactory create(
      FeatureUsageModule module, Provider<ServiceDetailsCache> serviceDetailsCacheProvider) {
    return new FeatureUsageModule_ProvideInternetEquipmentCacheProviderFactory(module, serviceDetailsCacheProvider);
  }

  public static InternetEquipmentCache.Provider provideInstance(FeatureUsageModule module,
      Provider<ServiceDetailsCache> serviceDetailsCacheProvider) {
    // The cache lookup happens before the module call; if it throws, the module is never reached.
    return provideInternetEquipmentCacheProvider(module, serviceDetailsCacheProvider.get());
  }

  public static InternetEquipmentCache.Provider provideInternetEquipmentCacheProvider(
      FeatureUsageModule instance, ServiceDetailsCache serviceDetailsCache) {
    // A null return from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideInternetEquipmentCacheProvider(serviceDetailsCache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
