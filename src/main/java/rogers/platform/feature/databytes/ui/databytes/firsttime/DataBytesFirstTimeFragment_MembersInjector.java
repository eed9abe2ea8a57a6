/*
 * Injects a first-time fragment by reading its presenter and adapter from its own getters and
 * passing them straight back to its inject method. The injector holds no providers or fields.
 */
package rogers.platform.feature.databytes.ui.databytes.firsttime;

import dagger.MembersInjector;

import rogers.platform.view.adapter.ViewHolderAdapter;

public final class DataBytesFirstTimeFragment_MembersInjector implements MembersInjector<DataBytesFirstTimeFragment> {
    @Override
    public void injectMembers(final DataBytesFirstTimeFragment instance) {
        injectInject(instance, instance.getPresenter(), instance.getAdapter());
    }

    public static void injectInject(DataBytesFirstTimeFragment instance, DataBytesFirstTimeContract.Presenter presenter, ViewHolderAdapter viewHolderAdapter) {
        instance.inject(presenter, viewHolderAdapter);
    }
}
