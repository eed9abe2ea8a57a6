/*
 * Supplies an OrderSummaryPageFragment with its presenter, view holder adapter and event bus by
 * calling the fragment's own inject method rather than setting fields. injectMembers resolves the
 * three providers when it is called and passes the results to the static injectInject. Code that
 * already holds the three instances can also call injectInject directly.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.ordersummarypage;

import dagger.MembersInjector;
import javax.inject.Provider;

import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class OrderSummaryPageFragment_MembersInjector implements MembersInjector<OrderSummaryPageFragment> {
    /**
     * Kept as providers rather than values, so nothing is resolved until injectMembers runs.
     */
    private final Provider<OrderSummaryPageContract.Presenter> presenterProvider;
    private final Provider<ViewHolderAdapter> viewHolderAdapterProvider;
    private final Provider<EventBusFacade> eventBusProvider;

    public OrderSummaryPageFragment_MembersInjector(Provider<OrderSummaryPageContract.Presenter> presenterProvider, Provider<ViewHolderAdapter> viewHolderAdapterProvider, Provider<EventBusFacade> eventBusProvider) {
        this.presenterProvider = presenterProvider;
        this.viewHolderAdapterProvider = viewHolderAdapterProvider;
        this.eventBusProvider = eventBusProvider;
    }

    public static MembersInjector<OrderSummaryPageFragment> create(Provider<OrderSummaryPageContract.Presenter> presenterProvider, Provider<ViewHolderAdapter> viewHolderAdapterProvider, Provider<EventBusFacade> eventBusProvider) {
        return new OrderSummaryPageFragment_MembersInjector(presenterProvider, viewHolderAdapterProvider, eventBusProvider);
    }

    @Override
    public void injectMembers(OrderSummaryPageFragment instance) {
        // Arguments resolve left to right: presenter, then adapter, then event bus. If one get()
        // throws, the later ones are skipped and the fragment's inject is never reached.
        injectInject(instance, presenterProvider.get(), viewHolderAdapterProvider.get(), eventBusProvider.get());
    }

    public static void injectInject(OrderSummaryPageFragment instance, OrderSummaryPageContract.Presenter presenter, ViewHolderAdapter viewHolderAdapter, EventBusFacade eventBus) {
        instance.inject(presenter, viewHolderAdapter, eventBus);
    }
}
