/*
 * Dagger factory that produces SubscriptionApiEndpoints from the Android Application. get resolves
 * the Application through its provider and passes it to
 * SubscriptionModule.provideSubscriptionApiEndpoints. This class keeps no result between calls, so
 * every get goes back to the module.
 */
package com.evlatra.myaccount.injection.modules.feature;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.service.api.subscription.SubscriptionApiEndpoints;

public final class SubscriptionModule_ProvideSubscriptionApiEndpointsFactory implements Factory<SubscriptionApiEndpoints> {
  public final SubscriptionModule module;

  public final javax.inject.Provider<Application> applicationProvider;

  public SubscriptionModule_ProvideSubscriptionApiEndpointsFactory(SubscriptionModule module,
      javax.inject.Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SubscriptionApiEndpoints get() {
    return provideInstance(module, applicationProvider);
  }

  /**
   * Static entry point with the same effect as the constructor; it only stores the two references
   * and does not resolve the Application.
   */
  public static SubscriptionModule_ProvideSubscriptionApiEndpointsFactory create(
      SubscriptionModule module, javax.inject.Provider<Application> applicationProvider) {
    return new SubscriptionModule_ProvideSubscriptionApiEndpointsFactory(module, applicationProvider);
  }

  public static SubscriptionApiEndpoints provideInstance(SubscriptionModule module,
      javax.inject.Provider<Application> applicationProvider) {
    // applicationProvider.get runs before the module method. Any failure in obtaining the
    // Application therefore surfaces here, before the module is reached.
    return provideSubscriptionApiEndpoints(module, applicationProvider.get());
  }

  public static SubscriptionApiEndpoints provideSubscriptionApiEndpoints(
      SubscriptionModule instance, Application application) {
    // A null result from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSubscriptionApiEndpoints(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
