/*
 * Supplies a BrazeInboxProvider to Dagger by passing a BrazeFacade to the module's
 * provideBrazeInboxProvider method and refusing a null result. get hands off to the static
 * provideInstance, which resolves the facade from its provider and then calls the static
 * provideBrazeInboxProvider. A caller that already holds a facade can call that last method
 * directly.
 */
package com.evlatra.myaccount.injection.modules.analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.sdk.braze.BrazeFacade;
import rogers.platform.sdk.braze.providers.BrazeInboxProvider;

public final class BrazeModule_ProvideBrazeInboxProviderFactory implements Factory<BrazeInboxProvider> {
  public final BrazeModule module;

  public final Provider<BrazeFacade> facadeProvider;

  public BrazeModule_ProvideBrazeInboxProviderFactory(BrazeModule module,
      Provider<BrazeFacade> facadeProvider) {
    this.module = module;
    this.facadeProvider = facadeProvider;
  }

  @Override
  public BrazeInboxProvider get() {
    return provideInstance(module, facadeProvider);
  }

  public static BrazeModule_ProvideBrazeInboxProviderFactory create(BrazeModule module,
      Provider<BrazeFacade> facadeProvider) {
    return new BrazeModule_ProvideBrazeInboxProviderFactory(module, facadeProvider);
  }

  public static BrazeInboxProvider provideInstance(BrazeModule module,
      Provider<BrazeFacade> facadeProvider) {
    // The facade is fetched on every call, so whether each inbox provider sees the same facade
    // depends on how facadeProvider is scoped.
    return provideBrazeInboxProvider(module, facadeProvider.get());
  }

  public static BrazeInboxProvider provideBrazeInboxProvider(BrazeModule instance,
      BrazeFacade facade) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of passing null on.
    return Preconditions.checkNotNull(instance.provideBrazeInboxProvider(facade), "Cannot return null from a non-@Nullable @Provides method");
  }
}
