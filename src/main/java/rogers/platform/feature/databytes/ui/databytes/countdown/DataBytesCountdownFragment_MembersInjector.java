/*
 * Member injection for DataBytesCountdownFragment: injectMembers has an empty body, and the work
 * is done by the static injectInject, which hands a presenter, an adapter and an event bus facade
 * to the fragment's inject method.
 */
package rogers.platform.feature.databytes.ui.databytes.countdown;

import dagger.MembersInjector;

import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class DataBytesCountdownFragment_MembersInjector implements MembersInjector<DataBytesCountdownFragment> {

    @Override
    public void injectMembers(DataBytesCountdownFragment instance) {

    }

    public static void injectInject(DataBytesCountdownFragment instance,
                                    DataBytesCountdownContract.Presenter presenter,
                                    ViewHolderAdapter adapter,
                                    EventBusFacade eventBusFacade) {
        instance.inject(presenter, adapter, eventBusFacade);
    }
}
