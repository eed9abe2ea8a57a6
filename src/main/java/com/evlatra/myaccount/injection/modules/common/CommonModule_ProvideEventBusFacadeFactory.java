/*
 * Supplies an EventBusFacade to Dagger from CommonModule.provideEventBusFacade, which takes no
 * arguments. get delegates to provideInstance, which delegates to proxyProvideEventBusFacade.
 */
package com.evlatra.myaccount.injection.modules.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.eventbus.EventBusFacade;

public final class CommonModule_ProvideEventBusFacadeFactory implements Factory<EventBusFacade> {
  public final CommonModule module;

  public CommonModule_ProvideEventBusFacadeFactory(CommonModule module) {
    this.module = module;
  }

  @Override
  public EventBusFacade get() {
    return provideInstance(module);
  }

  public static CommonModule_ProvideEventBusFacadeFactory create(CommonModule module) {
    return new CommonModule_ProvideEventBusFacadeFactory(module);
  }

  public static EventBusFacade provideInstance(CommonModule module) {
    return proxyProvideEventBusFacade(module);
  }

  public static EventBusFacade proxyProvideEventBusFacade(CommonModule instance) {
    // This factory stores nothing but the module, so each get calls the module method again, and a
    // null return fails with NullPointerException.
    return Preconditions.checkNotNull(instance.provideEventBusFacade(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
