/*
 * Supplies BrazeFacade by handing the Android Application from the graph to
 * BrazeModule.provideBrazeFacade on each get(). BrazeFacade is an input to the Braze analytics,
 * inbox and Analytics.Provider factories in this package.
 */
package com.evlatra.myaccount.injection.modules.analytics;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.sdk.braze.BrazeFacade;

public final class BrazeModule_ProvideBrazeFacadeFactory implements Factory<BrazeFacade> {
  public final BrazeModule module;

  public final Provider<Application> applicationProvider;

  public BrazeModule_ProvideBrazeFacadeFactory(BrazeModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BrazeFacade get() {
    return provideInstance(module, applicationProvider);
  }

  public static BrazeModule_ProvideBrazeFacadeFactory create(BrazeModule module,
      Provider<Application> applicationProvider) {
    return new BrazeModule_ProvideBrazeFacadeFactory(module, applicationProvider);
  }

  public static BrazeFacade provideInstance(BrazeModule module,
      Provider<Application> applicationProvider) {
    return provideBrazeFacade(module, applicationProvider.get());
  }

  public static BrazeFacade provideBrazeFacade(BrazeModule instance, Application application) {
    // Fails with a NullPointerException carrying this message if the module returns null, so
    // dependents never get a null facade.
    return Preconditions.checkNotNull(instance.provideBrazeFacade(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
