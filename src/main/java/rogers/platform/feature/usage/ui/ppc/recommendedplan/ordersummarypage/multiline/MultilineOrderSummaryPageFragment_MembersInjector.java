/*
 * Performs member injection for MultilineOrderSummaryPageFragment through its inject method rather
 * than through fields. injectMembers does nothing, so callers must use the static injectInject.
 * That call passes the presenter, the adapter and the event bus facade to the fragment in one
 * step.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.ordersummarypage.multiline;

import dagger.MembersInjector;

import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class MultilineOrderSummaryPageFragment_MembersInjector implements MembersInjector<MultilineOrderSummaryPageFragment> {
    @Override
    public void injectMembers(MultilineOrderSummaryPageFragment instance) {
        // No providers are held here; injection goes through injectInject.
    }

    public static void injectInject(MultilineOrderSummaryPageFragment instance, MultilineOrderSummaryPageContract.Presenter presenter, ViewHolderAdapter viewHolderAdapter, EventBusFacade eventBusFacade) {
        instance.inject(presenter, viewHolderAdapter, eventBusFacade);
    }
}
