/*
 * Supplies the view holder adapter for the support fragment: the fragment provider is resolved and
 * its result is passed to the module's provideViewHolderAdapter, and a null result is refused. The
 * constructor and create only store the module and the provider, and all of the work happens in
 * get().
 */
package com.evlatra.myaccount.ui.main.support.injection.modules;

import com.evlatra.myaccount.ui.main.support.SupportFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.view.adapter.ViewHolderAdapter;

public final class SupportFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory implements Factory<ViewHolderAdapter> {
  public final SupportFragmentModule.ProviderModule module;

  public final javax.inject.Provider<SupportFragment> fragmentProvider;

  public SupportFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(
      SupportFragmentModule.ProviderModule module,
      javax.inject.Provider<SupportFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ViewHolderAdapter get() {
    return provideInstance(module, fragmentProvider);
  }

  /**
   * Performs no checks, so a null module or provider fails only later, with a NullPointerException
   * when get() runs.
   */
  public static SupportFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory create(
      SupportFragmentModule.ProviderModule module,
      javax.inject.Provider<SupportFragment> fragmentProvider) {
    return new SupportFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(module, fragmentProvider);
  }

  public static ViewHolderAdapter provideInstance(SupportFragmentModule.ProviderModule module,
      javax.inject.Provider<SupportFragment> fragmentProvider) {
    // The fragment is fetched again on each call.
    return provideViewHolderAdapter(module, fragmentProvider.get());
  }

  public static ViewHolderAdapter provideViewHolderAdapter(
      SupportFragmentModule.ProviderModule instance, SupportFragment fragment) {
    // Throws NullPointerException with the given message when the module returns null.
    return Preconditions.checkNotNull(instance.provideViewHolderAdapter(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
