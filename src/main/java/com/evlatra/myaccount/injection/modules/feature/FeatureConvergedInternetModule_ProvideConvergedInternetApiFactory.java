/*
 * Supplies a ConvergedInternetApi by giving the module a Retrofit instance resolved at request
 * time. The chain runs get, then provideInstance, which calls retrofitProvider.get. It ends in the
 * static provide method, which checks the module's result for null.
 */
package com.evlatra.myaccount.injection.modules.feature;

import com.prilano.platform.feature.convergedinternet.models.data.api.ConvergedInternetApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FeatureConvergedInternetModule_ProvideConvergedInternetApiFactory implements Factory<ConvergedInternetApi> {
  public final FeatureConvergedInternetModule module;

  /**
   * Read on each get call, and if it throws, no API object is requested from the module.
   */
  public final Provider<Retrofit> retrofitProvider;

  public FeatureConvergedInternetModule_ProvideConvergedInternetApiFactory(
      FeatureConvergedInternetModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ConvergedInternetApi get() {
    return provideInstance(module, retrofitProvider);
  }

  public static FeatureConvergedInternetModule_ProvideConvergedInternetApiFactory create(
      FeatureConvergedInternetModule module, Provider<Retrofit> retrofitProvider) {
    return new FeatureConvergedInternetModule_ProvideConvergedInternetApiFactory(module, retrofitProvider);
  }

  /**
   * Static so a component can build the API from a module and a provider without a factory
   * instance.
   */
  public static ConvergedInternetApi provideInstance(FeatureConvergedInternetModule module,
      Provider<Retrofit> retrofitProvider) {
    return provideConvergedInternetApi(module, retrofitProvider.get());
  }

  public static ConvergedInternetApi provideConvergedInternetApi(FeatureConvergedInternetModule instance,
      Retrofit retrofit) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideConvergedInternetApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
