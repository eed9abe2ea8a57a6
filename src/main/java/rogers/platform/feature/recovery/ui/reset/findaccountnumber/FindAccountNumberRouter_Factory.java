/*
 * Builds a FindAccountNumberRouter from a ResetContainerActivity, reading the activity from its
 * provider only when get is called.
 */
package rogers.platform.feature.recovery.ui.reset.findaccountnumber;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.feature.recovery.ui.reset.ResetContainerActivity;

public final class FindAccountNumberRouter_Factory implements Factory<FindAccountNumberRouter> {
  public final Provider<ResetContainerActivity> activityProvider;

  public FindAccountNumberRouter_Factory(Provider<ResetContainerActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public FindAccountNumberRouter get() {
    return provideInstance(activityProvider);
  }

  public static FindAccountNumberRouter_Factory create(
      Provider<ResetContainerActivity> activityProvider) {
    return new FindAccountNumberRouter_Factory(activityProvider);
  }

  /**
   * Each call makes a new router around whatever activity the provider returns at that moment.
   */
  public static FindAccountNumberRouter provideInstance(
      Provider<ResetContainerActivity> activityProvider) {
    return new FindAccountNumberRouter(activityProvider.get());
  }
}
