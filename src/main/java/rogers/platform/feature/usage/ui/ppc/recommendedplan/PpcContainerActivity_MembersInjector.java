/*
 * Injects a PpcContainerActivity by passing a presenter, loading handler, scheduler facade,
 * container view id and top fragment to the activity's inject method in a single call.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;

import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.utils.LoadingHandler;

public final class PpcContainerActivity_MembersInjector implements MembersInjector<PpcContainerActivity> {
  /**
   * Throws UnsupportedOperationException on every call, so a generic MembersInjector reference
   * cannot inject this activity.
   */
  @Override
  public void injectMembers(PpcContainerActivity instance) {
    // Members are injected through injectInject.
    throw new UnsupportedOperationException();
  }

  public static void injectInject(PpcContainerActivity instance, PpcContainerContract.Presenter presenter,
      LoadingHandler loadingHandler, SchedulerFacade schedulerFacade, int contentViewContainerId,
      Fragment topFragment) {
    instance.inject(presenter, loadingHandler, schedulerFacade, contentViewContainerId, topFragment);
  }
}
