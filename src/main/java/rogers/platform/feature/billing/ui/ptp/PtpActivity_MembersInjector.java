/*
 * Injects a PtpActivity's dependencies by calling the activity's own inject method with a
 * presenter contract, a fragment, an int style, a loading handler and a scheduler facade.
 */
package rogers.platform.feature.billing.ui.ptp;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;

import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.utils.LoadingHandler;

import unnamed.PresenterContract;

public final class PtpActivity_MembersInjector implements MembersInjector<PtpActivity> {
  @Override
  public void injectMembers(PtpActivity instance) {
    // Members are only injected through injectInject with explicit dependencies.
    throw new UnsupportedOperationException();
  }

  /**
   * The caller must resolve every argument; each is passed unchanged, in the same order, to
   * PtpActivity.inject.
   */
  public static void injectInject(PtpActivity instance, PresenterContract presenterContract, Fragment fragment,
      int style, LoadingHandler loadingHandler, SchedulerFacade schedulerFacade) {
    instance.inject(presenterContract, fragment, style, loadingHandler, schedulerFacade);
  }
}
