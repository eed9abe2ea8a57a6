/*
 * Delivers an AddDataActivity's dependencies by passing caller-supplied values straight to the
 * activity's own inject method. The generic injectMembers entry point always throws, so callers
 * must use the static injectInject instead.
 */
package rogers.platform.feature.topup.ui.add;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;

import rogers.platform.analytics.Analytics;
import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.utils.LoadingHandler;
import rogers.platform.feature.topup.analytics.providers.TopUpAnalytics;


public final class AddDataActivity_MembersInjector implements MembersInjector<AddDataActivity> {
  @Override
  public void injectMembers(AddDataActivity instance) {
    // This injector holds no providers; values are passed in through injectInject.
    throw new UnsupportedOperationException();
  }

  /**
   * Injects given values into given instance.
   */
  public static void injectInject(AddDataActivity instance, AddDataPresenter navigator,
      LoadingHandler loadingHandler, SchedulerFacade scheduler, Analytics analytics,
      TopUpAnalytics.Provider topUpAnalytics, AddDataType type, String parent,
      int loadingDialogTheme, Fragment appBarTitle) {
    // Forwards all nine values unchanged and in parameter order. No null check happens here, so a
    // null object argument reaches the activity as is.
    instance.inject(navigator, loadingHandler, scheduler, analytics, topUpAnalytics, type, parent, loadingDialogTheme, appBarTitle);
  }
}
