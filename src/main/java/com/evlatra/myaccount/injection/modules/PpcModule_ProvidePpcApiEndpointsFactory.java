/*
 * Produces PpcApiEndpoints from the Android Application through PpcModule.providePpcApiEndpoints
 * and rejects a null result with a NullPointerException. Each get() resolves the Application again
 * and calls the module again, storing nothing. The endpoints are the type
 * PpcModule_ProvidePpcApiProviderFactory takes as its second input.
 */
package com.evlatra.myaccount.injection.modules;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.service.api.ppc.PpcApiEndpoints;

public final class PpcModule_ProvidePpcApiEndpointsFactory implements Factory<PpcApiEndpoints> {
  /**
   * Module whose providePpcApiEndpoints method builds the value; it is stored without a null
   * check, so a null module fails at the first get().
   */
  public final PpcModule module;

  public final Provider<Application> application;

  public PpcModule_ProvidePpcApiEndpointsFactory(PpcModule module,
      Provider<Application> application) {
    this.module = module;
    this.application = application;
  }

  @Override
  public PpcApiEndpoints get() {
    return provideInstance(module, application);
  }

  public static PpcModule_ProvidePpcApiEndpointsFactory create(PpcModule module,
      Provider<Application> application) {
    return new PpcModule_ProvidePpcApiEndpointsFactory(module, application);
  }

  public static PpcApiEndpoints provideInstance(PpcModule module,
      Provider<Application> application) {
    return providePpcApiEndpoints(module, application.get());
  }

  public static PpcApiEndpoints providePpcApiEndpoints(PpcModule instance,
      Application application) {
    return Preconditions.checkNotNull(instance.providePpcApiEndpoints(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
