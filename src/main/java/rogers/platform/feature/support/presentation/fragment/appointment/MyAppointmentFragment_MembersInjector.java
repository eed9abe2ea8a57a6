package rogers.platform.feature.support.presentation.fragment.appointment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import rogers.platform.analytics.Analytics;
import rogers.platform.arch.viper.BaseToolbarContract;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.feature.support.presentation.provider.SupportAnalytics;

/**
 * Sets each fragment field by direct assignment, so those fields must stay non-final and visible
 * to this package. Values are stored without null checks, and a repeated call replaces the earlier
 * value.
 */
public final class MyAppointmentFragment_MembersInjector implements MembersInjector<MyAppointmentFragment> {
  public static void injectToolBarView(MyAppointmentFragment instance,
      BaseToolbarContract.View toolBarView) {
    instance.toolBarView = toolBarView;
  }

  public static void injectViewModelFactory(MyAppointmentFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAnalyticsProvider(MyAppointmentFragment instance,
      SupportAnalytics.Provider analyticsProvider) {
    instance.analyticsProvider = analyticsProvider;
  }

  public static void injectStringProvider(MyAppointmentFragment instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }

  public static void injectAndroidAnalytics(MyAppointmentFragment instance,
      Analytics androidAnalytics) {
    instance.androidAnalytics = androidAnalytics;
  }
}
