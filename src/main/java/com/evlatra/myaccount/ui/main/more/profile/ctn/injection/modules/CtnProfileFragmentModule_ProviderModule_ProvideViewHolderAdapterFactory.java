/*
 * Produces the ViewHolderAdapter for CtnProfileFragment by resolving the fragment provider and
 * passing the fragment to the module's provideViewHolderAdapter, turning a null result into an
 * error. The constructor and create only store the module and provider. get() goes through
 * provideInstance and then provideViewHolderAdapter, so the module is called on every request.
 */
package com.evlatra.myaccount.ui.main.more.profile.ctn.injection.modules;

import com.evlatra.myaccount.ui.main.more.profile.ctn.CtnProfileFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.view.adapter.ViewHolderAdapter;

public final class CtnProfileFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory implements Factory<ViewHolderAdapter> {
  /**
   * Module instance that holds the adapter-building logic; it is called with the fragment each
   * time, and its result is not cached here.
   */
  public final CtnProfileFragmentModule.ProviderModule module;

  public final Provider<CtnProfileFragment> fragmentProvider;

  public CtnProfileFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(
      CtnProfileFragmentModule.ProviderModule module,
      Provider<CtnProfileFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ViewHolderAdapter get() {
    return provideInstance(module, fragmentProvider);
  }

  public static CtnProfileFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory create(
      CtnProfileFragmentModule.ProviderModule module,
      Provider<CtnProfileFragment> fragmentProvider) {
    return new CtnProfileFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(module, fragmentProvider);
  }

  public static ViewHolderAdapter provideInstance(CtnProfileFragmentModule.ProviderModule module,
      Provider<CtnProfileFragment> fragmentProvider) {
    return provideViewHolderAdapter(module, fragmentProvider.get());
  }

  public static ViewHolderAdapter provideViewHolderAdapter(
      CtnProfileFragmentModule.ProviderModule instance, CtnProfileFragment fragment) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null, so callers never receive a null adapter.
    return Preconditions.checkNotNull(
        instance.provideViewHolderAdapter(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
