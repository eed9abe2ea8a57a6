/*
 * Supplies UepApiEndpoints to Dagger by resolving the Application provider and passing the
 * Application to FidoApiModule.provideUepApiEndpoints. A null result is rejected with a
 * NullPointerException. Each get call repeats both steps, since nothing is cached here.
 */
package com.evlatra.myaccount.api;

import android.app.Application;

import com.evlatra.myaccount.api.uep.UepApiEndpoints;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FidoApiModule_ProvideUepApiEndpointsFactory implements Factory<UepApiEndpoints> {
  private final FidoApiModule module;

  private final Provider<Application> applicationProvider;

  public FidoApiModule_ProvideUepApiEndpointsFactory(FidoApiModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  public static FidoApiModule_ProvideUepApiEndpointsFactory create(FidoApiModule module,
      Provider<Application> applicationProvider) {
    return new FidoApiModule_ProvideUepApiEndpointsFactory(module, applicationProvider);
  }

  public static UepApiEndpoints provideInstance(FidoApiModule module,
      Provider<Application> applicationProvider) {
    // The Application is fetched here on each call rather than stored at construction.
    return proxyProvideUepApiEndpoints(module, applicationProvider.get());
  }

  public static UepApiEndpoints proxyProvideUepApiEndpoints(FidoApiModule instance,
      Application application) {
    // The message names the rule being enforced: a @Provides method not marked @Nullable must not
    // yield null.
    return Preconditions.checkNotNull(instance.provideUepApiEndpoints(application), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UepApiEndpoints get() {
    return provideInstance(module, applicationProvider);
  }
}
