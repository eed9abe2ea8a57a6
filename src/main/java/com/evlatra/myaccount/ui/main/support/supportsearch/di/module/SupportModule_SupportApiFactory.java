/*
 * Creates the support remote API from a Retrofit instance through the support module. Each get()
 * resolves the Retrofit provider, passes the instance to supportApi and returns the module's
 * result once it is confirmed to be non-null.
 */
package com.evlatra.myaccount.ui.main.support.supportsearch.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import rogers.platform.feature.support.data.remote.SupportApi;

public final class SupportModule_SupportApiFactory implements Factory<SupportApi> {
  public final SupportModule module;

  public final javax.inject.Provider<Retrofit> retrofitProvider;

  public SupportModule_SupportApiFactory(SupportModule module,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SupportApi get() {
    return provideInstance(module, retrofitProvider);
  }

  public static SupportModule_SupportApiFactory create(SupportModule module,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new SupportModule_SupportApiFactory(module, retrofitProvider);
  }

  public static SupportApi provideInstance(SupportModule module,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    // The Retrofit instance is fetched on each call; whether it is shared across calls is up to
    // the provider.
    return supportApi(module, retrofitProvider.get());
  }

  public static SupportApi supportApi(SupportModule instance, Retrofit retrofit) {
    // A null from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.supportApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
