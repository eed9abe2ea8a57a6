/*
 * Forwards a presenter, view-holder adapter and event bus to the fragment's inject method in one
 * static call.
 */
package rogers.platform.feature.databytes.ui.databytes.history;

import dagger.MembersInjector;

import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class DataBytesHistoryFragment_MembersInjector implements MembersInjector<DataBytesHistoryFragment> {
  @Override
  public void injectMembers(DataBytesHistoryFragment instance) {
  }

    /**
     * Passes the three arguments through unchanged and in the same order; the fragment's inject
     * method decides how they are stored.
     */
    public static void injectInject(DataBytesHistoryFragment dataBytesHistoryFragment, DataBytesHistoryContract.Presenter presenter, ViewHolderAdapter viewHolderAdapter, EventBusFacade eventBusFacade) {
        dataBytesHistoryFragment.inject(presenter, viewHolderAdapter, eventBusFacade);
    }
}
