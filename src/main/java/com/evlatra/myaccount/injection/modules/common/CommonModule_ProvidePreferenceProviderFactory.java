/*
 * Supplies a PreferenceProvider built by CommonModule.providePreferenceProvider from the
 * Application. get() forwards the stored providers to provideInstance, which resolves the
 * Application and calls proxyProvidePreferenceProvider, where a null result fails fast.
 */
package com.evlatra.myaccount.injection.modules.common;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.common.resources.PreferenceProvider;

public final class CommonModule_ProvidePreferenceProviderFactory
    implements Factory<PreferenceProvider> {
  public final CommonModule module;

  public final Provider<Application> applicationProvider;

  public CommonModule_ProvidePreferenceProviderFactory(
      CommonModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PreferenceProvider get() {
    return provideInstance(module, applicationProvider);
  }

  public static CommonModule_ProvidePreferenceProviderFactory create(
      CommonModule module, Provider<Application> applicationProvider) {
    // Only stores the module and the provider; the Application is not requested until get().
    return new CommonModule_ProvidePreferenceProviderFactory(
        module, applicationProvider);
  }

  public static PreferenceProvider provideInstance(
      CommonModule module, Provider<Application> applicationProvider) {
    // The Application is read anew on each call, because this factory stores nothing it has
    // produced.
    return proxyProvidePreferenceProvider(module, applicationProvider.get());
  }

  public static PreferenceProvider proxyProvidePreferenceProvider(
      CommonModule instance, Application application) {
    // A null return from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providePreferenceProvider(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
