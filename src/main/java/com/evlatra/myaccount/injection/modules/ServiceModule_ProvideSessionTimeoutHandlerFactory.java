/*
 * Supplies a SessionTimeoutHandler by passing a SessionTimeoutHandler.Provider to
 * ServiceModule.provideSessionTimeoutHandler and rejecting a null result. That nested Provider is
 * the type produced by ServiceModule_ProvideSessionTimeoutProviderFactory.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.service.data.SessionTimeoutHandler;

public final class ServiceModule_ProvideSessionTimeoutHandlerFactory implements Factory<SessionTimeoutHandler> {
  public final ServiceModule module;

  /**
   * The outer Provider is javax.inject.Provider, and the value it supplies is the nested
   * SessionTimeoutHandler.Provider type, which is why the name repeats the word.
   */
  public final Provider<SessionTimeoutHandler.Provider> timeoutProviderProvider;

  public ServiceModule_ProvideSessionTimeoutHandlerFactory(ServiceModule module,
      Provider<SessionTimeoutHandler.Provider> timeoutProviderProvider) {
    this.module = module;
    this.timeoutProviderProvider = timeoutProviderProvider;
  }

  @Override
  public SessionTimeoutHandler get() {
    // Resolves the nested provider and calls the module again on every call; no handler is kept.
    return provideInstance(module, timeoutProviderProvider);
  }

  public static ServiceModule_ProvideSessionTimeoutHandlerFactory create(ServiceModule module,
      Provider<SessionTimeoutHandler.Provider> timeoutProviderProvider) {
    return new ServiceModule_ProvideSessionTimeoutHandlerFactory(module, timeoutProviderProvider);
  }

  public static SessionTimeoutHandler provideInstance(ServiceModule module,
      Provider<SessionTimeoutHandler.Provider> timeoutProviderProvider) {
    // Only get() on the outer javax Provider is called here; the nested
    // SessionTimeoutHandler.Provider is handed to the module as it is.
    return proxyProvideSessionTimeoutHandler(module, timeoutProviderProvider.get());
  }

  public static SessionTimeoutHandler proxyProvideSessionTimeoutHandler(ServiceModule instance,
      SessionTimeoutHandler.Provider timeoutProvider) {
    // A null handler from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSessionTimeoutHandler(timeoutProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
