/*
 * Hands a DataBytesSessionFragment its presenter, view-holder adapter and event bus facade through
 * the fragment's inject method, under Dagger's MembersInjector contract.
 */
package rogers.platform.feature.databytes.ui.databytes.session;

import dagger.MembersInjector;

import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class DataBytesSessionFragment_MembersInjector implements MembersInjector<DataBytesSessionFragment> {
    /**
     * All three values reach the fragment in one inject call, in the order presenter, adapter,
     * event bus.
     */
    public static void injectInject(final DataBytesSessionFragment instance, final DataBytesSessionContract.Presenter presenter,
                                    final ViewHolderAdapter viewHolderAdapter, final EventBusFacade eventBusFacade) {
        instance.inject(presenter, viewHolderAdapter, eventBusFacade);
    }

    @Override
    public void injectMembers(final DataBytesSessionFragment instance) {
        injectInject(instance, null, null, null);
    }
}
