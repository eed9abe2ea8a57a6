package rogers.platform.feature.usage.ui.overage;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;

import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.utils.LoadingHandler;

import unnamed.OverageDetailsPresenter2;

/**
 * Hands every dependency to the activity's single inject method in one call. The argument order
 * must match that method's signature.
 */
public final class OverageDetailsActivity_MembersInjector implements MembersInjector<OverageDetailsActivity> {
  public static void injectInject(OverageDetailsActivity instance, OverageDetailsPresenter2 presenter,
      LoadingHandler loadingHandler, SchedulerFacade schedulerFacade, int resourcesId,
      Fragment topRoot) {
    instance.inject(presenter, loadingHandler, schedulerFacade, resourcesId, topRoot);
  }
}
