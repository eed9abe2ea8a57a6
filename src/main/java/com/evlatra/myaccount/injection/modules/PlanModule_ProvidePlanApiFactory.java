/*
 * Turns a PlanApi.Provider into a PlanApi through PlanModule.providePlanApi, resolving the
 * provider on each get() and rejecting a null result. Its input is the type made by
 * PlanModule_ProvidePlanApiProviderFactory, and the PlanApi it returns is an input to both the
 * plan cache factory and the device protection cache factory.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.service.api.plan.PlanApi;

public final class PlanModule_ProvidePlanApiFactory implements Factory<PlanApi> {
  public final PlanModule module;

  public final Provider<PlanApi.Provider> planApiProvider;

  public PlanModule_ProvidePlanApiFactory(PlanModule module,
      Provider<PlanApi.Provider> planApiProvider) {
    this.module = module;
    this.planApiProvider = planApiProvider;
  }

  @Override
  public PlanApi get() {
    return provideInstance(module, planApiProvider);
  }

  public static PlanModule_ProvidePlanApiFactory create(PlanModule module,
      Provider<PlanApi.Provider> planApiProvider) {
    return new PlanModule_ProvidePlanApiFactory(module, planApiProvider);
  }

  public static PlanApi provideInstance(PlanModule module,
      Provider<PlanApi.Provider> planApiProvider) {
    // Each call resolves planApiProvider again; no PlanApi is held between calls.
    return providePlanApi(module, planApiProvider.get());
  }

  public static PlanApi providePlanApi(PlanModule instance,
      PlanApi.Provider planApiProvider) {
    return Preconditions.checkNotNull(instance.providePlanApi(planApiProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
