/*
 * Supplies the AnalyticsErrorInterceptor.Provider that the analytics error interceptor factory
 * consumes, built by InterceptorModule.provideAnalyticsErrorInterceptorProvider from a Context, a
 * StringProvider and a Logger. get() passes the stored providers to provideInstance.
 * provideInstance resolves each one and hands the values to the module method, and a null result
 * throws.
 */
package com.evlatra.myaccount.injection.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.utils.Logger;
import rogers.platform.service.api.interceptor.AnalyticsErrorInterceptor;

/**
 * The Factory type argument is the nested AnalyticsErrorInterceptor.Provider, not
 * javax.inject.Provider. The two share a simple name, so the nested one stays qualified.
 */
public final class InterceptorModule_ProvideAnalyticsErrorInterceptorProviderFactory implements Factory<AnalyticsErrorInterceptor.Provider> {
  public final InterceptorModule module;

  public final Provider<Context> contextProvider;

  public final Provider<StringProvider> stringProviderProvider;

  public final Provider<Logger> loggerProvider;

  public InterceptorModule_ProvideAnalyticsErrorInterceptorProviderFactory(
      InterceptorModule module, Provider<Context> contextProvider,
      Provider<StringProvider> stringProviderProvider, Provider<Logger> loggerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.stringProviderProvider = stringProviderProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public AnalyticsErrorInterceptor.Provider get() {
    return provideInstance(module, contextProvider, stringProviderProvider, loggerProvider);
  }

  public static InterceptorModule_ProvideAnalyticsErrorInterceptorProviderFactory create(
      InterceptorModule module, Provider<Context> contextProvider,
      Provider<StringProvider> stringProviderProvider, Provider<Logger> loggerProvider) {
    return new InterceptorModule_ProvideAnalyticsErrorInterceptorProviderFactory(module, contextProvider, stringProviderProvider, loggerProvider);
  }

  public static AnalyticsErrorInterceptor.Provider provideInstance(InterceptorModule module,
      Provider<Context> contextProvider, Provider<StringProvider> stringProviderProvider,
      Provider<Logger> loggerProvider) {
    // Resolves the context, the string provider and the logger in that order on every call, and
    // nothing is stored between calls.
    return provideAnalyticsErrorInterceptorProvider(module, contextProvider.get(), stringProviderProvider.get(), loggerProvider.get());
  }

  public static AnalyticsErrorInterceptor.Provider provideAnalyticsErrorInterceptorProvider(
      InterceptorModule instance, Context context, StringProvider strProvider, Logger logger) {
    // strProvider is the value obtained from stringProviderProvider. A null return from the module
    // raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAnalyticsErrorInterceptorProvider(context, strProvider, logger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
