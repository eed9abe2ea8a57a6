/*
 * Produces a CalloutMessageProvider by passing a SessionFacade to FeatureUsageModule. get() gives
 * the module and the facade Provider to provideInstance. provideInstance resolves the facade and
 * calls the static provide method, which invokes the module and null-checks its result. The facade
 * is fetched on every get(), and the factory keeps no built instance.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.usage.ui.overview.overview.providers.CalloutMessageProvider;
import rogers.platform.service.data.SessionFacade;

public final class FeatureUsageModule_ProvideCalloutMessageProviderFactory
    implements Factory<CalloutMessageProvider> {
  public final FeatureUsageModule module;

  /**
   * This field keeps the Provider so that each get() reads the SessionFacade binding at call time.
   */
  public final Provider<SessionFacade> facadeProvider;

  public FeatureUsageModule_ProvideCalloutMessageProviderFactory(FeatureUsageModule module,
      Provider<SessionFacade> facadeProvider) {
    this.module = module;
    this.facadeProvider = facadeProvider;
  }

  @Override
  public CalloutMessageProvider get() {
    return provideInstance(module, facadeProvider);
  }

  public static FeatureUsageModule_ProvideCalloutMessageProviderFactory create(
      FeatureUsageModule module, Provider<SessionFacade> facadeProvider) {
    return new FeatureUsageModule_ProvideCalloutMessageProviderFactory(module, facadeProvider);
  }

  public static CalloutMessageProvider provideInstance(
      FeatureUsageModule module, Provider<SessionFacade> facadeProvider) {
    // facadeProvider.get() is evaluated before the module is called, so a failure there stops the
    // module from running.
    return provideCalloutMessageProvider(module, facadeProvider.get());
  }

  public static CalloutMessageProvider provideCalloutMessageProvider(
      FeatureUsageModule instance, SessionFacade facade) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideCalloutMessageProvider(facade), "Cannot return null from a non-@Nullable @Provides method");
  }
}
