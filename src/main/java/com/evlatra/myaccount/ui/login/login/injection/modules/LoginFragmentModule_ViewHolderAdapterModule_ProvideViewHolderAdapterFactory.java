/*
 * Supplies the login screen's ViewHolderAdapter: get() resolves the LoginFragment from its
 * Provider when called and passes it to the module's provideViewHolderAdapter, which builds the
 * adapter. The static methods let the same path run without a factory instance.
 */
package com.evlatra.myaccount.ui.login.login.injection.modules;

import com.evlatra.myaccount.ui.login.login.LoginFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.view.adapter.ViewHolderAdapter;

public final class LoginFragmentModule_ViewHolderAdapterModule_ProvideViewHolderAdapterFactory implements Factory<ViewHolderAdapter> {
  /**
   * Module whose provideViewHolderAdapter does the actual building; it is held for the factory's
   * lifetime and reused by every get().
   */
  public final LoginFragmentModule.ViewHolderAdapterModule module;

  public final Provider<LoginFragment> fragmentProvider;

  public LoginFragmentModule_ViewHolderAdapterModule_ProvideViewHolderAdapterFactory(
      LoginFragmentModule.ViewHolderAdapterModule module, Provider<LoginFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ViewHolderAdapter get() {
    return provideInstance(module, fragmentProvider);
  }

  public static LoginFragmentModule_ViewHolderAdapterModule_ProvideViewHolderAdapterFactory create(
      LoginFragmentModule.ViewHolderAdapterModule module, Provider<LoginFragment> fragmentProvider) {
    return new LoginFragmentModule_ViewHolderAdapterModule_ProvideViewHolderAdapterFactory(module, fragmentProvider);
  }

  public static ViewHolderAdapter provideInstance(LoginFragmentModule.ViewHolderAdapterModule module,
      Provider<LoginFragment> fragmentProvider) {
    // The fragment is fetched here on each call rather than once in the constructor, so each get()
    // asks the Provider again.
    return provideViewHolderAdapter(module, fragmentProvider.get());
  }

  public static ViewHolderAdapter provideViewHolderAdapter(
      LoginFragmentModule.ViewHolderAdapterModule instance, LoginFragment fragment) {
    // A null from the module is rejected with a NullPointerException carrying this message,
    // because the binding is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideViewHolderAdapter(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
