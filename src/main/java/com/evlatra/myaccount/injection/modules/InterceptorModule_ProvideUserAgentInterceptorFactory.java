/*
 * Supplies an OkHttp Interceptor from InterceptorModule.provideUserAgentInterceptor, given a
 * Context. get() passes the stored module and Context provider to provideInstance, which resolves
 * the Context and calls provideUserAgentInterceptor. That method throws NullPointerException
 * rather than return null.
 */
package com.evlatra.myaccount.injection.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class InterceptorModule_ProvideUserAgentInterceptorFactory implements Factory<Interceptor> {
  public final InterceptorModule module;

  /**
   * Resolved once per get() call, since the factory stores only the provider.
   */
  public final Provider<Context> contextProvider;

  public InterceptorModule_ProvideUserAgentInterceptorFactory(InterceptorModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Interceptor get() {
    return provideInstance(module, contextProvider);
  }

  public static InterceptorModule_ProvideUserAgentInterceptorFactory create(
      InterceptorModule module, Provider<Context> contextProvider) {
    return new InterceptorModule_ProvideUserAgentInterceptorFactory(module, contextProvider);
  }

  public static Interceptor provideInstance(InterceptorModule module,
      Provider<Context> contextProvider) {
    // Nothing is cached, so every call asks the provider again and runs the module method again.
    return provideUserAgentInterceptor(module, contextProvider.get());
  }

  public static Interceptor provideUserAgentInterceptor(InterceptorModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.provideUserAgentInterceptor(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
