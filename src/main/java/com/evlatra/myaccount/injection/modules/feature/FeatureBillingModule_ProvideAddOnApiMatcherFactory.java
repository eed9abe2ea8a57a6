/*
 * Supplies an AddOnApiMatcher built from the add-on API endpoints. get() resolves the endpoints
 * from their provider and passes them to FeatureBillingModule.provideAddOnApiMatcher, and the
 * result must not be null.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.service.api.addon.AddOnApiEndpoints;
import rogers.platform.service.api.addon.AddOnApiMatcher;

public final class FeatureBillingModule_ProvideAddOnApiMatcherFactory implements Factory<AddOnApiMatcher> {
  public final FeatureBillingModule module;

  /**
   * This is resolved once per get() call, not at construction, so the endpoints binding is first
   * needed when a matcher is requested.
   */
  public final Provider<AddOnApiEndpoints> endpointsProvider;

  public FeatureBillingModule_ProvideAddOnApiMatcherFactory(FeatureBillingModule module,
      Provider<AddOnApiEndpoints> endpointsProvider) {
    this.module = module;
    this.endpointsProvider = endpointsProvider;
  }

  @Override
  public AddOnApiMatcher get() {
    // Every call resolves the endpoints and asks the module again. No matcher is reused by this
    // class.
    return provideInstance(module, endpointsProvider);
  }

  public static FeatureBillingModule_ProvideAddOnApiMatcherFactory create(FeatureBillingModule module,
      Provider<AddOnApiEndpoints> endpointsProvider) {
    return new FeatureBillingModule_ProvideAddOnApiMatcherFactory(module, endpointsProvider);
  }

  public static AddOnApiMatcher provideInstance(FeatureBillingModule module,
      Provider<AddOnApiEndpoints> endpointsProvider) {
    // The endpoints are obtained before the module method runs. A failing provider stops the call
    // before the module is reached.
    return provideAddOnApiMatcher(module, endpointsProvider.get());
  }

  public static AddOnApiMatcher provideAddOnApiMatcher(FeatureBillingModule instance,
      AddOnApiEndpoints endpoints) {
    // If the module returns null, this throws NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.provideAddOnApiMatcher(endpoints), "Cannot return null from a non-@Nullable @Provides method");
  }
}
