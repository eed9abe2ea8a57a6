/*
 * Builds an OkHttp Interceptor by calling InterceptorModule.provideAnalyticsErrorInterceptor with
 * a Context, Moshi, Analytics, an AnalyticsErrorInterceptor.Provider and a Logger. The constructor
 * and create only store the five providers. Each get() resolves all of them through
 * provideInstance and passes the values to provideAnalyticsErrorInterceptor, which rejects a null
 * result. Nothing is cached here, so every get() runs the module method again.
 */
package com.evlatra.myaccount.injection.modules;

import android.content.Context;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

import rogers.platform.analytics.Analytics;
import rogers.platform.common.utils.Logger;
import rogers.platform.service.api.interceptor.AnalyticsErrorInterceptor;

public final class InterceptorModule_ProvideAnalyticsErrorInterceptorFactory implements Factory<Interceptor> {
  public final InterceptorModule module;

  public final Provider<Context> contextProvider;

  public final Provider<Moshi> moshiProvider;

  public final Provider<Analytics> analyticsProvider;

  /**
   * A javax.inject.Provider wrapping the nested AnalyticsErrorInterceptor.Provider type, the same
   * type that InterceptorModule_ProvideAnalyticsErrorInterceptorProviderFactory produces. The
   * nested type is always written qualified because the plain name Provider already means the
   * injection interface in this file.
   */
  public final Provider<AnalyticsErrorInterceptor.Provider> interceptorProviderProvider;

  public final Provider<Logger> loggerProvider;

  public InterceptorModule_ProvideAnalyticsErrorInterceptorFactory(InterceptorModule module,
      Provider<Context> contextProvider, Provider<Moshi> moshiProvider,
      Provider<Analytics> analyticsProvider,
      Provider<AnalyticsErrorInterceptor.Provider> interceptorProviderProvider,
      Provider<Logger> loggerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.moshiProvider = moshiProvider;
    this.analyticsProvider = analyticsProvider;
    this.interceptorProviderProvider = interceptorProviderProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public Interceptor get() {
    return provideInstance(module, contextProvider, moshiProvider, analyticsProvider, interceptorProviderProvider, loggerProvider);
  }

  public static InterceptorModule_ProvideAnalyticsErrorInterceptorFactory create(
      InterceptorModule module, Provider<Context> contextProvider, Provider<Moshi> moshiProvider,
      Provider<Analytics> analyticsProvider,
      Provider<AnalyticsErrorInterceptor.Provider> interceptorProviderProvider,
      Provider<Logger> loggerProvider) {
    return new InterceptorModule_ProvideAnalyticsErrorInterceptorFactory(module, contextProvider, moshiProvider, analyticsProvider, interceptorProviderProvider, loggerProvider);
  }

  /**
   * Calls each provider's get() left to right in parameter order, so all five dependencies are
   * resolved before the module method runs, even if the module ignores one of them.
   */
  public static Interceptor provideInstance(InterceptorModule module,
      Provider<Context> contextProvider, Provider<Moshi> moshiProvider,
      Provider<Analytics> analyticsProvider,
      Provider<AnalyticsErrorInterceptor.Provider> interceptorProviderProvider,
      Provider<Logger> loggerProvider) {
    return provideAnalyticsErrorInterceptor(module, contextProvider.get(), moshiProvider.get(), analyticsProvider.get(), interceptorProviderProvider.get(), loggerProvider.get());
  }

  public static Interceptor provideAnalyticsErrorInterceptor(InterceptorModule instance,
      Context context, Moshi moshi, Analytics analytics,
      AnalyticsErrorInterceptor.Provider interceptorProvider, Logger logger) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideAnalyticsErrorInterceptor(context, moshi, analytics, interceptorProvider, logger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
