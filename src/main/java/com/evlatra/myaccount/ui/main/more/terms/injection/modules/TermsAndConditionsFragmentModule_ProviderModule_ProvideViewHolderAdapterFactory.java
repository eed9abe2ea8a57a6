/*
 * Supplies a ViewHolderAdapter to Dagger by delegating to the module's provideViewHolderAdapter
 * method. Both get() and the static provideInstance end in provideViewHolderAdapter, which rejects
 * a null result, so this factory never hands out null.
 */
package com.evlatra.myaccount.ui.main.more.terms.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rogers.platform.view.adapter.ViewHolderAdapter;

public final class TermsAndConditionsFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory implements Factory<ViewHolderAdapter> {
  /**
   * Module held for the factory's lifetime; every get() calls into it again, so this class caches
   * nothing.
   */
  public final TermsAndConditionsFragmentModule.ProviderModule module;

  public TermsAndConditionsFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(TermsAndConditionsFragmentModule.ProviderModule module) {
    this.module = module;
  }

  @Override
  public ViewHolderAdapter get() {
    return provideInstance(module);
  }

  public static TermsAndConditionsFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory create(TermsAndConditionsFragmentModule.ProviderModule module) {
    return new TermsAndConditionsFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(module);
  }

  public static ViewHolderAdapter provideInstance(TermsAndConditionsFragmentModule.ProviderModule module) {
    return provideViewHolderAdapter(module);
  }

  public static ViewHolderAdapter provideViewHolderAdapter(
      TermsAndConditionsFragmentModule.ProviderModule instance) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideViewHolderAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
