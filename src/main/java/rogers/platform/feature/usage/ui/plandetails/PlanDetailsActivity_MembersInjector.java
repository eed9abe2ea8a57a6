/*
 * Passes a PlanDetailsActivity its presenter, loading handler, scheduler facade, status bar colour
 * resource id and theme dialog fragment in a single inject call, in that order.
 */
package rogers.platform.feature.usage.ui.plandetails;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;

import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.utils.LoadingHandler;

import unnamed.PlanDetailsActivityPresenter;

public final class PlanDetailsActivity_MembersInjector implements MembersInjector<PlanDetailsActivity> {
  @Override
  public void injectMembers(PlanDetailsActivity instance) {
    // Members are injected through injectInject only.
    throw new UnsupportedOperationException();
  }

  /**
   * Static entry point: callers supply every value, and the activity must be non-null because
   * inject is invoked on it directly.
   */
  public static void injectInject(PlanDetailsActivity instance, PlanDetailsActivityPresenter presenter,
      LoadingHandler loadingHandler, SchedulerFacade childrenOwnerChain,
      int statusBarColorResId, Fragment themeDialogFragment) {
    instance.inject(presenter, loadingHandler, childrenOwnerChain, statusBarColorResId, themeDialogFragment);
  }
}
