/*
 * Adapts the module's providePpcApiMatcher method to Dagger's Factory interface: get() hands the
 * stored module and endpoints Provider to provideInstance, which resolves the endpoints and passes
 * them to providePpcApiMatcher, where a null result is rejected. Nothing is cached, so each get()
 * runs the module method again.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.service.api.ppc.PpcApiEndpoints;
import rogers.platform.service.api.ppc.PpcApiMatcher;

public final class FeatureUsageModule_ProvidePpcApiMatcherFactory implements Factory<PpcApiMatcher> {
  public final FeatureUsageModule featureUsageModule;

  public final Provider<PpcApiEndpoints> ppcApiEndpointsProvider;

  public FeatureUsageModule_ProvidePpcApiMatcherFactory(
      FeatureUsageModule featureUsageModule, Provider<PpcApiEndpoints> ppcApiEndpointsProvider) {
    this.featureUsageModule = featureUsageModule;
    this.ppcApiEndpointsProvider = ppcApiEndpointsProvider;
  }

  @Override
  public PpcApiMatcher get() {
    return provideInstance(featureUsageModule, ppcApiEndpointsProvider);
  }

  public static FeatureUsageModule_ProvidePpcApiMatcherFactory create(
      FeatureUsageModule featureUsageModule, Provider<PpcApiEndpoints> ppcApiEndpointsProvider) {
    return new FeatureUsageModule_ProvidePpcApiMatcherFactory(featureUsageModule, ppcApiEndpointsProvider);
  }

  public static PpcApiMatcher provideInstance(
      FeatureUsageModule instance, Provider<PpcApiEndpoints> ppcApiEndpointsProvider) {
    // The endpoints Provider is asked once per call, just before the module method runs, so
    // whether PpcApiEndpoints is reused across calls depends only on that Provider.
    return providePpcApiMatcher(instance, ppcApiEndpointsProvider.get());
  }

  /** Proxies {@link FeatureUsageModule#providePpcApiMatcher(PpcApiEndpoints)}. */
  public static PpcApiMatcher providePpcApiMatcher(
      FeatureUsageModule instance, PpcApiEndpoints endpoints) {
    // Preconditions.checkNotNull throws NullPointerException with this message when the module
    // returns null, so callers of get() never receive null.
    return Preconditions.checkNotNull(
        instance.providePpcApiMatcher(endpoints),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
