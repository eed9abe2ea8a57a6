/*
 * Injects a RecommendedPlanActivity by handing a RecommendedPlanPresenterContract, loading
 * handler, scheduler facade, container view id and top fragment to the activity's inject method in
 * one call.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;

import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.utils.LoadingHandler;

import unnamed.RecommendedPlanPresenterContract;

public final class RecommendedPlanActivity_MembersInjector implements MembersInjector<RecommendedPlanActivity> {
  /**
   * Throws UnsupportedOperationException for every call, so only the static injectInject can
   * inject this activity.
   */
  @Override
  public void injectMembers(RecommendedPlanActivity instance) {
    // Members are injected through injectInject.
    throw new UnsupportedOperationException();
  }

  public static void injectInject(RecommendedPlanActivity instance,
      RecommendedPlanPresenterContract presenter, LoadingHandler loadingHandler,
      SchedulerFacade schedulerFacade, int contentViewContainerId, Fragment topFragment) {
    instance.inject(presenter, loadingHandler, schedulerFacade, contentViewContainerId, topFragment);
  }
}
