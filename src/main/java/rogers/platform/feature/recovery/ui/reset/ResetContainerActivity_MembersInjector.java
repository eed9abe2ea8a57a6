/*
 * Hands a ResetContainerActivity its presenter, loading handler, scheduler facade, loading theme
 * and email reset fragment through one static call, because the interface's injectMembers route is
 * not usable.
 */
package rogers.platform.feature.recovery.ui.reset;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;

import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.utils.LoadingHandler;

public final class ResetContainerActivity_MembersInjector implements MembersInjector<ResetContainerActivity> {
  /**
   * Calling injectMembers always ends in UnsupportedOperationException, so callers must use
   * injectInject instead.
   */
  @Override
  public void injectMembers(ResetContainerActivity instance) {
    // This injector holds no providers; members are injected through injectInject.
    throw new UnsupportedOperationException();
  }

  /**
   * Forwards all five values unchanged and in the same order to the activity's inject method; none
   * of them is checked for null here.
   */
  public static void injectInject(ResetContainerActivity instance, ResetContainerContract.Presenter presenter,
      LoadingHandler loadingHandler, SchedulerFacade schedulerFacade, int loadingTheme, Fragment emailResetFragment) {
    instance.inject(presenter, loadingHandler, schedulerFacade, loadingTheme, emailResetFragment);
  }
}
