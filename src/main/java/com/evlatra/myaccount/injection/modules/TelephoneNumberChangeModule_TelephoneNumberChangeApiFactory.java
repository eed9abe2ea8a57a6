/*
 * Supplies a TelephoneNumberChangeApi by having TelephoneNumberChangeModule build it from a
 * Retrofit instance. get() passes through provideInstance, which takes a Retrofit from its
 * provider, and then through the static telephoneNumberChangeApi, which calls the module and
 * rejects a null result. Nothing is cached here, so each get() resolves Retrofit and calls the
 * module again.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import rogers.platform.feature.usage.mvvm.telephonechange.data.remote.TelephoneNumberChangeApi;

public final class TelephoneNumberChangeModule_TelephoneNumberChangeApiFactory implements Factory<TelephoneNumberChangeApi> {
  public final TelephoneNumberChangeModule module;

  /**
   * Only stored by the constructor; it is resolved with get() when an API is requested, not when
   * the factory is built.
   */
  public final Provider<Retrofit> retrofitProvider;

  public TelephoneNumberChangeModule_TelephoneNumberChangeApiFactory(
      TelephoneNumberChangeModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TelephoneNumberChangeApi get() {
    return provideInstance(module, retrofitProvider);
  }

  public static TelephoneNumberChangeModule_TelephoneNumberChangeApiFactory create(
      TelephoneNumberChangeModule module, Provider<Retrofit> retrofitProvider) {
    return new TelephoneNumberChangeModule_TelephoneNumberChangeApiFactory(module, retrofitProvider);
  }

  public static TelephoneNumberChangeApi provideInstance(TelephoneNumberChangeModule module,
      Provider<Retrofit> retrofitProvider) {
    return telephoneNumberChangeApi(module, retrofitProvider.get());
  }

  public static TelephoneNumberChangeApi telephoneNumberChangeApi(
      TelephoneNumberChangeModule instance, Retrofit retrofit) {
    // A null from the module makes Preconditions.checkNotNull throw NullPointerException with this
    // message, so callers never receive a null API.
    return Preconditions.checkNotNull(instance.telephoneNumberChangeApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
