/*
 * Supplies the mvvm.domain SsoApi by handing the Retrofit instance from retrofitProvider to
 * SsoApiModule.provideSsoApiMvvm. get routes through provideInstance, which resolves the Retrofit,
 * and then through provideSsoApiMvvm, which throws a NullPointerException with the stated message
 * if the module returns null.
 */
package com.evlatra.myaccount.injection.modules.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import rogers.platform.service.api.sso.mvvm.domain.SsoApi;

/**
 * Shares the simple name SsoApi with rogers.platform.service.api.sso.SsoApi, but the type produced
 * here is the imported mvvm.domain one.
 */
public final class SsoApiModule_ProvideSsoApiMvvmFactory implements Factory<SsoApi> {
  public final SsoApiModule module;

  public final Provider<Retrofit> retrofitProvider;

  public SsoApiModule_ProvideSsoApiMvvmFactory(
      SsoApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SsoApi get() {
    return provideInstance(module, retrofitProvider);
  }

  public static SsoApiModule_ProvideSsoApiMvvmFactory create(
      SsoApiModule module, Provider<Retrofit> retrofitProvider) {
    return new SsoApiModule_ProvideSsoApiMvvmFactory(module, retrofitProvider);
  }

  public static SsoApi provideInstance(
      SsoApiModule module, Provider<Retrofit> retrofitProvider) {
    return provideSsoApiMvvm(module, retrofitProvider.get());
  }

  public static SsoApi provideSsoApiMvvm(SsoApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideSsoApiMvvm(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
