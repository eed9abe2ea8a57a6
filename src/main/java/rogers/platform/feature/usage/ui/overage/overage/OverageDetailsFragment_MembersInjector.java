package rogers.platform.feature.usage.ui.overage.overage;

import dagger.MembersInjector;

import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class OverageDetailsFragment_MembersInjector implements MembersInjector<OverageDetailsFragment> {
  public static void injectInject(OverageDetailsFragment instance,
      OverageDetailsContract.Presenter presenter, ViewHolderAdapter viewHolderAdapter,
      EventBusFacade eventBusFacade) {
    // The fragment receives presenter, adapter and event bus together through its inject method,
    // in this parameter order.
    instance.inject(presenter, viewHolderAdapter, eventBusFacade);
  }
}
