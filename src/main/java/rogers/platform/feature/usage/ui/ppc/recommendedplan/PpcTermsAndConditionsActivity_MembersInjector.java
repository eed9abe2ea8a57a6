/*
 * Injects a PpcTermsAndConditionsActivity by calling its inject method with a ViperPresenter,
 * loading handler, scheduler facade, container view id and top fragment. The caller of the static
 * injectInject supplies all five values.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;

import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.utils.LoadingHandler;

import unnamed.ViperPresenter;

public final class PpcTermsAndConditionsActivity_MembersInjector implements MembersInjector<PpcTermsAndConditionsActivity> {
  /**
   * Throws UnsupportedOperationException on every call, including calls made through a generic
   * MembersInjector reference.
   */
  @Override
  public void injectMembers(PpcTermsAndConditionsActivity instance) {
    // Members are injected through injectInject.
    throw new UnsupportedOperationException();
  }

  public static void injectInject(PpcTermsAndConditionsActivity instance,
      ViperPresenter presenter, LoadingHandler loadingHandler, SchedulerFacade schedulerFacade,
      int contentViewContainerId, Fragment topFragment) {
    instance.inject(presenter, loadingHandler, schedulerFacade, contentViewContainerId, topFragment);
  }
}
