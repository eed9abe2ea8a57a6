package rogers.platform.feature.usage.ui.plan.temporarysuspension;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;

import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.utils.LoadingHandler;

import unnamed.TemporarySuspensionBasePresenter;

public final class TemporarySuspensionActivity_MembersInjector implements MembersInjector<TemporarySuspensionActivity> {
  /**
   * Hands all six values to the activity's inject method in a single call, so the argument order
   * here must match that method's parameter order.
   */
  public static void injectInject(TemporarySuspensionActivity instance,
      TemporarySuspensionBasePresenter presenter, LoadingHandler loadingHandler,
      SchedulerFacade schedulerFacade, StringProvider servicesUtils, int page, Fragment rateViewFragment) {
    instance.inject( presenter,  loadingHandler,  schedulerFacade,  servicesUtils,  page,  rateViewFragment);
  }
}
