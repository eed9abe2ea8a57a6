/*
 * Supplies the profile settings screen's ViewHolderAdapter to Dagger. get() forwards to
 * provideInstance, which obtains a ProfileSettingsFragment from its provider and passes it to the
 * module's provideProfileSettingsFragmentAdapter. Before the adapter is returned it is checked for
 * null. The fragment lookup repeats on each call, so the adapter always uses the provider's
 * current fragment.
 */
package com.evlatra.myaccount.ui.main.profilesettings.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.profilesettings.profile.views.fragments.ProfileSettingsFragment;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class ProfileSettingsFragmentModule_ProviderModule_ProvideProfileSettingsFragmentAdapterFactory implements Factory<ViewHolderAdapter> {
  public final ProfileSettingsFragmentModule.ProviderModule module;

  /**
   * Kept as a Provider so resolving the fragment waits until an adapter is actually requested.
   */
  public final Provider<ProfileSettingsFragment> fragmentProvider;

  public ProfileSettingsFragmentModule_ProviderModule_ProvideProfileSettingsFragmentAdapterFactory(
      ProfileSettingsFragmentModule.ProviderModule module,
      Provider<ProfileSettingsFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ViewHolderAdapter get() {
    return provideInstance(module, fragmentProvider);
  }

  public static ProfileSettingsFragmentModule_ProviderModule_ProvideProfileSettingsFragmentAdapterFactory create(
      ProfileSettingsFragmentModule.ProviderModule module,
      Provider<ProfileSettingsFragment> fragmentProvider) {
    // Only wraps the two arguments in a new factory; nothing is resolved here.
    return new ProfileSettingsFragmentModule_ProviderModule_ProvideProfileSettingsFragmentAdapterFactory(module, fragmentProvider);
  }

  public static ViewHolderAdapter provideInstance(
      ProfileSettingsFragmentModule.ProviderModule module,
      Provider<ProfileSettingsFragment> fragmentProvider) {
    // Resolving the fragment must come first, since it is the argument to the module method.
    return provideProfileSettingsFragmentAdapter(module, fragmentProvider.get());
  }

  public static ViewHolderAdapter provideProfileSettingsFragmentAdapter(
      ProfileSettingsFragmentModule.ProviderModule instance, ProfileSettingsFragment fragment) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideProfileSettingsFragmentAdapter(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
