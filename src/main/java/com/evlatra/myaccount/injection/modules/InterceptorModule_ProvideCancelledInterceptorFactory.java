/*
 * Supplies an OkHttp Interceptor from InterceptorModule.provideCancelledInterceptor, given a
 * LoadingHandler. get() passes the stored module and provider to provideInstance, which resolves
 * the LoadingHandler and calls provideCancelledInterceptor. That last step throws rather than
 * return null.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

import rogers.platform.common.utils.LoadingHandler;

public final class InterceptorModule_ProvideCancelledInterceptorFactory implements Factory<Interceptor> {
  public final InterceptorModule module;

  /**
   * Resolved only inside provideInstance, once per get(), and never at construction.
   */
  public final Provider<LoadingHandler> loadingHandlerProvider;

  public InterceptorModule_ProvideCancelledInterceptorFactory(InterceptorModule module,
      Provider<LoadingHandler> loadingHandlerProvider) {
    this.module = module;
    this.loadingHandlerProvider = loadingHandlerProvider;
  }

  @Override
  public Interceptor get() {
    return provideInstance(module, loadingHandlerProvider);
  }

  /**
   * Same as the constructor, offered as a static method so callers need no new expression.
   */
  public static InterceptorModule_ProvideCancelledInterceptorFactory create(
      InterceptorModule module, Provider<LoadingHandler> loadingHandlerProvider) {
    return new InterceptorModule_ProvideCancelledInterceptorFactory(module, loadingHandlerProvider);
  }

  public static Interceptor provideInstance(InterceptorModule module,
      Provider<LoadingHandler> loadingHandlerProvider) {
    return provideCancelledInterceptor(module, loadingHandlerProvider.get());
  }

  public static Interceptor provideCancelledInterceptor(InterceptorModule instance,
      LoadingHandler loadingHandler) {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideCancelledInterceptor(loadingHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
