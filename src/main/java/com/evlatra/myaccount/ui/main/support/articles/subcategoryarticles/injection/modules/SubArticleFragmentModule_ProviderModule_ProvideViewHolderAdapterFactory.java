/*
 * Gives Dagger the ViewHolderAdapter for a SubArticleFragment by asking the nested ProviderModule
 * to build one from that fragment. get forwards the module and the fragment Provider to
 * provideInstance. provideInstance resolves the fragment and calls provideViewHolderAdapter, which
 * throws if the module returns null. Both the fragment lookup and the module call repeat on every
 * get.
 */
package com.evlatra.myaccount.ui.main.support.articles.subcategoryarticles.injection.modules;

import com.evlatra.myaccount.ui.main.support.articles.subcategoryarticles.injection.modules.SubArticleFragmentModule.ProviderModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.feature.support.presentation.fragment.articles.subcategoryarticles.SubArticleFragment;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class SubArticleFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory implements Factory<ViewHolderAdapter> {
  public final ProviderModule providerModule;

  /**
   * The fragment is reached through a Provider, so constructing the factory does not require the
   * fragment to exist yet.
   */
  public final Provider<SubArticleFragment> fragmentProvider;

  public SubArticleFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(
      ProviderModule providerModule, Provider<SubArticleFragment> fragmentProvider) {
    this.providerModule = providerModule;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ViewHolderAdapter get() {
    return provideInstance(providerModule, fragmentProvider);
  }

  public static SubArticleFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory create(
      ProviderModule providerModule, Provider<SubArticleFragment> fragmentProvider) {
    return new SubArticleFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(providerModule, fragmentProvider);
  }

  public static ViewHolderAdapter provideInstance(ProviderModule providerModule,
      Provider<SubArticleFragment> fragmentProvider) {
    // The fragment is resolved before the module is called. If its Provider throws, no adapter is
    // requested.
    return provideViewHolderAdapter(providerModule, fragmentProvider.get());
  }

  public static ViewHolderAdapter provideViewHolderAdapter(ProviderModule instance,
      SubArticleFragment fragment) {
    // A null from the module raises NullPointerException with this message, so a missing adapter
    // is caught at injection time rather than when the fragment first uses it.
    return Preconditions.checkNotNull(
        instance.provideViewHolderAdapter(fragment), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
