/*
 * Places an EventBusFacade into an OrderConfirmationFragment. The static setter writes the
 * fragment's field directly, so that field must be visible within this package.
 */
package rogers.platform.feature.ppc.presentation.ui.fragment;

import dagger.MembersInjector;

import rogers.platform.eventbus.EventBusFacade;

public final class OrderConfirmationFragment_MembersInjector
    implements MembersInjector<OrderConfirmationFragment> {
  @Override
  public void injectMembers(OrderConfirmationFragment instance) {
    // Members are set through the static inject methods.
  }

  public static void injectEventBusFacade(OrderConfirmationFragment instance, EventBusFacade eventBusFacade) {
    instance.eventBusFacade = eventBusFacade;
  }
}
