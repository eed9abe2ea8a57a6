/*
 * Supplies the ViewHolderAdapter for the send fragment by delegating to a module method. get()
 * passes the stored module and fragment provider to provideInstance, which resolves the
 * SendFragment and hands it to provideViewHolderAdapter; that method calls the module and rejects
 * a null result. The static helpers let a caller that already holds the module, the provider or
 * the fragment skip the factory object.
 */
package com.evlatra.myaccount.ui.pin.send.injection.modules;

import com.evlatra.myaccount.ui.pin.send.SendFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.view.adapter.ViewHolderAdapter;

/**
 * A {@link Factory} that supplies the {@link ViewHolderAdapter}.
 */
public final class SendFragmentModule_ViewHolderAdapterModule_ProvideViewHolderAdapterFactory implements Factory<ViewHolderAdapter> {
  public final SendFragmentModule.ViewHolderAdapterModule module;

  public final Provider<SendFragment> providerProvider;

  public SendFragmentModule_ViewHolderAdapterModule_ProvideViewHolderAdapterFactory(
      SendFragmentModule.ViewHolderAdapterModule module, Provider<SendFragment> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public ViewHolderAdapter get() {
    return provideInstance(module, providerProvider);
  }

  public static SendFragmentModule_ViewHolderAdapterModule_ProvideViewHolderAdapterFactory create(
      SendFragmentModule.ViewHolderAdapterModule module,
      Provider<SendFragment> providerProvider) {
    return new SendFragmentModule_ViewHolderAdapterModule_ProvideViewHolderAdapterFactory(module, providerProvider);
  }

  public static ViewHolderAdapter provideInstance(
      SendFragmentModule.ViewHolderAdapterModule module,
      Provider<SendFragment> providerProvider) {
    // The fragment is fetched from its provider on every call, and this class keeps no adapter of
    // its own, so each get() asks the module again.
    return provideViewHolderAdapter(module, providerProvider.get());
  }

  public static ViewHolderAdapter provideViewHolderAdapter(
      SendFragmentModule.ViewHolderAdapterModule module, SendFragment provider) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // this method never returns a null adapter.
    return Preconditions.checkNotNull(module.provideViewHolderAdapter(provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
