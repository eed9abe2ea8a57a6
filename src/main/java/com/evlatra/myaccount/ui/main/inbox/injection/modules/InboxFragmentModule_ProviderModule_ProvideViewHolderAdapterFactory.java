/*
 * Supplies the inbox's ViewHolderAdapter by resolving the InboxFragment and passing it to the
 * nested ProviderModule's provideViewHolderAdapter method, throwing if that returns null. get goes
 * through the static provideInstance, and the static provideViewHolderAdapter accepts a ready
 * fragment.
 */
package com.evlatra.myaccount.ui.main.inbox.injection.modules;

import com.evlatra.myaccount.ui.main.inbox.InboxFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.view.adapter.ViewHolderAdapter;

public final class InboxFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory implements Factory<ViewHolderAdapter> {
  public final InboxFragmentModule.ProviderModule module;

  /**
   * The adapter is built from a fragment resolved through this provider, so the provider must be
   * able to return the fragment while it is being injected.
   */
  public final Provider<InboxFragment> fragmentProvider;

  public InboxFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(
      InboxFragmentModule.ProviderModule module, Provider<InboxFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ViewHolderAdapter get() {
    return provideInstance(module, fragmentProvider);
  }

  public static InboxFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory create(
      InboxFragmentModule.ProviderModule module, Provider<InboxFragment> fragmentProvider) {
    return new InboxFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(module, fragmentProvider);
  }

  public static ViewHolderAdapter provideInstance(InboxFragmentModule.ProviderModule module,
      Provider<InboxFragment> fragmentProvider) {
    // The fragment is fetched on each call, so each get can build a new adapter for whatever
    // fragment the provider returns.
    return provideViewHolderAdapter(module, fragmentProvider.get());
  }

  public static ViewHolderAdapter provideViewHolderAdapter(
      InboxFragmentModule.ProviderModule instance, InboxFragment fragment) {
    // A null adapter from the module throws NullPointerException here instead of reaching the
    // fragment.
    return Preconditions.checkNotNull(instance.provideViewHolderAdapter(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
