/*
 * Supplies an AdvertisingFacade by handing the Application from its Provider to the module's
 * provideAdvertisingFacade. get() leads to provideInstance, which resolves the Application, then
 * to proxyProvideAdvertisingFacade, which rejects a null result.
 */
package com.evlatra.myaccount.injection.modules.common;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.analytics.AdvertisingFacade;

public final class CommonModule_ProvideAdvertisingFacadeFactory implements Factory<AdvertisingFacade> {
  public final CommonModule module;

  /**
   * Read once per get(); the Application it returns goes straight to the module.
   */
  public final Provider<Application> applicationProvider;

  public CommonModule_ProvideAdvertisingFacadeFactory(CommonModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AdvertisingFacade get() {
    return provideInstance(module, applicationProvider);
  }

  public static CommonModule_ProvideAdvertisingFacadeFactory create(CommonModule module,
      Provider<Application> applicationProvider) {
    return new CommonModule_ProvideAdvertisingFacadeFactory(module, applicationProvider);
  }

  public static AdvertisingFacade provideInstance(CommonModule module,
      Provider<Application> applicationProvider) {
    // If applicationProvider.get() throws, the module method is never reached.
    return proxyProvideAdvertisingFacade(module, applicationProvider.get());
  }

  public static AdvertisingFacade proxyProvideAdvertisingFacade(CommonModule instance,
      Application application) {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideAdvertisingFacade(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
