/*
 * Builds the view holder adapter for the chat fragment by getting the fragment from its provider
 * and handing it to the provider module. get(), create and provideInstance all lead to
 * provideViewHolderAdapter, which refuses a null result by throwing NullPointerException.
 */
package com.evlatra.myaccount.ui.main.support.chat.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.feature.support.presentation.fragment.chat.SupportVaChatFragment;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class SupportChatFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory implements Factory<ViewHolderAdapter> {
  public final SupportChatFragmentModule.ProviderModule module;

  /**
   * Queried on every get() call and never at construction, so the adapter is built for whatever
   * fragment the provider yields at that moment.
   */
  public final javax.inject.Provider<SupportVaChatFragment> fragmentProvider;

  public SupportChatFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(
      SupportChatFragmentModule.ProviderModule module,
      javax.inject.Provider<SupportVaChatFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ViewHolderAdapter get() {
    return provideInstance(module, fragmentProvider);
  }

  public static SupportChatFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory create(
      SupportChatFragmentModule.ProviderModule module,
      javax.inject.Provider<SupportVaChatFragment> fragmentProvider) {
    return new SupportChatFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(module, fragmentProvider);
  }

  public static ViewHolderAdapter provideInstance(SupportChatFragmentModule.ProviderModule module,
      javax.inject.Provider<SupportVaChatFragment> fragmentProvider) {
    return provideViewHolderAdapter(module, fragmentProvider.get());
  }

  public static ViewHolderAdapter provideViewHolderAdapter(
      SupportChatFragmentModule.ProviderModule instance, SupportVaChatFragment fragment) {
    // If the module method returns null, checkNotNull throws NullPointerException with this
    // message, so a null adapter never reaches the fragment.
    return Preconditions.checkNotNull(instance.provideViewHolderAdapter(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
