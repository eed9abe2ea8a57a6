package rogers.platform.feature.usage.ui.accessories;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;

import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.utils.LoadingHandler;

import unnamed.AppPresenter;

public final class AccessoriesActivity_MembersInjector implements MembersInjector<AccessoriesActivity> {
  /**
   * The presenter arrives typed as AppPresenter and is forwarded with the other four values in a
   * single inject call.
   */
  public static void injectInject(AccessoriesActivity instance, AppPresenter accessoriesPresenter,
      LoadingHandler loadingHandler, SchedulerFacade schedulerFacade, int layoutID, Fragment fragment) {
    instance.inject(accessoriesPresenter, loadingHandler, schedulerFacade, layoutID, fragment);
  }
}
