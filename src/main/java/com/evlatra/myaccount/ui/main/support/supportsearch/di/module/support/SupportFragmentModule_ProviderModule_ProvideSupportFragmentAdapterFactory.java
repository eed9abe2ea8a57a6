/*
 * Supplies the ViewHolderAdapter for a SupportFragment through Dagger's Factory: get() passes the
 * stored ProviderModule and fragment provider to provideInstance, which resolves the fragment and
 * hands it to provideSupportFragmentAdapter, where the module builds the adapter and a null result
 * is refused.
 */
package com.evlatra.myaccount.ui.main.support.supportsearch.di.module.support;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.support.presentation.fragment.SupportFragment;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class SupportFragmentModule_ProviderModule_ProvideSupportFragmentAdapterFactory implements Factory<ViewHolderAdapter> {
  public final SupportFragmentModule.ProviderModule module;

  public final Provider<SupportFragment> fragmentProvider;

  public SupportFragmentModule_ProviderModule_ProvideSupportFragmentAdapterFactory(
      SupportFragmentModule.ProviderModule module, Provider<SupportFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ViewHolderAdapter get() {
    return provideInstance(module, fragmentProvider);
  }

  public static SupportFragmentModule_ProviderModule_ProvideSupportFragmentAdapterFactory create(
      SupportFragmentModule.ProviderModule module, Provider<SupportFragment> fragmentProvider) {
    return new SupportFragmentModule_ProviderModule_ProvideSupportFragmentAdapterFactory(module, fragmentProvider);
  }

  /**
   * Usable without a factory instance; it takes one fragment from the provider per call.
   */
  public static ViewHolderAdapter provideInstance(SupportFragmentModule.ProviderModule instance,
      Provider<SupportFragment> fragmentProvider) {
    return provideSupportFragmentAdapter(instance, fragmentProvider.get());
  }

  /**
   * If the module returns null, Preconditions.checkNotNull throws a NullPointerException carrying
   * the message below, so get() never returns null.
   */
  public static ViewHolderAdapter provideSupportFragmentAdapter(SupportFragmentModule.ProviderModule instance,
      SupportFragment fragment) {
    return Preconditions.checkNotNull(instance.provideSupportFragmentAdapter(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
