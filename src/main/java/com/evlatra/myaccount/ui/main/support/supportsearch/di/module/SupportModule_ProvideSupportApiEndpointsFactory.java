/*
 * Supplies the support API endpoints, which the support module builds from the Android
 * Application. Each get() resolves the application provider, passes the Application to
 * provideSupportApiEndpoints and returns the module's result after a null check.
 */
package com.evlatra.myaccount.ui.main.support.supportsearch.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.service.api.support.supportsearch.SupportApiEndpoints;

public final class SupportModule_ProvideSupportApiEndpointsFactory implements Factory<SupportApiEndpoints> {
  public final SupportModule module;

  /**
   * Queried only when get() runs, never in the constructor.
   */
  public final javax.inject.Provider<Application> applicationProvider;

  public SupportModule_ProvideSupportApiEndpointsFactory(SupportModule module,
      javax.inject.Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SupportApiEndpoints get() {
    return provideInstance(module, applicationProvider);
  }

  /**
   * Does the same as the constructor, building the factory from the module and provider alone,
   * with no checks.
   */
  public static SupportModule_ProvideSupportApiEndpointsFactory create(SupportModule module,
      javax.inject.Provider<Application> applicationProvider) {
    return new SupportModule_ProvideSupportApiEndpointsFactory(module, applicationProvider);
  }

  public static SupportApiEndpoints provideInstance(SupportModule module,
      javax.inject.Provider<Application> applicationProvider) {
    return provideSupportApiEndpoints(module, applicationProvider.get());
  }

  public static SupportApiEndpoints provideSupportApiEndpoints(SupportModule instance,
      Application application) {
    // A null result makes checkNotNull throw NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSupportApiEndpoints(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
