/*
 * Supplies an OkHttp Interceptor from InterceptorModule.provideHttpInterceptor, given the
 * Application. get() forwards the stored module and Application provider to provideInstance.
 * provideInstance resolves the Application once per call and passes it to provideHttpInterceptor,
 * and a null module result throws NullPointerException.
 */
package com.evlatra.myaccount.injection.modules;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class InterceptorModule_ProvideHttpInterceptorFactory implements Factory<Interceptor> {
  public final InterceptorModule module;

  /**
   * Kept as a provider so the Application is looked up on each get() rather than when the factory
   * is built.
   */
  public final Provider<Application> applicationProvider;

  public InterceptorModule_ProvideHttpInterceptorFactory(InterceptorModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Interceptor get() {
    return provideInstance(module, applicationProvider);
  }

  public static InterceptorModule_ProvideHttpInterceptorFactory create(InterceptorModule module,
      Provider<Application> applicationProvider) {
    return new InterceptorModule_ProvideHttpInterceptorFactory(module, applicationProvider);
  }

  public static Interceptor provideInstance(InterceptorModule module,
      Provider<Application> applicationProvider) {
    return provideHttpInterceptor(module, applicationProvider.get());
  }

  public static Interceptor provideHttpInterceptor(InterceptorModule instance,
      Application application) {
    // Rejects a null interceptor with this message.
    return Preconditions.checkNotNull(instance.provideHttpInterceptor(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
