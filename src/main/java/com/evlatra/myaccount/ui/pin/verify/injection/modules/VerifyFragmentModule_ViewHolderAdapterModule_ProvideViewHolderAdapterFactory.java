/*
 * Provides the ViewHolderAdapter used by the verify fragment. The fragment comes from a provider
 * and is passed to the module's provideViewHolderAdapter, and a null result is turned into an
 * exception. get() and the static provideInstance take the provider route, while the static
 * provideViewHolderAdapter accepts a fragment that is already resolved.
 */
package com.evlatra.myaccount.ui.pin.verify.injection.modules;

import com.evlatra.myaccount.ui.pin.verify.VerifyFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.view.adapter.ViewHolderAdapter;

/**
 * A {@link Factory} that supplies the {@link ViewHolderAdapter}.
 */
public final class VerifyFragmentModule_ViewHolderAdapterModule_ProvideViewHolderAdapterFactory implements Factory<ViewHolderAdapter> {
  public final VerifyFragmentModule.ViewHolderAdapterModule module;

  public final Provider<VerifyFragment> providerProvider;

  public VerifyFragmentModule_ViewHolderAdapterModule_ProvideViewHolderAdapterFactory(
      VerifyFragmentModule.ViewHolderAdapterModule module,
      Provider<VerifyFragment> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public ViewHolderAdapter get() {
    return provideInstance(module, providerProvider);
  }

  public static VerifyFragmentModule_ViewHolderAdapterModule_ProvideViewHolderAdapterFactory create(
      VerifyFragmentModule.ViewHolderAdapterModule module,
      Provider<VerifyFragment> providerProvider) {
    return new VerifyFragmentModule_ViewHolderAdapterModule_ProvideViewHolderAdapterFactory(module, providerProvider);
  }

  public static ViewHolderAdapter provideInstance(
      VerifyFragmentModule.ViewHolderAdapterModule module,
      Provider<VerifyFragment> providerProvider) {
    // The fragment is requested from its provider only here, at the moment an adapter is needed.
    return provideViewHolderAdapter(module, providerProvider.get());
  }

  public static ViewHolderAdapter provideViewHolderAdapter(
      VerifyFragmentModule.ViewHolderAdapterModule module, VerifyFragment provider) {
    // If the module hands back null, Preconditions.checkNotNull throws a NullPointerException
    // carrying this message instead of returning it.
    return Preconditions.checkNotNull(module.provideViewHolderAdapter(provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
