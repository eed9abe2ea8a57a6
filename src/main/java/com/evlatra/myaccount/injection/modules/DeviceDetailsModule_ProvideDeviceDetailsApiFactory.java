/*
 * Turns a DeviceDetailsApi.Provider into a DeviceDetailsApi through
 * DeviceDetailsModule.provideDeviceDetailsApi. get() resolves the stored provider and calls the
 * module every time, with no caching.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.service.api.microservices.service.DeviceDetailsApi;

public final class DeviceDetailsModule_ProvideDeviceDetailsApiFactory
    implements Factory<DeviceDetailsApi> {
  public final DeviceDetailsModule module;

  /**
   * Two kinds of provider meet here: this is a javax Provider whose get() returns the nested
   * DeviceDetailsApi.Provider type, not a DeviceDetailsApi.
   */
  public final Provider<DeviceDetailsApi.Provider> deviceDetailsApiProvider;

  public DeviceDetailsModule_ProvideDeviceDetailsApiFactory(
      DeviceDetailsModule module, Provider<DeviceDetailsApi.Provider> deviceDetailsApiProvider) {
    this.module = module;
    this.deviceDetailsApiProvider = deviceDetailsApiProvider;
  }

  @Override
  public DeviceDetailsApi get() {
    return provideInstance(module, deviceDetailsApiProvider);
  }

  public static DeviceDetailsModule_ProvideDeviceDetailsApiFactory create(
      DeviceDetailsModule module, Provider<DeviceDetailsApi.Provider> deviceDetailsApiProvider) {
    return new DeviceDetailsModule_ProvideDeviceDetailsApiFactory(
        module, deviceDetailsApiProvider);
  }

  public static DeviceDetailsApi provideInstance(
      DeviceDetailsModule module, Provider<DeviceDetailsApi.Provider> deviceDetailsApiProvider) {
    // The javax Provider is resolved first; only its DeviceDetailsApi.Provider result reaches the
    // module.
    return provideDeviceDetailsApi(module, deviceDetailsApiProvider.get());
  }

  public static DeviceDetailsApi provideDeviceDetailsApi(
      DeviceDetailsModule module, DeviceDetailsApi.Provider deviceDetailsApiProvider) {
    // A null API from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideDeviceDetailsApi(deviceDetailsApiProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
