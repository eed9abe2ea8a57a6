/*
 * Supplies an InboxProvider built by BrazeModule.provideInboxProvider from a BrazeFacade. The
 * facade is resolved from its provider on every get() call, and the module result is null-checked
 * before it is returned.
 */
package com.evlatra.myaccount.injection.modules.analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.inbox.helper.InboxProvider;
import rogers.platform.sdk.braze.BrazeFacade;

public final class BrazeModule_ProvideInboxProviderFactory implements Factory<InboxProvider> {
  public final BrazeModule module;

  public final Provider<BrazeFacade> brazeFacadeProvider;

  public BrazeModule_ProvideInboxProviderFactory(BrazeModule module,
      Provider<BrazeFacade> brazeFacadeProvider) {
    this.module = module;
    this.brazeFacadeProvider = brazeFacadeProvider;
  }

  @Override
  public InboxProvider get() {
    return provideInstance(module, brazeFacadeProvider);
  }

  public static BrazeModule_ProvideInboxProviderFactory create(BrazeModule module,
      Provider<BrazeFacade> brazeFacadeProvider) {
    return new BrazeModule_ProvideInboxProviderFactory(module, brazeFacadeProvider);
  }

  public static InboxProvider provideInstance(BrazeModule module,
      Provider<BrazeFacade> brazeFacadeProvider) {
    // The facade provider is queried here, not in the constructor, so the factory can exist before
    // a BrazeFacade has been built.
    return provideInboxProvider(module, brazeFacadeProvider.get());
  }

  public static InboxProvider provideInboxProvider(BrazeModule instance,
      BrazeFacade brazeFacade) {
    // A null from the module method triggers a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideInboxProvider(brazeFacade), "Cannot return null from a non-@Nullable @Provides method");
  }
}
