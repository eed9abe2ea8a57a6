/*
 * Supplies a LocalyticsFacade that LocalyticsModule builds from the Application, an OmnitureFacade
 * and a SchedulerFacade. get() hands the three stored providers to the static provideInstance,
 * which resolves each one and passes the values to the module. The module's result is checked for
 * null before it is returned. Nothing is cached here, so each get() calls the module again and may
 * yield a new facade.
 */
package com.evlatra.myaccount.injection.modules.analytics;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.sdk.localytics.LocalyticsFacade;
import rogers.platform.sdk.omniture.OmnitureFacade;

public final class LocalyticsModule_ProvideLocalyticsFacadeFactory implements Factory<LocalyticsFacade> {
  public final LocalyticsModule module;

  public final Provider<Application> applicationProvider;

  /**
   * Resolved on each request and passed to the module as its second argument.
   */
  public final Provider<OmnitureFacade> omnitureFacadeProvider;

  public final Provider<SchedulerFacade> schedulerFacadeProvider;

  public LocalyticsModule_ProvideLocalyticsFacadeFactory(LocalyticsModule module,
      Provider<Application> applicationProvider, Provider<OmnitureFacade> omnitureFacadeProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.omnitureFacadeProvider = omnitureFacadeProvider;
    this.schedulerFacadeProvider = schedulerFacadeProvider;
  }

  @Override
  public LocalyticsFacade get() {
    // Shares the static route so that get() and direct static callers behave the same.
    return provideInstance(module, applicationProvider, omnitureFacadeProvider, schedulerFacadeProvider);
  }

  public static LocalyticsModule_ProvideLocalyticsFacadeFactory create(LocalyticsModule module,
      Provider<Application> applicationProvider, Provider<OmnitureFacade> omnitureFacadeProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider) {
    return new LocalyticsModule_ProvideLocalyticsFacadeFactory(module, applicationProvider, omnitureFacadeProvider, schedulerFacadeProvider);
  }

  public static LocalyticsFacade provideInstance(LocalyticsModule module,
      Provider<Application> applicationProvider, Provider<OmnitureFacade> omnitureFacadeProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider) {
    // Each provider's get() is called once per request, in the order application, Omniture facade,
    // scheduler.
    return provideLocalyticsFacade(module, applicationProvider.get(), omnitureFacadeProvider.get(), schedulerFacadeProvider.get());
  }

  public static LocalyticsFacade provideLocalyticsFacade(LocalyticsModule instance,
      Application application, OmnitureFacade omnitureFacade, SchedulerFacade schedulerFacade) {
    // Preconditions turns a null module result into a NullPointerException carrying this message,
    // so a null facade never reaches dependants.
    return Preconditions.checkNotNull(instance.provideLocalyticsFacade(application, omnitureFacade, schedulerFacade), "Cannot return null from a non-@Nullable @Provides method");
  }
}
