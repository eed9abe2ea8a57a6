/*
 * Supplies a DimensionProvider to Dagger by handing the Application from applicationProvider to
 * CommonModule.provideDimensionProvider. get passes the stored module and provider to
 * provideInstance, which resolves the Application and calls proxyProvideDimensionProvider.
 */
package com.evlatra.myaccount.injection.modules.common;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.common.resources.DimensionProvider;

public final class CommonModule_ProvideDimensionProviderFactory
    implements Factory<DimensionProvider> {
  public final CommonModule module;

  public final Provider<Application> applicationProvider;

  public CommonModule_ProvideDimensionProviderFactory(
      CommonModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DimensionProvider get() {
    return provideInstance(module, applicationProvider);
  }

  public static CommonModule_ProvideDimensionProviderFactory create(
      CommonModule module, Provider<Application> applicationProvider) {
    return new CommonModule_ProvideDimensionProviderFactory(module, applicationProvider);
  }

  public static DimensionProvider provideInstance(
      CommonModule module, Provider<Application> applicationProvider) {
    // The Application is requested only here, when a DimensionProvider is built, not when the
    // factory is created.
    return proxyProvideDimensionProvider(module, applicationProvider.get());
  }

  public static DimensionProvider proxyProvideDimensionProvider(
      CommonModule instance, Application application) {
    // checkNotNull throws NullPointerException if the module returns null, so callers of get never
    // receive null.
    return Preconditions.checkNotNull(
        instance.provideDimensionProvider(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
