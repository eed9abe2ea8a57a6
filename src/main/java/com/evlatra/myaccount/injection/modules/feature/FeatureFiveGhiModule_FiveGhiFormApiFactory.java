/*
 * Obtains a FiveGhiFormApi by resolving a Retrofit instance and passing it to
 * FeatureFiveGhiModule.fiveGhiFormApi, then rejecting a null result. get and the static create and
 * provideInstance paths share that logic. Nothing is cached, so each get resolves Retrofit again
 * and calls the module again.
 */
package com.evlatra.myaccount.injection.modules.feature;

import com.prilano.platform.feature.fiveghi.models.data.request.api.FiveGhiFormApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FeatureFiveGhiModule_FiveGhiFormApiFactory implements Factory<FiveGhiFormApi> {
  /**
   * Module that turns a Retrofit into the form API; it must be non-null when get runs.
   */
  public final FeatureFiveGhiModule module;

  public final Provider<Retrofit> retrofitProvider;

  public FeatureFiveGhiModule_FiveGhiFormApiFactory(FeatureFiveGhiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FiveGhiFormApi get() {
    return provideInstance(module, retrofitProvider);
  }

  public static FeatureFiveGhiModule_FiveGhiFormApiFactory create(FeatureFiveGhiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new FeatureFiveGhiModule_FiveGhiFormApiFactory(module, retrofitProvider);
  }

  public static FiveGhiFormApi provideInstance(FeatureFiveGhiModule module,
      Provider<Retrofit> retrofitProvider) {
    // Retrofit is resolved at request time, not at construction, so the factory can be built
    // before the Retrofit binding is ready.
    return fiveGhiFormApi(module, retrofitProvider.get());
  }

  public static FiveGhiFormApi fiveGhiFormApi(FeatureFiveGhiModule instance,
      Retrofit retrofit) {
    // A null API from the module makes checkNotNull throw NullPointerException with this message.
    return Preconditions.checkNotNull(instance.fiveGhiFormApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
