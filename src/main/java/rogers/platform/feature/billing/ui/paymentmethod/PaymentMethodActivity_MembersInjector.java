/*
 * Injects a PaymentMethodActivity by handing its presenter, current fragment, container id,
 * loading handler and scheduler facade to the activity's own inject method in a single call.
 */
package rogers.platform.feature.billing.ui.paymentmethod;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;

import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.utils.LoadingHandler;

public final class PaymentMethodActivity_MembersInjector implements MembersInjector<PaymentMethodActivity> {
  @Override
  public void injectMembers(PaymentMethodActivity instance) {
    // Members are injected through injectInject.
  }

  /**
   * Static, so a caller holding all five values can inject an activity without creating this
   * class.
   */
  public static void injectInject(PaymentMethodActivity instance, PaymentMethodContract.Presenter presenter,
      Fragment currentFragment, int containerId, LoadingHandler loadingHandler,
      SchedulerFacade schedulerFacade) {
    instance.inject(presenter, currentFragment, containerId, loadingHandler, schedulerFacade);
  }
}
