/*
 * Fills the injectable fields of an existing EditMailingAddressFragment with six dependencies: two
 * analytics objects, a view model factory, a theme, strings and a toolbar view. injectMembers
 * resolves each provider and hands the value to a matching static setter, which assigns the
 * fragment's field directly. Those fields must therefore be visible from this package. The static
 * setters can also be called one at a time with ready values, bypassing the providers.
 */
package com.prilano.platform.feature.fiveghi.views.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.prilano.platform.feature.fiveghi.analytics.provider.FiveGHIAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

import rogers.platform.analytics.Analytics;
import rogers.platform.arch.viper.BaseToolbarContract;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.ui.ThemeProvider;

public final class EditMailingAddressFragment_MembersInjector implements MembersInjector<EditMailingAddressFragment> {
  private final Provider<Analytics> analyticsProvider;

  /**
   * Feeds the fragment's analyticsProvider field. The field named analyticsProvider in this class
   * feeds the fragment's analytics field instead, and the suffix here only keeps the two injector
   * fields apart.
   */
  private final Provider<FiveGHIAnalytics.Provider> analyticsProvider2;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ThemeProvider> themeProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<BaseToolbarContract.View> toolBarViewProvider;

  public EditMailingAddressFragment_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<FiveGHIAnalytics.Provider> analyticsProvider2,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ThemeProvider> themeProvider, Provider<StringProvider> stringProvider,
      Provider<BaseToolbarContract.View> toolBarViewProvider) {
    this.analyticsProvider = analyticsProvider;
    this.analyticsProvider2 = analyticsProvider2;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.themeProvider = themeProvider;
    this.stringProvider = stringProvider;
    this.toolBarViewProvider = toolBarViewProvider;
  }

  @Override
  public void injectMembers(EditMailingAddressFragment instance) {
    // Fields are set in this fixed order, and each provider is asked for a value on every
    // injectMembers call. Injecting the same fragment twice therefore replaces all six references.
    // If a provider throws, the fields before it stay assigned and the ones after it stay unset.
    injectAnalytics(instance, analyticsProvider.get());
    injectAnalyticsProvider(instance, analyticsProvider2.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectThemeProvider(instance, themeProvider.get());
    injectStringProvider(instance, stringProvider.get());
    injectToolBarView(instance, toolBarViewProvider.get());
  }

  public static void injectAnalytics(EditMailingAddressFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectAnalyticsProvider(EditMailingAddressFragment instance,
      FiveGHIAnalytics.Provider analyticsProvider) {
    instance.analyticsProvider = analyticsProvider;
  }

  public static void injectViewModelFactory(EditMailingAddressFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectThemeProvider(EditMailingAddressFragment instance,
      ThemeProvider themeProvider) {
    instance.themeProvider = themeProvider;
  }

  public static void injectStringProvider(EditMailingAddressFragment instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }

  public static void injectToolBarView(EditMailingAddressFragment instance,
      BaseToolbarContract.View toolBarView) {
    instance.toolBarView = toolBarView;
  }
}
