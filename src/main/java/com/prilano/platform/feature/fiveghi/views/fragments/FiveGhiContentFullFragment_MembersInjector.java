/*
 * Fills an existing FiveGhiContentFullFragment with seven dependencies by assigning its fields
 * directly: two analytics objects, a view model factory, a theme, a CustomChromeTabFacade, a
 * toolbar view and a FiveGHIDelegate. injectMembers resolves the seven providers one after another
 * and passes each value to its static setter, so the fields are written in a fixed order. A
 * separate static method, injectInject, passes strings, an event bus and language to the
 * fragment's own inject method. Those three values come from its caller, not from the providers
 * this class holds.
 */
package com.prilano.platform.feature.fiveghi.views.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.prilano.platform.feature.fiveghi.analytics.provider.FiveGHIAnalytics;
import com.prilano.platform.feature.fiveghi.delegates.FiveGHIDelegate;

import dagger.MembersInjector;

import javax.inject.Provider;

import rogers.platform.analytics.Analytics;
import rogers.platform.arch.viper.BaseToolbarContract;
import rogers.platform.common.resources.LanguageFacade;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.ui.ThemeProvider;
import rogers.platform.common.utils.CustomChromeTabFacade;
import rogers.platform.eventbus.EventBusFacade;

public final class FiveGhiContentFullFragment_MembersInjector implements MembersInjector<FiveGhiContentFullFragment> {
  private final Provider<Analytics> analyticsProvider;

  /**
   * Supplies the fragment's analyticsProvider field. This class's own analyticsProvider field
   * supplies the fragment's analytics field instead.
   */
  private final Provider<FiveGHIAnalytics.Provider> analyticsProvider2;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ThemeProvider> themeProvider;

  private final Provider<CustomChromeTabFacade> customChromeTabFacadeProvider;

  private final Provider<BaseToolbarContract.View> toolBarViewProvider;

  private final Provider<FiveGHIDelegate> fiveGhiDelegateProvider;

  public FiveGhiContentFullFragment_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<FiveGHIAnalytics.Provider> analyticsProvider2,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ThemeProvider> themeProvider,
      Provider<CustomChromeTabFacade> customChromeTabFacadeProvider,
      Provider<BaseToolbarContract.View> toolBarViewProvider,
      Provider<FiveGHIDelegate> fiveGhiDelegateProvider) {
    this.analyticsProvider = analyticsProvider;
    this.analyticsProvider2 = analyticsProvider2;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.themeProvider = themeProvider;
    this.customChromeTabFacadeProvider = customChromeTabFacadeProvider;
    this.toolBarViewProvider = toolBarViewProvider;
    this.fiveGhiDelegateProvider = fiveGhiDelegateProvider;
  }

  @Override
  public void injectMembers(FiveGhiContentFullFragment instance) {
    // Each get call happens during injection. A provider that throws leaves its field and every
    // later field unset, while the fields assigned before it keep their values.
    injectAnalytics(instance, analyticsProvider.get());
    injectAnalyticsProvider(instance, analyticsProvider2.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectThemeProvider(instance, themeProvider.get());
    injectCustomChromeTabFacade(instance, customChromeTabFacadeProvider.get());
    injectToolBarView(instance, toolBarViewProvider.get());
    injectFiveGhiDelegate(instance, fiveGhiDelegateProvider.get());
  }

  public static void injectAnalytics(FiveGhiContentFullFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectAnalyticsProvider(FiveGhiContentFullFragment instance,
      FiveGHIAnalytics.Provider analyticsProvider) {
    instance.analyticsProvider = analyticsProvider;
  }

  public static void injectViewModelFactory(FiveGhiContentFullFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectThemeProvider(FiveGhiContentFullFragment instance,
      ThemeProvider themeProvider) {
    instance.themeProvider = themeProvider;
  }

  public static void injectCustomChromeTabFacade(FiveGhiContentFullFragment instance,
      CustomChromeTabFacade customChromeTabFacade) {
    // Assigned directly; the injector keeps no reference to the value after setting it.
    instance.customChromeTabFacade = customChromeTabFacade;
  }

  public static void injectToolBarView(FiveGhiContentFullFragment instance,
      BaseToolbarContract.View toolBarView) {
    instance.toolBarView = toolBarView;
  }

  public static void injectFiveGhiDelegate(FiveGhiContentFullFragment instance,
      FiveGHIDelegate fiveGhiDelegate) {
    instance.fiveGhiDelegate = fiveGhiDelegate;
  }

  public static void injectInject(FiveGhiContentFullFragment instance,
      StringProvider stringProvider, EventBusFacade eventBusFacade,
      LanguageFacade languageFacade) {
    // This calls the fragment's method rather than writing fields, so the fragment itself decides
    // how these three values are stored or used.
    instance.inject(stringProvider, eventBusFacade, languageFacade);
  }
}
