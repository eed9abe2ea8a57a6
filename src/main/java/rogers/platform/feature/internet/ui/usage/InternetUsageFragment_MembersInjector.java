/*
 * Injects an InternetUsageFragment by calling its inject method with a presenter, an adapter and
 * an event bus. injectMembers passes null for all three, while the static injectInject forwards
 * whatever values the caller supplies.
 */
package rogers.platform.feature.internet.ui.usage;

import dagger.MembersInjector;

import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class InternetUsageFragment_MembersInjector implements MembersInjector<InternetUsageFragment> {
    @Override
    public void injectMembers(InternetUsageFragment instance) {
        injectInject(instance, null, null, null);
    }

    public static void injectInject(InternetUsageFragment instance, InternetUsageContract.Presenter presenter, ViewHolderAdapter adapter, EventBusFacade eventBus) {
        instance.inject(presenter, adapter, eventBus);
    }
}
