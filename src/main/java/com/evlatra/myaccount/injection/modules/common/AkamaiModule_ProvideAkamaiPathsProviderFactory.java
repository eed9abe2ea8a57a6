/*
 * Creates the AkamaiPathsProvider binding by passing the Application from applicationProvider to
 * AkamaiModule.provideAkamaiPathsProvider. get calls provideInstance, which resolves the
 * Application and delegates to provideAkamaiPathsProvider. There, a null return from the module
 * raises a NullPointerException carrying the @Provides message.
 */
package com.evlatra.myaccount.injection.modules.common;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.service.akamai.AkamaiPathsProvider;

public final class AkamaiModule_ProvideAkamaiPathsProviderFactory implements Factory<AkamaiPathsProvider> {
  public final AkamaiModule module;

  /**
   * Resolved on each get. The factory never stores the Application itself.
   */
  public final Provider<Application> applicationProvider;

  public AkamaiModule_ProvideAkamaiPathsProviderFactory(
      AkamaiModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AkamaiPathsProvider get() {
    return provideInstance(module, applicationProvider);
  }

  public static AkamaiModule_ProvideAkamaiPathsProviderFactory create(
      AkamaiModule module, Provider<Application> applicationProvider) {
    return new AkamaiModule_ProvideAkamaiPathsProviderFactory(module, applicationProvider);
  }

  public static AkamaiPathsProvider provideInstance(
      AkamaiModule module, Provider<Application> applicationProvider) {
    // This static form lets a caller that already holds the module and Provider build the value
    // without a factory object.
    return provideAkamaiPathsProvider(module, applicationProvider.get());
  }

  public static AkamaiPathsProvider provideAkamaiPathsProvider(AkamaiModule instance, Application application) {
    return Preconditions.checkNotNull(
        instance.provideAkamaiPathsProvider(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
