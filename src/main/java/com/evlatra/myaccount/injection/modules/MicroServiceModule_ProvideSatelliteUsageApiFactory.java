/*
 * Supplies a SatelliteUsageApi from a Retrofit instance and a SatelliteUsageRequestBuilder. get()
 * resolves both, retrofit first, and passes them to the module's provideSatelliteUsageApi, whose
 * result must not be null. Unlike the other API factories here, it takes no endpoint or session
 * input.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import rogers.platform.feature.usage.ui.talkandtext.talkandtext.satelliteText.SatelliteUsageApi;
import rogers.platform.feature.usage.ui.talkandtext.talkandtext.satelliteText.SatelliteUsageRequestBuilder;

public final class MicroServiceModule_ProvideSatelliteUsageApiFactory implements Factory<SatelliteUsageApi> {
  public final MicroServiceModule module;

  public final Provider<Retrofit> retrofit;

  /**
   * Resolved after retrofit on each get(); if retrofit's provider throws, this one is never
   * queried.
   */
  public final Provider<SatelliteUsageRequestBuilder> requestBuilder;

  public MicroServiceModule_ProvideSatelliteUsageApiFactory(MicroServiceModule module,
      Provider<Retrofit> retrofit, Provider<SatelliteUsageRequestBuilder> requestBuilder) {
    this.module = module;
    this.retrofit = retrofit;
    this.requestBuilder = requestBuilder;
  }

  @Override
  public SatelliteUsageApi get() {
    // Nothing is cached, so every call resolves both inputs again and asks the module for a new
    // API.
    return provideInstance(module, retrofit, requestBuilder);
  }

  public static MicroServiceModule_ProvideSatelliteUsageApiFactory create(MicroServiceModule module,
      Provider<Retrofit> retrofit, Provider<SatelliteUsageRequestBuilder> requestBuilder) {
    return new MicroServiceModule_ProvideSatelliteUsageApiFactory(module, retrofit, requestBuilder);
  }

  public static SatelliteUsageApi provideInstance(MicroServiceModule module,
      Provider<Retrofit> retrofit, Provider<SatelliteUsageRequestBuilder> requestBuilder) {
    return provideSatelliteUsageApi(module, retrofit.get(), requestBuilder.get());
  }

  public static SatelliteUsageApi provideSatelliteUsageApi(MicroServiceModule instance,
      Retrofit retrofit, SatelliteUsageRequestBuilder requestBuilder) {
    // A null result throws NullPointerException with this message rather than reaching the caller.
    return Preconditions.checkNotNull(instance.provideSatelliteUsageApi(retrofit, requestBuilder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
