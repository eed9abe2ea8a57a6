/*
 * Supplies the BadgeContract.Mode by handing the current BadgeFragment to the module's
 * provideBadgeMode method. The module is held directly, not behind a provider, while the fragment
 * is resolved on each get(), so every call asks the module afresh and nothing is cached here.
 */
package com.evlatra.myaccount.ui.badge.injection.modules;

import com.evlatra.myaccount.ui.badge.BadgeContract;
import com.evlatra.myaccount.ui.badge.BadgeFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BadgeFragmentModule_ProviderModule_ProvideBadgeModeFactory implements Factory<BadgeContract.Mode> {
  /**
   * Held as a concrete object because provideBadgeMode is an instance method on ProviderModule and
   * must be called on this module.
   */
  public final BadgeFragmentModule.ProviderModule providerModule;

  public final Provider<BadgeFragment> badgeFragmentProvider;

  public BadgeFragmentModule_ProviderModule_ProvideBadgeModeFactory(BadgeFragmentModule.ProviderModule providerModule,
      Provider<BadgeFragment> badgeFragmentProvider) {
    this.providerModule = providerModule;
    this.badgeFragmentProvider = badgeFragmentProvider;
  }

  @Override
  public BadgeContract.Mode get() {
    return provideInstance(providerModule, badgeFragmentProvider);
  }

  public static BadgeFragmentModule_ProviderModule_ProvideBadgeModeFactory create(
      BadgeFragmentModule.ProviderModule providerModule, Provider<BadgeFragment> badgeFragmentProvider) {
    return new BadgeFragmentModule_ProviderModule_ProvideBadgeModeFactory(providerModule, badgeFragmentProvider);
  }

  public static BadgeContract.Mode provideInstance(BadgeFragmentModule.ProviderModule providerModule,
      Provider<BadgeFragment> badgeFragmentProvider) {
    return provideBadgeMode(providerModule, badgeFragmentProvider.get());
  }

  public static BadgeContract.Mode provideBadgeMode(BadgeFragmentModule.ProviderModule instance,
      BadgeFragment badgeFragment) {
    // A null mode from the module fails here with a NullPointerException carrying this message,
    // instead of reaching the presenter that takes the mode as a constructor argument.
    return Preconditions.checkNotNull(instance.provideBadgeMode(badgeFragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
