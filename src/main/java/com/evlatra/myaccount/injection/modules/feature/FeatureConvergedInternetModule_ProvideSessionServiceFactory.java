/*
 * Supplies a SessionService straight from the held module, which needs no other dependencies. The
 * static provide method rejects a null result with a NullPointerException.
 */
package com.evlatra.myaccount.injection.modules.feature;

import com.prilano.platform.feature.convergedinternet.models.service.SessionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeatureConvergedInternetModule_ProvideSessionServiceFactory implements Factory<SessionService> {
  /**
   * This is the only state, and a null module surfaces as a NullPointerException on the first get
   * call, not at construction.
   */
  public final FeatureConvergedInternetModule module;

  public FeatureConvergedInternetModule_ProvideSessionServiceFactory(
      FeatureConvergedInternetModule module) {
    this.module = module;
  }

  @Override
  public SessionService get() {
    return provideInstance(module);
  }

  public static FeatureConvergedInternetModule_ProvideSessionServiceFactory create(
      FeatureConvergedInternetModule module) {
    return new FeatureConvergedInternetModule_ProvideSessionServiceFactory(module);
  }

  /**
   * Static entry point so the session service can be obtained from a module without a factory
   * object.
   */
  public static SessionService provideInstance(FeatureConvergedInternetModule module) {
    return provideSessionService(module);
  }

  public static SessionService provideSessionService(FeatureConvergedInternetModule instance) {
    return Preconditions.checkNotNull(instance.provideSessionService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
