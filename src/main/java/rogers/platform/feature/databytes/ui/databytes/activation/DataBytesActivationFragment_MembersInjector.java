/*
 * Hands the fragment its presenter, view holder adapter and event bus facade through the
 * fragment's own inject method, rather than by assigning fields directly.
 */
package rogers.platform.feature.databytes.ui.databytes.activation;

import dagger.MembersInjector;

import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class DataBytesActivationFragment_MembersInjector implements MembersInjector<DataBytesActivationFragment> {
  @Override
  public void injectMembers(DataBytesActivationFragment instance) {
  }

    public static void injectInject(DataBytesActivationFragment instance, DataBytesActivationContract.Presenter presenter,
            ViewHolderAdapter adapter, EventBusFacade eventBusFacade) {
        // All three values arrive together in one call, in the order presenter, adapter, event
        // bus.
        instance.inject(presenter, adapter, eventBusFacade);
    }
}
