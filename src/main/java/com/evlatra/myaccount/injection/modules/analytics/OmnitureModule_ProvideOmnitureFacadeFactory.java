/*
 * Supplies OmnitureFacade by passing the Android Application and a Logger to
 * OmnitureModule.provideOmnitureFacade each time get() runs. The result is null-checked before it
 * is returned. OmnitureFacade is the first input that
 * OmnitureModule_ProvideOmnitureAnalyticsFactory resolves.
 */
package com.evlatra.myaccount.injection.modules.analytics;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.common.utils.Logger;
import rogers.platform.sdk.omniture.OmnitureFacade;

public final class OmnitureModule_ProvideOmnitureFacadeFactory implements Factory<OmnitureFacade> {
  public final OmnitureModule module;

  public final Provider<Application> applicationProvider;

  public final Provider<Logger> loggerProvider;

  /**
   * Holds the providers unresolved; neither the Application nor the Logger is fetched until get()
   * or provideInstance is called.
   */
  public OmnitureModule_ProvideOmnitureFacadeFactory(OmnitureModule module,
      Provider<Application> applicationProvider, Provider<Logger> loggerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public OmnitureFacade get() {
    return provideInstance(module, applicationProvider, loggerProvider);
  }

  public static OmnitureModule_ProvideOmnitureFacadeFactory create(OmnitureModule module,
      Provider<Application> applicationProvider, Provider<Logger> loggerProvider) {
    return new OmnitureModule_ProvideOmnitureFacadeFactory(module, applicationProvider, loggerProvider);
  }

  public static OmnitureFacade provideInstance(OmnitureModule module,
      Provider<Application> applicationProvider, Provider<Logger> loggerProvider) {
    // The Application is fetched before the Logger because arguments are evaluated left to right.
    return provideOmnitureFacade(module, applicationProvider.get(), loggerProvider.get());
  }

  public static OmnitureFacade provideOmnitureFacade(OmnitureModule instance,
      Application application, Logger logger) {
    // Throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideOmnitureFacade(application, logger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
