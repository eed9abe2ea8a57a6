/*
 * Dagger factory that produces FidoApiEndpoints by calling FidoApiModule.provideApiEndpoints. The
 * module and the Application provider are stored once, at construction or through create. Each
 * get() then fetches the Application and calls the module again, so each call returns a new
 * endpoints object.
 */
package com.evlatra.myaccount.api;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import unnamed.hl7;

public final class FidoApiModule_ProvideApiEndpointsFactory implements Factory<FidoApiEndpoints> {
  private final FidoApiModule module;

  private final hl7<Application> applicationProvider;

  public FidoApiModule_ProvideApiEndpointsFactory(FidoApiModule module,
      hl7<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FidoApiEndpoints get() {
    return provideInstance(module, applicationProvider);
  }

  public static FidoApiModule_ProvideApiEndpointsFactory create(FidoApiModule module,
      hl7<Application> applicationProvider) {
    return new FidoApiModule_ProvideApiEndpointsFactory(module, applicationProvider);
  }

  public static FidoApiEndpoints provideInstance(FidoApiModule module,
      hl7<Application> applicationProvider) {
    return proxyProvideApiEndpoints(module, applicationProvider.get());
  }

  /**
   * If the module method returns null, checkNotNull throws a NullPointerException with this
   * message instead of passing null to the code that depends on it.
   */
  public static FidoApiEndpoints proxyProvideApiEndpoints(FidoApiModule instance,
      Application application) {
    return Preconditions.checkNotNull(instance.provideApiEndpoints(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
