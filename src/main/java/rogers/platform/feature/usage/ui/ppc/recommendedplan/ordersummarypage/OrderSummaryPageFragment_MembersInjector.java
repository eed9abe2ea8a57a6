package rogers.platform.feature.usage.ui.ppc.recommendedplan.ordersummarypage;

import dagger.MembersInjector;

import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class OrderSummaryPageFragment_MembersInjector implements MembersInjector<OrderSummaryPageFragment> {
    /**
     * Passes the three dependencies through unchanged, in the order inject(presenter, adapter,
     * eventBus) declares them.
     */
    public static void injectInject(OrderSummaryPageFragment instance, OrderSummaryPageContract.Presenter presenter, ViewHolderAdapter viewHolderAdapter, EventBusFacade eventBus) {
        instance.inject(presenter, viewHolderAdapter, eventBus);
    }
}
