/*
 * Supplies a SessionTimeoutHandler.Provider, the nested type that the SessionTimeoutHandler
 * factory consumes, by passing a Context and an AppSession to
 * ServiceModule.provideSessionTimeoutProvider. get() resolves both providers through
 * provideInstance, and proxyProvideSessionTimeoutProvider rejects a null result.
 */
package com.evlatra.myaccount.injection.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.service.AppSession;
import rogers.platform.service.data.SessionTimeoutHandler;

public final class ServiceModule_ProvideSessionTimeoutProviderFactory implements Factory<SessionTimeoutHandler.Provider> {
  public final ServiceModule module;

  public final Provider<Context> contextProvider;

  public final Provider<AppSession> appSessionProvider;

  /**
   * Stores references only, so neither the Context nor the AppSession is requested until get()
   * runs.
   */
  public ServiceModule_ProvideSessionTimeoutProviderFactory(ServiceModule module,
      Provider<Context> contextProvider, Provider<AppSession> appSessionProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appSessionProvider = appSessionProvider;
  }

  @Override
  public SessionTimeoutHandler.Provider get() {
    // Each call resolves both dependencies again and calls the module again, because nothing is
    // cached in this class.
    return provideInstance(module, contextProvider, appSessionProvider);
  }

  public static ServiceModule_ProvideSessionTimeoutProviderFactory create(ServiceModule module,
      Provider<Context> contextProvider, Provider<AppSession> appSessionProvider) {
    return new ServiceModule_ProvideSessionTimeoutProviderFactory(module, contextProvider, appSessionProvider);
  }

  public static SessionTimeoutHandler.Provider provideInstance(ServiceModule module,
      Provider<Context> contextProvider, Provider<AppSession> appSessionProvider) {
    // The Context is resolved before the AppSession. If the Context provider throws, the
    // AppSession is never requested.
    return proxyProvideSessionTimeoutProvider(module, contextProvider.get(), appSessionProvider.get());
  }

  public static SessionTimeoutHandler.Provider proxyProvideSessionTimeoutProvider(
      ServiceModule instance, Context context, AppSession appSession) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideSessionTimeoutProvider(context, appSession), "Cannot return null from a non-@Nullable @Provides method");
  }
}
