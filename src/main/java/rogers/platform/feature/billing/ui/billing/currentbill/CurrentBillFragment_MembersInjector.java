package rogers.platform.feature.billing.ui.billing.currentbill;

import dagger.MembersInjector;

import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class CurrentBillFragment_MembersInjector implements MembersInjector<CurrentBillFragment> {
    /**
     * Hands all three dependencies to the fragment's inject method in one call; the argument order
     * must match that method.
     */
    public static void injectInject(CurrentBillFragment currentBillFragment, ViewHolderAdapter viewHolderAdapter, CurrentBillContract.Presenter presenter, EventBusFacade eventBusFacade) {
        currentBillFragment.inject(viewHolderAdapter, presenter, eventBusFacade);
    }
}
