/*
 * Injects the terms and conditions fragment with its adapter, presenter and event bus.
 * injectMembers reads one value from each of the three providers and hands them together to the
 * fragment's inject method, in the order adapter, presenter, event bus.
 */
package com.evlatra.myaccount.ui.main.more.terms;

import dagger.MembersInjector;
import javax.inject.Provider;

import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class TermsAndConditionsFragment_MembersInjector implements MembersInjector<TermsAndConditionsFragment> {
  private final Provider<ViewHolderAdapter> adapterProvider;

  private final Provider<TermsAndConditionsContract.Presenter> presenterProvider;

  private final Provider<EventBusFacade> eventBusFacadeProvider;

  /**
   * Only stores the providers; they are read at injection time, not here.
   */
  public TermsAndConditionsFragment_MembersInjector(Provider<ViewHolderAdapter> adapterProvider,
      Provider<TermsAndConditionsContract.Presenter> presenterProvider,
      Provider<EventBusFacade> eventBusFacadeProvider) {
    this.adapterProvider = adapterProvider;
    this.presenterProvider = presenterProvider;
    this.eventBusFacadeProvider = eventBusFacadeProvider;
  }

  public static MembersInjector<TermsAndConditionsFragment> create(Provider<ViewHolderAdapter> adapterProvider,
      Provider<TermsAndConditionsContract.Presenter> presenterProvider,
      Provider<EventBusFacade> eventBusFacadeProvider) {
    return new TermsAndConditionsFragment_MembersInjector(adapterProvider, presenterProvider, eventBusFacadeProvider);
  }

  @Override
  public void injectMembers(TermsAndConditionsFragment instance) {
    injectInject(instance, adapterProvider.get(), presenterProvider.get(), eventBusFacadeProvider.get());
  }
  /**
   * Usable with values already resolved elsewhere; the fragment receives exactly what is passed,
   * with no null check in this method.
   */
  public static void injectInject(TermsAndConditionsFragment fragment, ViewHolderAdapter adapter, TermsAndConditionsContract.Presenter presenter, EventBusFacade eventBusFacade) {
    fragment.inject(adapter, presenter, eventBusFacade);
  }
}
