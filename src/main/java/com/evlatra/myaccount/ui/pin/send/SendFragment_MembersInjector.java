/*
 * Fills an existing SendFragment with a view holder adapter, a SendContract presenter and an event
 * bus facade. injectMembers reads each stored provider once and forwards the values through the
 * static injectInject. That method calls the fragment's inject method with all three values
 * together.
 */
package com.evlatra.myaccount.ui.pin.send;

import dagger.MembersInjector;

import javax.inject.Provider;

import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class SendFragment_MembersInjector implements MembersInjector<SendFragment> {
  private final Provider<ViewHolderAdapter> viewHolderAdapterProvider;

  /**
   * This field is typed by the contract, so the fragment receives whatever presenter the send
   * bindings supply.
   */
  private final Provider<SendContract.Presenter> viewPresenterProvider;

  private final Provider<EventBusFacade> eventBusProvider;

  public SendFragment_MembersInjector(
      Provider<ViewHolderAdapter> viewHolderAdapterProvider,
      Provider<SendContract.Presenter> viewPresenterProvider,
      Provider<EventBusFacade> eventBusProvider) {
    this.viewHolderAdapterProvider = viewHolderAdapterProvider;
    this.viewPresenterProvider = viewPresenterProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(SendFragment instance) {
    injectInject(instance, viewHolderAdapterProvider.get(), viewPresenterProvider.get(), eventBusProvider.get());
  }

  public static void injectInject(SendFragment instance,
      ViewHolderAdapter adapter,
      SendContract.Presenter presenter,
      EventBusFacade eventBusFacade) {
    instance.inject(adapter, presenter, eventBusFacade);
  }
}
