/*
 * Assembles a PlanApi.Provider from a Retrofit instance, the plan endpoints, and the session,
 * event bus and config facades by passing all five to PlanModule.providePlanApiProvider. get()
 * calls the static provideInstance, which resolves the five providers in the order listed. It then
 * calls the static providePlanApiProvider, which throws a NullPointerException if the module
 * returns null. Nothing is stored between calls, so each get() resolves every input and calls the
 * module again. The PlanApiEndpoints input is the type PlanModule_ProvidePlanApiEndpointsFactory
 * yields, and the result feeds PlanModule_ProvidePlanApiFactory.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.service.akamai.manager.config.ConfigEasFacade;
import rogers.platform.service.api.plan.PlanApi;
import rogers.platform.service.api.plan.PlanApiEndpoints;
import rogers.platform.service.data.SessionFacade;

public final class PlanModule_ProvidePlanApiProviderFactory implements Factory<PlanApi.Provider> {
  public final PlanModule module;

  public final Provider<Retrofit> retrofit;

  public final Provider<PlanApiEndpoints> planApiEndpoints;

  public final Provider<SessionFacade> sessionFacade;

  public final Provider<EventBusFacade> eventBusFacade;

  public final Provider<ConfigEasFacade> configEasFacade;

  /**
   * All six references are stored as given, without null checks; a null provider shows up as a
   * NullPointerException at the first get().
   */
  public PlanModule_ProvidePlanApiProviderFactory(PlanModule module,
      Provider<Retrofit> retrofit, Provider<PlanApiEndpoints> planApiEndpoints,
      Provider<SessionFacade> sessionFacade, Provider<EventBusFacade> eventBusFacade,
      Provider<ConfigEasFacade> configEasFacade) {
    this.module = module;
    this.retrofit = retrofit;
    this.planApiEndpoints = planApiEndpoints;
    this.sessionFacade = sessionFacade;
    this.eventBusFacade = eventBusFacade;
    this.configEasFacade = configEasFacade;
  }

  @Override
  public PlanApi.Provider get() {
    return provideInstance(module, retrofit, planApiEndpoints, sessionFacade, eventBusFacade, configEasFacade);
  }

  public static PlanModule_ProvidePlanApiProviderFactory create(PlanModule module,
      Provider<Retrofit> retrofit, Provider<PlanApiEndpoints> planApiEndpoints,
      Provider<SessionFacade> sessionFacade, Provider<EventBusFacade> eventBusFacade,
      Provider<ConfigEasFacade> configEasFacade) {
    return new PlanModule_ProvidePlanApiProviderFactory(module, retrofit, planApiEndpoints, sessionFacade, eventBusFacade, configEasFacade);
  }

  public static PlanApi.Provider provideInstance(PlanModule module,
      Provider<Retrofit> retrofit, Provider<PlanApiEndpoints> planApiEndpoints,
      Provider<SessionFacade> sessionFacade, Provider<EventBusFacade> eventBusFacade,
      Provider<ConfigEasFacade> configEasFacade) {
    // Arguments are evaluated left to right, so a provider that throws stops the resolution of
    // those after it, and the module method is not reached.
    return providePlanApiProvider(module, retrofit.get(), planApiEndpoints.get(), sessionFacade.get(), eventBusFacade.get(), configEasFacade.get());
  }

  public static PlanApi.Provider providePlanApiProvider(PlanModule instance,
      Retrofit retrofit, PlanApiEndpoints planApiEndpoints, SessionFacade sessionFacade,
      EventBusFacade eventBusFacade, ConfigEasFacade configEasFacade) {
    return Preconditions.checkNotNull(instance.providePlanApiProvider(retrofit, planApiEndpoints, sessionFacade, eventBusFacade, configEasFacade), "Cannot return null from a non-@Nullable @Provides method");
  }
}
