/*
 * Supplies AddonApi for Dagger injection by passing a Retrofit instance to
 * FeatureAddonModule.addonApi. get() resolves Retrofit through provideInstance, and the static
 * addonApi rejects a null result; no instance is kept between calls.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import rogers.platform.feature.addon.data.remote.AddonApi;

public final class FeatureAddonModule_AddonApiFactory implements Factory<AddonApi> {
  public final FeatureAddonModule module;

  /**
   * Queried once per get(), so each AddonApi is built from whatever Retrofit this provider returns
   * at that moment.
   */
  public final Provider<Retrofit> retrofitProvider;

  public FeatureAddonModule_AddonApiFactory(
      FeatureAddonModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AddonApi get() {
    return provideInstance(module, retrofitProvider);
  }

  public static FeatureAddonModule_AddonApiFactory create(
      FeatureAddonModule module, Provider<Retrofit> retrofitProvider) {
    return new FeatureAddonModule_AddonApiFactory(module, retrofitProvider);
  }

  public static AddonApi provideInstance(
      FeatureAddonModule module, Provider<Retrofit> retrofitProvider) {
    return addonApi(module, retrofitProvider.get());
  }

  public static AddonApi addonApi(FeatureAddonModule instance, Retrofit retrofit) {
    // Throws NullPointerException with the message below if the module returns null.
    return Preconditions.checkNotNull(
        instance.addonApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
