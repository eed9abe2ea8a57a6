/*
 * Supplies the HttpLoggingInterceptor from InterceptorModule.provideHttpLoggingInterceptor, which
 * needs no dependencies. get() and provideInstance both end in provideHttpLoggingInterceptor,
 * which throws on a null result. Each call asks the module again, since nothing is cached here.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Its type, HttpLoggingInterceptor, matches the dependency of
 * InterceptorModule_ProvideHttpLoggingInterceptorIntoSetFactory.
 */
public final class InterceptorModule_ProvideHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  public final InterceptorModule module;

  public InterceptorModule_ProvideHttpLoggingInterceptorFactory(InterceptorModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideInstance(module);
  }

  public static InterceptorModule_ProvideHttpLoggingInterceptorFactory create(
      InterceptorModule module) {
    return new InterceptorModule_ProvideHttpLoggingInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor provideInstance(InterceptorModule module) {
    return provideHttpLoggingInterceptor(module);
  }

  public static HttpLoggingInterceptor provideHttpLoggingInterceptor(
      InterceptorModule instance) {
    return Preconditions.checkNotNull(instance.provideHttpLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
