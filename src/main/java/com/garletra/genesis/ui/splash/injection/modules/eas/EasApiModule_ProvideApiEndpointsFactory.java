/*
 * Supplies EasEndPoints from an EasApiModule and the Application obtained from a provider. get
 * goes through provideInstance, which resolves the application, and then provideApiEndpoints,
 * which calls the module method and rejects a null result. The module and provider are fixed at
 * construction and shared by every get call, and the endpoints are not cached here.
 */
package com.garletra.genesis.ui.splash.injection.modules.eas;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.service.api.eas.EasEndPoints;

public final class EasApiModule_ProvideApiEndpointsFactory implements Factory<EasEndPoints> {
  public final EasApiModule module;

  public final Provider<Application> applicationProvider;

  public EasApiModule_ProvideApiEndpointsFactory(
      EasApiModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EasEndPoints get() {
    return provideInstance(module, applicationProvider);
  }

  public static EasApiModule_ProvideApiEndpointsFactory create(
      EasApiModule module, Provider<Application> applicationProvider) {
    return new EasApiModule_ProvideApiEndpointsFactory(module, applicationProvider);
  }

  public static EasEndPoints provideInstance(
      EasApiModule module, Provider<Application> applicationProvider) {
    // The application is fetched at call time, not in the constructor, so creating this factory
    // does not require the Application to be available yet.
    return provideApiEndpoints(module, applicationProvider.get());
  }

  public static EasEndPoints provideApiEndpoints(
      EasApiModule instance, Application application) {
    // Because the binding is not marked @Nullable, a null from the module throws a
    // NullPointerException with this message instead of reaching dependents.
    return Preconditions.checkNotNull(
        instance.provideApiEndpoints(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
