/*
 * Supplies an AutoPayApiMatcher built from the autopay API endpoints. get() resolves the
 * endpoints, hands them to FeatureBillingModule.provideAutoPayApiMatcher and rejects a null
 * result.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.service.api.autopay.AutoPayApiEndpoints;
import rogers.platform.service.api.autopay.AutoPayApiMatcher;

public final class FeatureBillingModule_ProvideAutoPayApiMatcherFactory implements Factory<AutoPayApiMatcher> {
  public final FeatureBillingModule module;

  /**
   * This is held as a provider, so the endpoints are fetched on each get() call and not when the
   * factory is created.
   */
  public final Provider<AutoPayApiEndpoints> endpointsProvider;

  public FeatureBillingModule_ProvideAutoPayApiMatcherFactory(FeatureBillingModule module,
      Provider<AutoPayApiEndpoints> endpointsProvider) {
    this.module = module;
    this.endpointsProvider = endpointsProvider;
  }

  @Override
  public AutoPayApiMatcher get() {
    // Nothing is cached here. Two get() calls resolve the endpoints twice and call the module
    // twice.
    return provideInstance(module, endpointsProvider);
  }

  public static FeatureBillingModule_ProvideAutoPayApiMatcherFactory create(FeatureBillingModule module,
      Provider<AutoPayApiEndpoints> endpointsProvider) {
    return new FeatureBillingModule_ProvideAutoPayApiMatcherFactory(module, endpointsProvider);
  }

  public static AutoPayApiMatcher provideInstance(FeatureBillingModule module,
      Provider<AutoPayApiEndpoints> endpointsProvider) {
    // The endpoints are resolved first. If that provider throws, the module method is not invoked.
    return provideAutoPayApiMatcher(module, endpointsProvider.get());
  }

  /**
   * This takes resolved endpoints, so a caller that already has them can build a matcher without a
   * factory.
   */
  public static AutoPayApiMatcher provideAutoPayApiMatcher(FeatureBillingModule instance,
      AutoPayApiEndpoints endpoints) {
    // A null matcher from the module throws NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.provideAutoPayApiMatcher(endpoints), "Cannot return null from a non-@Nullable @Provides method");
  }
}
