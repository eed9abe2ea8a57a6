/*
 * Exposes the dispatcher returned by CoroutineDispatchersModule's static provideIoDispatcher, so
 * no module instance is needed and the factory has no per-instance fields.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutineDispatchersModule_ProvideIoDispatcherFactory implements Factory<CoroutineDispatcher> {
  /**
   * The factory is stateless, so one shared instance serves every caller, and create() returns it
   * instead of allocating.
   */
  public static final CoroutineDispatchersModule_ProvideIoDispatcherFactory INSTANCE = new CoroutineDispatchersModule_ProvideIoDispatcherFactory();

  @Override
  public CoroutineDispatcher get() {
    return provideInstance();
  }

  public static CoroutineDispatchersModule_ProvideIoDispatcherFactory create() {
    return INSTANCE;
  }

  public static CoroutineDispatcher provideInstance() {
    return proxyProvideIoDispatcher();
  }

  public static CoroutineDispatcher proxyProvideIoDispatcher() {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNull(CoroutineDispatchersModule.provideIoDispatcher(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
