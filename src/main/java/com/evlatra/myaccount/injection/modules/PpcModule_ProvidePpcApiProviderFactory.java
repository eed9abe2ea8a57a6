/*
 * Assembles a PpcApi.Provider by handing a Retrofit instance, the ppc endpoints, and the session,
 * event bus and config facades to PpcModule.providePpcApiProvider. get() delegates to the static
 * provideInstance, which resolves the five providers left to right. It then calls the static
 * providePpcApiProvider, whose checkNotNull throws a NullPointerException if the module yields
 * null. Nothing is cached, so every get() resolves all five inputs and calls the module again. It
 * matches PlanModule_ProvidePlanApiProviderFactory input for input, with PpcApiEndpoints from
 * PpcModule_ProvidePpcApiEndpointsFactory in place of the plan endpoints, and its output feeds
 * PpcModule_ProvidePpcApiFactory.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.service.akamai.manager.config.ConfigEasFacade;
import rogers.platform.service.api.ppc.PpcApi;
import rogers.platform.service.api.ppc.PpcApiEndpoints;
import rogers.platform.service.data.SessionFacade;

public final class PpcModule_ProvidePpcApiProviderFactory implements Factory<PpcApi.Provider> {
  public final PpcModule module;

  public final Provider<Retrofit> retrofit;

  public final Provider<PpcApiEndpoints> ppcApiEndpoints;

  public final Provider<SessionFacade> sessionFacade;

  public final Provider<EventBusFacade> eventBusFacade;

  public final Provider<ConfigEasFacade> configEasFacade;

  /**
   * References are stored unchecked; a null provider or module surfaces as a NullPointerException
   * on the first get().
   */
  public PpcModule_ProvidePpcApiProviderFactory(PpcModule module,
      Provider<Retrofit> retrofit, Provider<PpcApiEndpoints> ppcApiEndpoints,
      Provider<SessionFacade> sessionFacade, Provider<EventBusFacade> eventBusFacade,
      Provider<ConfigEasFacade> configEasFacade) {
    this.module = module;
    this.retrofit = retrofit;
    this.ppcApiEndpoints = ppcApiEndpoints;
    this.sessionFacade = sessionFacade;
    this.eventBusFacade = eventBusFacade;
    this.configEasFacade = configEasFacade;
  }

  @Override
  public PpcApi.Provider get() {
    return provideInstance(module, retrofit, ppcApiEndpoints, sessionFacade, eventBusFacade, configEasFacade);
  }

  public static PpcModule_ProvidePpcApiProviderFactory create(PpcModule module,
      Provider<Retrofit> retrofit, Provider<PpcApiEndpoints> ppcApiEndpoints,
      Provider<SessionFacade> sessionFacade, Provider<EventBusFacade> eventBusFacade,
      Provider<ConfigEasFacade> configEasFacade) {
    return new PpcModule_ProvidePpcApiProviderFactory(module, retrofit, ppcApiEndpoints, sessionFacade, eventBusFacade, configEasFacade);
  }

  public static PpcApi.Provider provideInstance(PpcModule module,
      Provider<Retrofit> retrofit, Provider<PpcApiEndpoints> ppcApiEndpoints,
      Provider<SessionFacade> sessionFacade, Provider<EventBusFacade> eventBusFacade,
      Provider<ConfigEasFacade> configEasFacade) {
    // A provider that throws stops resolution of the ones after it, and the module is not called.
    return providePpcApiProvider(module, retrofit.get(), ppcApiEndpoints.get(), sessionFacade.get(), eventBusFacade.get(), configEasFacade.get());
  }

  public static PpcApi.Provider providePpcApiProvider(PpcModule instance, Retrofit retrofit,
      PpcApiEndpoints ppcApiEndpoints, SessionFacade sessionFacade, EventBusFacade eventBusFacade,
      ConfigEasFacade configEasFacade) {
    return Preconditions.checkNotNull(instance.providePpcApiProvider(retrofit, ppcApiEndpoints, sessionFacade, eventBusFacade, configEasFacade), "Cannot return null from a non-@Nullable @Provides method");
  }
}
