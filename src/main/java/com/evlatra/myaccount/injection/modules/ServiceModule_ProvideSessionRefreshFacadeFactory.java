/*
 * Supplies a SessionRefreshFacade by resolving a SchedulerFacade and passing it to
 * ServiceModule.provideSessionRefreshFacade. A null result becomes a NullPointerException.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.service.data.SessionRefreshFacade;

public final class ServiceModule_ProvideSessionRefreshFacadeFactory implements Factory<SessionRefreshFacade> {
  public final ServiceModule module;

  /**
   * Resolved anew on every get(); the factory never stores a SchedulerFacade itself.
   */
  public final Provider<SchedulerFacade> schedulerFacadeProvider;

  public ServiceModule_ProvideSessionRefreshFacadeFactory(ServiceModule module,
      Provider<SchedulerFacade> schedulerFacadeProvider) {
    this.module = module;
    this.schedulerFacadeProvider = schedulerFacadeProvider;
  }

  @Override
  public SessionRefreshFacade get() {
    // No caching here, so every call reaches the module method again.
    return provideInstance(module, schedulerFacadeProvider);
  }

  public static ServiceModule_ProvideSessionRefreshFacadeFactory create(ServiceModule module,
      Provider<SchedulerFacade> schedulerFacadeProvider) {
    return new ServiceModule_ProvideSessionRefreshFacadeFactory(module, schedulerFacadeProvider);
  }

  public static SessionRefreshFacade provideInstance(ServiceModule module,
      Provider<SchedulerFacade> schedulerFacadeProvider) {
    // If the scheduler provider throws, the module is never called.
    return proxyProvideSessionRefreshFacade(module, schedulerFacadeProvider.get());
  }

  public static SessionRefreshFacade proxyProvideSessionRefreshFacade(ServiceModule instance,
      SchedulerFacade schedulerFacade) {
    // checkNotNull passes a non-null facade straight through and throws with this message
    // otherwise.
    return Preconditions.checkNotNull(instance.provideSessionRefreshFacade(schedulerFacade), "Cannot return null from a non-@Nullable @Provides method");
  }
}
