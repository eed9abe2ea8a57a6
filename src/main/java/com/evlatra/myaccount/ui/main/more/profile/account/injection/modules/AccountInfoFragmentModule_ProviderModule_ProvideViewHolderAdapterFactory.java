/*
 * Supplies a ViewHolderAdapter by handing the AccountInfoFragment obtained from a provider to the
 * module's provideViewHolderAdapter method, and rejects a null result. get() delegates to the
 * static provideInstance, which resolves the fragment and passes it to the static
 * provideViewHolderAdapter, so every call asks the module again.
 */
package com.evlatra.myaccount.ui.main.more.profile.account.injection.modules;

import com.evlatra.myaccount.ui.main.more.profile.account.AccountInfoFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.view.adapter.ViewHolderAdapter;

public final class AccountInfoFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory implements Factory<ViewHolderAdapter> {
  /**
   * Module whose provideViewHolderAdapter builds the adapter; it is only stored here until get()
   * is called.
   */
  public final AccountInfoFragmentModule.ProviderModule module;

  public final Provider<AccountInfoFragment> fragmentProvider;

  public AccountInfoFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(
      AccountInfoFragmentModule.ProviderModule module,
      Provider<AccountInfoFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ViewHolderAdapter get() {
    return provideInstance(module, fragmentProvider);
  }

  public static AccountInfoFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory create(
      AccountInfoFragmentModule.ProviderModule module,
      Provider<AccountInfoFragment> fragmentProvider) {
    return new AccountInfoFragmentModule_ProviderModule_ProvideViewHolderAdapterFactory(module, fragmentProvider);
  }

  public static ViewHolderAdapter provideInstance(AccountInfoFragmentModule.ProviderModule module,
      Provider<AccountInfoFragment> fragmentProvider) {
    // The fragment is resolved here, when an adapter is requested, not when the factory is built.
    return provideViewHolderAdapter(module, fragmentProvider.get());
  }

  public static ViewHolderAdapter provideViewHolderAdapter(
      AccountInfoFragmentModule.ProviderModule instance, AccountInfoFragment fragment) {
    // If the module returns null, the caller gets a NullPointerException with this message instead
    // of the null.
    return Preconditions.checkNotNull(
        instance.provideViewHolderAdapter(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
