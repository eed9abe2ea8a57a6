/*
 * Supplies the delete profile screen's ViewHolderAdapter to Dagger. get() calls provideInstance,
 * which resolves a DeleteProfileFragment from its provider and gives it to the module's
 * provideDeleteProfileFragmentAdapter. The adapter is null-checked before return. The fragment is
 * requested on every call, so each adapter is tied to the fragment the provider returns at that
 * time.
 */
package com.evlatra.myaccount.ui.main.profilesettings.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.profilesettings.profile.views.fragments.DeleteProfileFragment;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class DeleteProfileFragmentModule_ProviderModule_ProvideDeleteProfileFragmentAdapterFactory implements Factory<ViewHolderAdapter> {
  public final DeleteProfileFragmentModule.ProviderModule module;

  /**
   * Stored as a Provider so the fragment is only looked up when an adapter is requested.
   */
  public final Provider<DeleteProfileFragment> fragmentProvider;

  public DeleteProfileFragmentModule_ProviderModule_ProvideDeleteProfileFragmentAdapterFactory(
      DeleteProfileFragmentModule.ProviderModule module,
      Provider<DeleteProfileFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ViewHolderAdapter get() {
    return provideInstance(module, fragmentProvider);
  }

  public static DeleteProfileFragmentModule_ProviderModule_ProvideDeleteProfileFragmentAdapterFactory create(
      DeleteProfileFragmentModule.ProviderModule module,
      Provider<DeleteProfileFragment> fragmentProvider) {
    return new DeleteProfileFragmentModule_ProviderModule_ProvideDeleteProfileFragmentAdapterFactory(module, fragmentProvider);
  }

  public static ViewHolderAdapter provideInstance(
      DeleteProfileFragmentModule.ProviderModule module,
      Provider<DeleteProfileFragment> fragmentProvider) {
    // The fragment is fetched first because the module needs it to build the adapter.
    return provideDeleteProfileFragmentAdapter(module, fragmentProvider.get());
  }

  public static ViewHolderAdapter provideDeleteProfileFragmentAdapter(
      DeleteProfileFragmentModule.ProviderModule instance, DeleteProfileFragment fragment) {
    // A null adapter from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideDeleteProfileFragmentAdapter(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
