package rogers.platform.feature.usage.ui.ppc.recommendedplan.compareplans.multiline;

import dagger.MembersInjector;

import rogers.platform.common.resources.StringProvider;
import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.feature.usage.PpcSession;
import rogers.platform.view.adapter.ViewHolderAdapter;

/**
 * Hands all five dependencies to the fragment through its inject method in one call, so the
 * fragment receives them together rather than one field at a time.
 */
public final class MultilineComparePlansFragment_MembersInjector implements MembersInjector<MultilineComparePlansFragment> {
    public static void injectInject(MultilineComparePlansFragment fragment, MultilineComparePlansContract.Presenter presenter, ViewHolderAdapter viewHolderAdapter, PpcSession ppcSession, EventBusFacade eventBusFacade, StringProvider stringProvider) {
        fragment.inject(presenter, viewHolderAdapter, ppcSession, eventBusFacade, stringProvider);
    }
}
