/*
 * Sets the five injected fields of a MyAppointmentFragment for Dagger. injectMembers fetches a
 * value from each stored provider and assigns it through a matching static helper, in a fixed
 * order. The helpers are public, so a single field can also be set on its own. Unlike the other
 * fragment injectors here, no value goes through a method call; all five are plain field
 * assignments.
 */
package rogers.platform.feature.support.presentation.fragment.appointment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

import rogers.platform.analytics.Analytics;
import rogers.platform.arch.viper.BaseToolbarContract;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.feature.support.presentation.provider.SupportAnalytics;

public final class MyAppointmentFragment_MembersInjector implements MembersInjector<MyAppointmentFragment> {
  private final Provider<BaseToolbarContract.View> toolBarViewProvider;
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
  private final Provider<SupportAnalytics.Provider> analyticsProviderProvider;
  private final Provider<StringProvider> stringProviderProvider;
  private final Provider<Analytics> androidAnalyticsProvider;

  /**
   * Stores the providers unchecked. A null provider fails with a NullPointerException only when
   * injectMembers calls it.
   */
  public MyAppointmentFragment_MembersInjector(Provider<BaseToolbarContract.View> toolBarViewProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<SupportAnalytics.Provider> analyticsProviderProvider, Provider<StringProvider> stringProviderProvider, Provider<Analytics> androidAnalyticsProvider) {
    this.toolBarViewProvider = toolBarViewProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProviderProvider = analyticsProviderProvider;
    this.stringProviderProvider = stringProviderProvider;
    this.androidAnalyticsProvider = androidAnalyticsProvider;
  }

  public static MembersInjector<MyAppointmentFragment> create(Provider<BaseToolbarContract.View> toolBarViewProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<SupportAnalytics.Provider> analyticsProviderProvider, Provider<StringProvider> stringProviderProvider, Provider<Analytics> androidAnalyticsProvider) {
    return new MyAppointmentFragment_MembersInjector(toolBarViewProvider, viewModelFactoryProvider, analyticsProviderProvider, stringProviderProvider, androidAnalyticsProvider);
  }

  @Override
  public void injectMembers(MyAppointmentFragment instance) {
    // Each value is fetched and assigned before the next provider is asked. A provider that throws
    // therefore leaves the earlier fields set and the later ones unset.
    injectToolBarView(instance, toolBarViewProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalyticsProvider(instance, analyticsProviderProvider.get());
    injectStringProvider(instance, stringProviderProvider.get());
    injectAndroidAnalytics(instance, androidAnalyticsProvider.get());
  }

  public static void injectToolBarView(MyAppointmentFragment instance,
      BaseToolbarContract.View toolBarView) {
    // The field is named toolBarView here, while the other support fragments use titleView for the
    // same BaseToolbarContract.View type.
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
    // This is a direct assignment, so androidAnalytics cannot be private in MyAppointmentFragment.
    // It is the last field set by injectMembers.
    instance.androidAnalytics = androidAnalytics;
  }
}
