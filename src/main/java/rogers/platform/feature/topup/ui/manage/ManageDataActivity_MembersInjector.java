package rogers.platform.feature.topup.ui.manage;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;

import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.utils.LoadingHandler;


public final class ManageDataActivity_MembersInjector implements MembersInjector<ManageDataActivity> {
  /**
   * Hands all dependencies to ManageDataActivity.inject in one call. The argument order must match
   * that method, and style is a plain int that cannot be null.
   */
  public static void injectInject(ManageDataActivity instance, ManageDataPresenter presenter,
      LoadingHandler handler, SchedulerFacade facade, int style, Fragment fragment) {
    instance.inject(presenter, handler, facade, style, fragment);
  }
}
