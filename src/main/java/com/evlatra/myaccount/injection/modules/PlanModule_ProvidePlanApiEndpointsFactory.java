/*
 * Produces PlanApiEndpoints from the Android Application through
 * PlanModule.providePlanApiEndpoints, throwing a NullPointerException if the module returns null.
 * get() resolves the Application provider each time and calls the module again; nothing is cached
 * here. The endpoints it yields are the type that PlanModule_ProvidePlanApiProviderFactory takes
 * as its second input.
 */
package com.evlatra.myaccount.injection.modules;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.service.api.plan.PlanApiEndpoints;

public final class PlanModule_ProvidePlanApiEndpointsFactory implements Factory<PlanApiEndpoints> {
  public final PlanModule module;

  public final Provider<Application> application;

  public PlanModule_ProvidePlanApiEndpointsFactory(PlanModule module,
      Provider<Application> application) {
    this.module = module;
    this.application = application;
  }

  @Override
  public PlanApiEndpoints get() {
    return provideInstance(module, application);
  }

  public static PlanModule_ProvidePlanApiEndpointsFactory create(PlanModule module,
      Provider<Application> application) {
    return new PlanModule_ProvidePlanApiEndpointsFactory(module, application);
  }

  public static PlanApiEndpoints provideInstance(PlanModule module,
      Provider<Application> application) {
    return providePlanApiEndpoints(module, application.get());
  }

  public static PlanApiEndpoints providePlanApiEndpoints(PlanModule instance,
      Application application) {
    // The static form lets a caller that already holds an Application skip the Provider
    // indirection while keeping the null check.
    return Preconditions.checkNotNull(instance.providePlanApiEndpoints(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
