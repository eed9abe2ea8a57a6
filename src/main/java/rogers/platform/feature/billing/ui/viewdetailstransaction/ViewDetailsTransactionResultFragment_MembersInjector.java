package rogers.platform.feature.billing.ui.viewdetailstransaction;

import dagger.MembersInjector;

import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class ViewDetailsTransactionResultFragment_MembersInjector implements MembersInjector<ViewDetailsTransactionResultFragment> {
  /**
   * Both adapters share the ViewHolderAdapter type, so only argument position separates
   * transaction details from device details. Swapping them still compiles.
   */
  public static void injectInject(ViewDetailsTransactionResultFragment instance,
      ViewDetailsTransactionResultContract.Presenter presenter,
      ViewHolderAdapter transactionDetailsAdapter,
      ViewHolderAdapter deviceDetailsAdapter, EventBusFacade eventBusFacade) {
    instance.inject(presenter, transactionDetailsAdapter, deviceDetailsAdapter, eventBusFacade);
  }
}
