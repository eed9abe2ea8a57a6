/*
 * Builds an InternetPlanDetailsCache.Provider in FeatureUsageModule from the same kind of input, a
 * ServiceDetailsCache. The factory keeps the module and a Provider for that cache. get() hands
 * both to provideInstance, which resolves the cache and calls the static provide method. That
 * method runs the module and null-checks the result. Every get() repeats the lookup and the module
 * call.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.databytes.api.cache.ServiceDetailsCache;
import rogers.platform.feature.usage.api.cache.InternetPlanDetailsCache;

public final class FeatureUsageModule_ProvideInternetPlanDetailsCacheProviderFactory
    implements Factory<InternetPlanDetailsCache.Provider> {
  public final FeatureUsageModule module;

  /**
   * This field keeps the Provider rather than the cache, which defers the lookup until
   * provideInstance runs.
   */
  public final Provider<ServiceDetailsCache> serviceDetailsCacheProvider;

  public FeatureUsageModule_ProvideInternetPlanDetailsCacheProviderFactory(
      FeatureUsageModule module,
      Provider<ServiceDetailsCache> serviceDetailsCacheProvider) {
    this.module = module;
    this.serviceDetailsCacheProvider = serviceDetailsCacheProvider;
  }

  @Override
  public InternetPlanDetailsCache.Provider get() {
    return provideInstance(module, serviceDetailsCacheProvider);
  }

  public static FeatureUsageModule_ProvideInternetPlanDetailsCacheProviderFactory create(
      FeatureUsageModule module, Provider<ServiceDetailsCache> serviceDetailsCacheProvider) {
    return new FeatureUsageModule_ProvideInternetPlanDetailsCacheProviderFactory(module, serviceDetailsCacheProvider);
  }

  public static InternetPlanDetailsCache.Provider provideInstance(
      FeatureUsageModule module, Provider<ServiceDetailsCache> serviceDetailsCacheProvider) {
    // serviceDetailsCacheProvider.get() is evaluated first; a failure there means no provider is
    // built.
    return provideInternetPlanDetailsCacheProvider(module, serviceDetailsCacheProvider.get());
  }

  public static InternetPlanDetailsCache.Provider provideInternetPlanDetailsCacheProvider(
      FeatureUsageModule instance, ServiceDetailsCache serviceDetailsCache) {
    // If the module returns null, checkNotNull throws a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideInternetPlanDetailsCacheProvider(serviceDetailsCache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
