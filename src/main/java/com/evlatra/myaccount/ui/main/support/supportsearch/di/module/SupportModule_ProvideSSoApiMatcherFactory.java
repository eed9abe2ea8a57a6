/*
 * Creates the SSO API matcher from the SSO endpoints through the support module. get() resolves
 * the endpoints provider and hands the value to provideSSoApiMatcher, which calls the module and
 * refuses a null result.
 */
package com.evlatra.myaccount.ui.main.support.supportsearch.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.service.api.sso.SSoApiMatcher;
import rogers.platform.service.api.sso.SsoApiEndpoints;

public final class SupportModule_ProvideSSoApiMatcherFactory implements Factory<SSoApiMatcher> {
  public final SupportModule module;

  public final javax.inject.Provider<SsoApiEndpoints> endpointsProvider;

  public SupportModule_ProvideSSoApiMatcherFactory(SupportModule module,
      javax.inject.Provider<SsoApiEndpoints> endpointsProvider) {
    this.module = module;
    this.endpointsProvider = endpointsProvider;
  }

  @Override
  public SSoApiMatcher get() {
    return provideInstance(module, endpointsProvider);
  }

  public static SupportModule_ProvideSSoApiMatcherFactory create(SupportModule module,
      javax.inject.Provider<SsoApiEndpoints> endpointsProvider) {
    return new SupportModule_ProvideSSoApiMatcherFactory(module, endpointsProvider);
  }

  public static SSoApiMatcher provideInstance(SupportModule module,
      javax.inject.Provider<SsoApiEndpoints> endpointsProvider) {
    // The endpoints are looked up on every get(); whether the same instance is reused depends on
    // the provider passed in, not on this factory.
    return provideSSoApiMatcher(module, endpointsProvider.get());
  }

  public static SSoApiMatcher provideSSoApiMatcher(SupportModule instance,
      SsoApiEndpoints endpoints) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSSoApiMatcher(endpoints), "Cannot return null from a non-@Nullable @Provides method");
  }
}
