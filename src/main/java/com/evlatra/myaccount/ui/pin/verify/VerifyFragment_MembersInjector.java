/*
 * Injects an existing VerifyFragment. injectMembers pulls one adapter, one presenter and one event
 * bus facade from the providers stored at construction and passes all three to the fragment's
 * inject method in a single call. The fragment must already exist when this runs.
 */
package com.evlatra.myaccount.ui.pin.verify;

import dagger.MembersInjector;
import javax.inject.Provider;

import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class VerifyFragment_MembersInjector implements MembersInjector<VerifyFragment> {
  private final Provider<ViewHolderAdapter> adapterProvider;

  private final Provider<VerifyContract.Presenter> presenterProvider;

  private final Provider<EventBusFacade> eventBusFacadeProvider;

  public VerifyFragment_MembersInjector(Provider<ViewHolderAdapter> adapterProvider,
      Provider<VerifyContract.Presenter> presenterProvider,
      Provider<EventBusFacade> eventBusFacadeProvider) {
    this.adapterProvider = adapterProvider;
    this.presenterProvider = presenterProvider;
    this.eventBusFacadeProvider = eventBusFacadeProvider;
  }

  public static MembersInjector<VerifyFragment> create(Provider<ViewHolderAdapter> adapterProvider,
      Provider<VerifyContract.Presenter> presenterProvider,
      Provider<EventBusFacade> eventBusFacadeProvider) {
    return new VerifyFragment_MembersInjector(adapterProvider, presenterProvider, eventBusFacadeProvider);
  }

  @Override
  public void injectMembers(VerifyFragment instance) {
    // The providers are resolved in argument order (adapter, presenter, event bus) on every call,
    // so injecting the same fragment twice asks each provider again.
    injectInject(instance, adapterProvider.get(), presenterProvider.get(), eventBusFacadeProvider.get());
  }
  public static void injectInject(VerifyFragment instance, ViewHolderAdapter adapter,
      VerifyContract.Presenter presenter, EventBusFacade eventBusFacade) {
    // This static entry lets a caller inject values it already holds, bypassing the providers
    // entirely.
    instance.inject(adapter, presenter, eventBusFacade);
  }
}
