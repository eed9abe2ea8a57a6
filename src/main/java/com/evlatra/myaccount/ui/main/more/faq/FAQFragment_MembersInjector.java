/*
 * Injects a FAQFragment by resolving a ViewHolderAdapter and a FAQPresenterContract from their
 * providers and passing both to the fragment's inject method, instead of setting fields directly.
 */
package com.evlatra.myaccount.ui.main.more.faq;

import dagger.MembersInjector;
import javax.inject.Provider;

import rogers.platform.view.adapter.ViewHolderAdapter;

import unnamed.FAQPresenterContract;

public final class FAQFragment_MembersInjector implements MembersInjector<FAQFragment> {
  private final Provider<ViewHolderAdapter> adapterProvider;

  private final Provider<FAQPresenterContract> presenterProvider;

  public FAQFragment_MembersInjector(Provider<ViewHolderAdapter> adapterProvider,
      Provider<FAQPresenterContract> presenterProvider) {
    this.adapterProvider = adapterProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Returns a new injector on every call, bound to the given providers.
   */
  public static MembersInjector<FAQFragment> create(Provider<ViewHolderAdapter> adapterProvider,
      Provider<FAQPresenterContract> presenterProvider) {
    return new FAQFragment_MembersInjector(adapterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(FAQFragment instance) {
    // Both providers are resolved again on every injectMembers call, the adapter first and then
    // the presenter.
    injectInject(instance, adapterProvider.get(), presenterProvider.get());
  }

  /**
   * Makes a single call to inject with ready values, so any checks on the arguments are left to
   * the fragment.
   */
  public static void injectInject(FAQFragment instance, ViewHolderAdapter adapter,
      FAQPresenterContract presenter) {
    instance.inject(adapter, presenter);
  }
}
