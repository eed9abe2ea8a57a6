/*
 * Supplies an AppDataBase by passing a Context, taken from a Provider, to
 * ServiceModule.provideAppDataBase and rejecting a null result.
 */
package com.evlatra.myaccount.injection.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.service.db.AppDataBase;

public final class ServiceModule_ProvideAppDataBaseFactory implements Factory<AppDataBase> {
  public final ServiceModule module;

  /**
   * Queried once per get() call; the factory never holds the Context itself.
   */
  public final Provider<Context> contextProvider;

  public ServiceModule_ProvideAppDataBaseFactory(ServiceModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDataBase get() {
    return provideInstance(module, contextProvider);
  }

  public static ServiceModule_ProvideAppDataBaseFactory create(ServiceModule module,
      Provider<Context> contextProvider) {
    return new ServiceModule_ProvideAppDataBaseFactory(module, contextProvider);
  }

  public static AppDataBase provideInstance(ServiceModule module,
      Provider<Context> contextProvider) {
    // Because the Context is resolved here on every call, each get() calls provideAppDataBase
    // again with whatever Context the provider returns at that moment.
    return proxyProvideAppDataBase(module, contextProvider.get());
  }

  public static AppDataBase proxyProvideAppDataBase(ServiceModule instance, Context context) {
    // Throws a NullPointerException carrying this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideAppDataBase(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
