/*
 * Supplies the FAQ screen's view holder adapter by calling the module's provideViewHolderAdapter
 * each time get runs, and turns a null result into a NullPointerException carrying the given
 * message. The static create and provideInstance methods let callers build the factory or get an
 * adapter without holding a factory instance.
 */
package com.evlatra.myaccount.ui.main.more.faq.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.view.adapter.ViewHolderAdapter;

public final class FAQFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory implements Factory<ViewHolderAdapter> {
  public final FAQFragmentModule.ProviderModule module;

  public FAQFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(
      FAQFragmentModule.ProviderModule module) {
    this.module = module;
  }

  @Override
  public ViewHolderAdapter get() {
    return provideInstance(module);
  }

  public static FAQFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory create(
      FAQFragmentModule.ProviderModule module) {
    return new FAQFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(module);
  }

  public static ViewHolderAdapter provideInstance(FAQFragmentModule.ProviderModule module) {
    return provideViewHolderAdapter(module);
  }

  public static ViewHolderAdapter provideViewHolderAdapter(
      FAQFragmentModule.ProviderModule instance) {
    // Nothing is cached here, so every call reaches the module method again; whether the same
    // adapter comes back depends on the module.
    return Preconditions.checkNotNull(instance.provideViewHolderAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
