/*
 * Builds the support API matcher through the support module from two inputs, the support endpoints
 * and the Application. get() hands the stored module and both providers to provideInstance, which
 * resolves them and calls provideSupportApiMatcher; that method calls the module and throws if it
 * returns null. The factory keeps no state beyond its three final fields and caches nothing
 * between calls.
 */
package com.evlatra.myaccount.ui.main.support.supportsearch.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.service.api.support.supportsearch.SupportApiEndpoints;
import rogers.platform.service.api.support.supportsearch.SupportApiMatcher;

public final class SupportModule_ProvideSupportApiMatcherFactory implements Factory<SupportApiMatcher> {
  public final SupportModule module;

  public final javax.inject.Provider<SupportApiEndpoints> endpointsProvider;

  public final javax.inject.Provider<Application> applicationProvider;

  public SupportModule_ProvideSupportApiMatcherFactory(SupportModule module,
      javax.inject.Provider<SupportApiEndpoints> endpointsProvider,
      javax.inject.Provider<Application> applicationProvider) {
    this.module = module;
    this.endpointsProvider = endpointsProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SupportApiMatcher get() {
    return provideInstance(module, endpointsProvider, applicationProvider);
  }

  public static SupportModule_ProvideSupportApiMatcherFactory create(SupportModule module,
      javax.inject.Provider<SupportApiEndpoints> endpointsProvider,
      javax.inject.Provider<Application> applicationProvider) {
    return new SupportModule_ProvideSupportApiMatcherFactory(module, endpointsProvider, applicationProvider);
  }

  public static SupportApiMatcher provideInstance(SupportModule module,
      javax.inject.Provider<SupportApiEndpoints> endpointsProvider,
      javax.inject.Provider<Application> applicationProvider) {
    // The endpoints are resolved before the Application because arguments are evaluated left to
    // right, so if the endpoints provider throws, the application provider is never queried.
    return provideSupportApiMatcher(module, endpointsProvider.get(), applicationProvider.get());
  }

  public static SupportApiMatcher provideSupportApiMatcher(SupportModule instance,
      SupportApiEndpoints endpoints, Application application) {
    // A null matcher from the module triggers a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSupportApiMatcher(endpoints, application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
