/*
 * Injects a PaymentHistoryFragment by pulling a view-holder adapter, a presenter and an event bus
 * from three Providers and handing all three to the fragment's inject method in a single call.
 */
package rogers.platform.feature.billing.ui.billing.paymenthistory;

import dagger.MembersInjector;

import javax.inject.Provider;

import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class PaymentHistoryFragment_MembersInjector implements MembersInjector<PaymentHistoryFragment> {
  @Override
  public void injectMembers(PaymentHistoryFragment instance) {
    // Each Provider is read once per injectMembers call, so whether the fragment gets a fresh or a
    // shared instance depends on how that Provider was bound.
    injectInject(instance, viewHolderAdapter.get(), presenter.get(), eventBus.get());
  }

  /**
   * The static form runs the same injection with ready instances instead of Providers, and
   * injectMembers delegates to it.
   */
  public static void injectInject(PaymentHistoryFragment instance, ViewHolderAdapter viewHolderAdapter,
      PaymentHistoryContract.Presenter presenter, EventBusFacade eventBus) {
    instance.inject(viewHolderAdapter, presenter, eventBus);
  }

  private final Provider<ViewHolderAdapter> viewHolderAdapter;

  private final Provider<PaymentHistoryContract.Presenter> presenter;

  private final Provider<EventBusFacade> eventBus;

  private PaymentHistoryFragment_MembersInjector(Provider<ViewHolderAdapter> viewHolderAdapter,
      Provider<PaymentHistoryContract.Presenter> presenter, Provider<EventBusFacade> eventBus) {
    this.viewHolderAdapter = viewHolderAdapter;
    this.presenter = presenter;
    this.eventBus = eventBus;
  }
}
