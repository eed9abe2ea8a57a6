/*
 * Supplies a ViewBillFragment with its adapter, presenter, interactor, string, event-bus and
 * scheduler dependencies through one static call instead of the instance method.
 */
package rogers.platform.feature.billing.ui.billing.viewbill;

import dagger.MembersInjector;

import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class ViewBillFragment_MembersInjector implements MembersInjector<ViewBillFragment> {
  // This injector holds no providers; injection goes through injectInject.
  @Override
  public void injectMembers(ViewBillFragment instance) {
    // Any call here fails.
    throw new UnsupportedOperationException();
  }

  public static void injectInject(ViewBillFragment instance, ViewHolderAdapter adapter,
      ViewBillContract.Presenter presenter, ViewBillContract.Interactor interactor,
      StringProvider stringProvider, EventBusFacade eventBusFacade, SchedulerFacade schedulerFacade) {
    // Passes all six values to the fragment's inject in a single call, so argument order must
    // match inject's parameters.
    instance.inject(adapter, presenter, interactor, stringProvider, eventBusFacade, schedulerFacade);
  }
}
