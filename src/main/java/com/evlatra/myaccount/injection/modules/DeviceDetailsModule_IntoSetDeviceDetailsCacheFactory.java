/*
 * Hands out a DeviceDetailsCache under the wider type RefreshableCache<?> by passing it through
 * DeviceDetailsModule.intoSetDeviceDetailsCache. get() resolves the cache provider and runs the
 * module on every call, with no caching in this class.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.usage.api.cache.DeviceDetailsCache;
import rogers.platform.service.api.cache.RefreshableCache;

public final class DeviceDetailsModule_IntoSetDeviceDetailsCacheFactory
    implements Factory<RefreshableCache<?>> {
  /**
   * The module is not null-checked; a null one fails with a NullPointerException on get().
   */
  public final DeviceDetailsModule module;

  public final Provider<DeviceDetailsCache> deviceDetailsCacheProvider;

  public DeviceDetailsModule_IntoSetDeviceDetailsCacheFactory(
      DeviceDetailsModule module, Provider<DeviceDetailsCache> deviceDetailsCacheProvider) {
    this.module = module;
    this.deviceDetailsCacheProvider = deviceDetailsCacheProvider;
  }

  /**
   * Every call re-resolves the cache and re-runs the module method.
   */
  @Override
  public RefreshableCache<?> get() {
    return provideInstance(module, deviceDetailsCacheProvider);
  }

  public static DeviceDetailsModule_IntoSetDeviceDetailsCacheFactory create(
      DeviceDetailsModule module, Provider<DeviceDetailsCache> deviceDetailsCacheProvider) {
    return new DeviceDetailsModule_IntoSetDeviceDetailsCacheFactory(
        module, deviceDetailsCacheProvider);
  }

  public static RefreshableCache<?> provideInstance(
      DeviceDetailsModule module, Provider<DeviceDetailsCache> deviceDetailsCacheProvider) {
    // Whether the cache passed in is shared with other injection points depends on the provider
    // supplied.
    return intoSetDeviceDetailsCache(module, deviceDetailsCacheProvider.get());
  }

  public static RefreshableCache<?> intoSetDeviceDetailsCache(
      DeviceDetailsModule module, DeviceDetailsCache deviceDetailsCache) {
    // A null module result is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.intoSetDeviceDetailsCache(deviceDetailsCache),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
