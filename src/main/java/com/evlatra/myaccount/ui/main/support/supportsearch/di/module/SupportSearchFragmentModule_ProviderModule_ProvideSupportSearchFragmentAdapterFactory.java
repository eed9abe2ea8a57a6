/*
 * Supplies the ViewHolderAdapter for a SupportSearchFragment through Dagger's Factory. get()
 * passes the stored ProviderModule and fragment provider to provideInstance, which resolves one
 * SupportSearchFragment and gives it to provideSupportSearchFragmentAdapter; that method asks the
 * module to build the adapter for that fragment and rejects a null result.
 */
package com.evlatra.myaccount.ui.main.support.supportsearch.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.support.presentation.fragment.supportsearch.SupportSearchFragment;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class SupportSearchFragmentModule_ProviderModule_ProvideSupportSearchFragmentAdapterFactory implements Factory<ViewHolderAdapter> {
  public final SupportSearchFragmentModule.ProviderModule module;

  /**
   * Yields the fragment the adapter is built for; it is read only when provideInstance runs, not
   * when the factory is constructed.
   */
  public final Provider<SupportSearchFragment> fragmentProvider;

  public SupportSearchFragmentModule_ProviderModule_ProvideSupportSearchFragmentAdapterFactory(
      SupportSearchFragmentModule.ProviderModule module, Provider<SupportSearchFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ViewHolderAdapter get() {
    return provideInstance(module, fragmentProvider);
  }

  public static SupportSearchFragmentModule_ProviderModule_ProvideSupportSearchFragmentAdapterFactory create(
      SupportSearchFragmentModule.ProviderModule module, Provider<SupportSearchFragment> fragmentProvider) {
    return new SupportSearchFragmentModule_ProviderModule_ProvideSupportSearchFragmentAdapterFactory(module, fragmentProvider);
  }

  public static ViewHolderAdapter provideInstance(SupportSearchFragmentModule.ProviderModule instance,
      Provider<SupportSearchFragment> fragmentProvider) {
    return provideSupportSearchFragmentAdapter(instance, fragmentProvider.get());
  }

  /**
   * Takes an already resolved fragment; a null adapter from the module makes
   * Preconditions.checkNotNull throw a NullPointerException with the message below.
   */
  public static ViewHolderAdapter provideSupportSearchFragmentAdapter(SupportSearchFragmentModule.ProviderModule instance,
      SupportSearchFragment fragment) {
    return Preconditions.checkNotNull(instance.provideSupportSearchFragmentAdapter(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
