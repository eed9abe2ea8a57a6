/*
 * Injects a PpcSurveyActivity through its inject method with a presenter, loading handler,
 * scheduler facade, container view id, top fragment and a StringProvider. Unlike the container and
 * terms activity injectors, it also passes the string provider.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;

import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.utils.LoadingHandler;

import unnamed.PpcSurveyPresenterContract;

public final class PpcSurveyActivity_MembersInjector implements MembersInjector<PpcSurveyActivity> {
  /**
   * Throws UnsupportedOperationException for every call.
   */
  @Override
  public void injectMembers(PpcSurveyActivity instance) {
    // Members are injected through injectInject.
    throw new UnsupportedOperationException();
  }

  public static void injectInject(PpcSurveyActivity instance,
      PpcSurveyPresenterContract presenter, LoadingHandler loadingHandler,
      SchedulerFacade schedulerFacade, int contentViewContainerId, Fragment topFragment,
      StringProvider stringProvider) {
    instance.inject(presenter, loadingHandler, schedulerFacade, contentViewContainerId, topFragment, stringProvider);
  }
}
