/*
 * Injects an AccountInfoFragment with a view holder adapter, its presenter and an event bus
 * facade, taken from three providers held since construction. injectMembers resolves all three and
 * passes them to the fragment's single inject method, so the fragment receives them together
 * rather than one field at a time.
 */
package com.evlatra.myaccount.ui.main.more.profile.account;

import dagger.MembersInjector;
import javax.inject.Provider;

import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class AccountInfoFragment_MembersInjector implements MembersInjector<AccountInfoFragment> {
  private final Provider<ViewHolderAdapter> adapterProvider;

  private final Provider<AccountInfoContract.Presenter> presenterProvider;

  private final Provider<EventBusFacade> facadeProvider;

  public AccountInfoFragment_MembersInjector(Provider<ViewHolderAdapter> adapterProvider,
      Provider<AccountInfoContract.Presenter> presenterProvider,
      Provider<EventBusFacade> facadeProvider) {
    this.adapterProvider = adapterProvider;
    this.presenterProvider = presenterProvider;
    this.facadeProvider = facadeProvider;
  }

  public static MembersInjector<AccountInfoFragment> create(Provider<ViewHolderAdapter> adapterProvider,
      Provider<AccountInfoContract.Presenter> presenterProvider,
      Provider<EventBusFacade> facadeProvider) {
    return new AccountInfoFragment_MembersInjector(adapterProvider, presenterProvider, facadeProvider);
  }

  @Override
  public void injectMembers(AccountInfoFragment instance) {
    // Providers are resolved in the order adapter, presenter, facade; if an earlier one throws,
    // the later ones are never asked and the fragment stays uninjected.
    injectInject(instance, adapterProvider.get(), presenterProvider.get(), facadeProvider.get());
  }
  /**
   * Exposed statically so code that already has the three objects can call the fragment's inject
   * method directly, in the order adapter, presenter, facade.
   */
  public static void injectInject(AccountInfoFragment fragment, ViewHolderAdapter adapter,
      AccountInfoContract.Presenter presenter, EventBusFacade facade) {
    fragment.inject(adapter, presenter, facade);
  }
}
