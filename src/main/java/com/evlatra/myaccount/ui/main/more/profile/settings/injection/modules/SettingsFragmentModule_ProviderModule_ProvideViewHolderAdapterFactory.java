/*
 * Supplies the view holder adapter for the settings fragment by asking the provider module to
 * build one from the current fragment. Each get() reads the fragment provider once and calls the
 * module's provideViewHolderAdapter, and a null result is rejected.
 */
package com.evlatra.myaccount.ui.main.more.profile.settings.injection.modules;

import com.evlatra.myaccount.ui.main.more.profile.settings.SettingsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.view.adapter.ViewHolderAdapter;

public final class SettingsFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory implements Factory<ViewHolderAdapter> {
  /**
   * The module instance is held directly rather than through a provider, so every adapter comes
   * from this same module object.
   */
  public final SettingsFragmentModule.ProviderModule module;

  public final Provider<SettingsFragment> fragmentProvider;

  public SettingsFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(SettingsFragmentModule.ProviderModule module, Provider<SettingsFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  public static SettingsFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory create(SettingsFragmentModule.ProviderModule module, Provider<SettingsFragment> fragmentProvider) {
    return new SettingsFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(module, fragmentProvider);
  }

  public static ViewHolderAdapter provideInstance(SettingsFragmentModule.ProviderModule module, Provider<SettingsFragment> fragmentProvider) {
    return provideViewHolderAdapter(module, fragmentProvider.get());
  }

  public static ViewHolderAdapter provideViewHolderAdapter(SettingsFragmentModule.ProviderModule module, SettingsFragment fragment) {
    // A null return from the module throws a NullPointerException carrying this message instead of
    // handing null to the fragment.
    return Preconditions.checkNotNull(module.provideViewHolderAdapter(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ViewHolderAdapter get() {
    return provideInstance(this.module, this.fragmentProvider);
  }
}
