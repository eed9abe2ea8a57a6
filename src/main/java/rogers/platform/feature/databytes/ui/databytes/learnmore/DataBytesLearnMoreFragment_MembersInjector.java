/*
 * Supplies a DataBytesLearnMoreFragment with its presenter and view-holder adapter through the
 * fragment's own inject method, under Dagger's MembersInjector contract.
 */
package rogers.platform.feature.databytes.ui.databytes.learnmore;

import dagger.MembersInjector;

import rogers.platform.view.adapter.ViewHolderAdapter;


public final class DataBytesLearnMoreFragment_MembersInjector implements MembersInjector<DataBytesLearnMoreFragment> {
    @Override
    public void injectMembers(final DataBytesLearnMoreFragment instance) {
        injectInject(instance, null, null);
    }

    /**
     * Static entry point that passes both dependencies to the fragment in a single inject call,
     * presenter first and adapter second.
     */
    public static void injectInject(final DataBytesLearnMoreFragment instance, final DataBytesLearnMoreContract.Presenter presenter,
                                    final ViewHolderAdapter viewHolderAdapter) {
        instance.inject(presenter, viewHolderAdapter);
    }
}
