/*
 * Supplies a BankApiMatcher to the injection graph. get() resolves the MicroServiceApiEndpoint
 * from its provider and passes it to the billing module's matcher method. Nothing is cached here,
 * so each get() asks both the provider and the module again.
 */
package com.evlatra.myaccount.injection.modules.feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.service.api.microservices.MicroServiceApiEndpoint;
import rogers.platform.service.api.microservices.bank.BankApiMatcher;

public final class FeatureBillingModule_ProvideRogersBankApiMatcherFactory implements Factory<BankApiMatcher> {
  public final FeatureBillingModule module;

  public final Provider<MicroServiceApiEndpoint> endpointProvider;

  public FeatureBillingModule_ProvideRogersBankApiMatcherFactory(FeatureBillingModule module,
      Provider<MicroServiceApiEndpoint> endpointProvider) {
    this.module = module;
    this.endpointProvider = endpointProvider;
  }

  @Override
  public BankApiMatcher get() {
    return provideInstance(module, endpointProvider);
  }

  /**
   * Only stores the providers; the endpoint is fetched later, when get() runs.
   */
  public static FeatureBillingModule_ProvideRogersBankApiMatcherFactory create(
      FeatureBillingModule module, Provider<MicroServiceApiEndpoint> endpointProvider) {
    return new FeatureBillingModule_ProvideRogersBankApiMatcherFactory(module, endpointProvider);
  }

  public static BankApiMatcher provideInstance(FeatureBillingModule module,
      Provider<MicroServiceApiEndpoint> endpointProvider) {
    return provideRogersBankApiMatcher(module, endpointProvider.get());
  }

  public static BankApiMatcher provideRogersBankApiMatcher(FeatureBillingModule instance,
      MicroServiceApiEndpoint endpoint) {
    // checkNotNull turns a null from the module into an immediate NullPointerException carrying
    // this message, so consumers never receive a null matcher.
    return Preconditions.checkNotNull(instance.provideRogersBankApiMatcher(endpoint), "Cannot return null from a non-@Nullable @Provides method");
  }
}
