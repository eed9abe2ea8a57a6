/*
 * Creates the BpoOffersApiEndpoints from the Android Application. The Application is resolved from
 * its provider and passed to the module's provideBpoOffersApiEndpoints method each time get()
 * runs. The endpoints object is null-checked before it is returned and is not cached by this
 * class.
 */
package com.evlatra.myaccount.injection.modules.feature;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.service.api.bpo.BpoOffersApiEndpoints;

public final class FeatureBpoOffersModule_ProvideBpoOffersApiEndpointsFactory implements Factory<BpoOffersApiEndpoints> {
  public final FeatureBpoOffersModule module;

  public final Provider<Application> applicationProvider;

  public FeatureBpoOffersModule_ProvideBpoOffersApiEndpointsFactory(FeatureBpoOffersModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BpoOffersApiEndpoints get() {
    return provideInstance(module, applicationProvider);
  }

  public static FeatureBpoOffersModule_ProvideBpoOffersApiEndpointsFactory create(
      FeatureBpoOffersModule module, Provider<Application> applicationProvider) {
    return new FeatureBpoOffersModule_ProvideBpoOffersApiEndpointsFactory(module, applicationProvider);
  }

  public static BpoOffersApiEndpoints provideInstance(FeatureBpoOffersModule module,
      Provider<Application> applicationProvider) {
    // The Application comes from the injection graph rather than a static context, so the
    // endpoints are built against whichever Application instance the graph binds.
    return provideBpoOffersApiEndpoints(module, applicationProvider.get());
  }

  public static BpoOffersApiEndpoints provideBpoOffersApiEndpoints(
      FeatureBpoOffersModule instance, Application application) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideBpoOffersApiEndpoints(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
