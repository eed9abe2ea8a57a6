/*
 * Turns an HttpLoggingInterceptor into an Interceptor result by passing it to
 * InterceptorModule.provideHttpLoggingInterceptorIntoSet. get() hands the stored provider to
 * provideInstance, which resolves the logging interceptor and calls the module method. A null
 * result throws.
 */
package com.evlatra.myaccount.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

public final class InterceptorModule_ProvideHttpLoggingInterceptorIntoSetFactory implements Factory<Interceptor> {
  public final InterceptorModule module;

  /**
   * Supplies the HttpLoggingInterceptor type that
   * InterceptorModule_ProvideHttpLoggingInterceptorFactory produces. It is resolved on every
   * get(), not at construction.
   */
  public final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public InterceptorModule_ProvideHttpLoggingInterceptorIntoSetFactory(InterceptorModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    this.module = module;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
  }

  @Override
  public Interceptor get() {
    return provideInstance(module, httpLoggingInterceptorProvider);
  }

  public static InterceptorModule_ProvideHttpLoggingInterceptorIntoSetFactory create(
      InterceptorModule module, Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    return new InterceptorModule_ProvideHttpLoggingInterceptorIntoSetFactory(module, httpLoggingInterceptorProvider);
  }

  public static Interceptor provideInstance(InterceptorModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    return provideHttpLoggingInterceptorIntoSet(module, httpLoggingInterceptorProvider.get());
  }

  /**
   * The Factory type is Interceptor, not HttpLoggingInterceptor, so this factory fills an
   * Interceptor dependency.
   */
  public static Interceptor provideHttpLoggingInterceptorIntoSet(InterceptorModule instance,
      HttpLoggingInterceptor loggingInterceptor) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideHttpLoggingInterceptorIntoSet(loggingInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
