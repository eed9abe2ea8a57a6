/*
 * Injects OfferCentralFragment's dependencies through one method call, inject(StringProvider,
 * EventBusFacade), and eight direct field writes: the ViewModelProvider.Factory, analytics,
 * analytics provider, theme, Braze, router, Chrome tab and toolbar members. Each target has its
 * own static helper, which can also be called alone to set that one member. injectMembers runs the
 * helpers in a fixed order, with the inject method first. Because the helpers write straight into
 * the fragment's fields, those fields cannot be private.
 */
package rogers.platform.feature.offercentral.views.fragments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import rogers.platform.analytics.Analytics;
import rogers.platform.arch.viper.BaseToolbarContract;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.ui.ThemeProvider;
import rogers.platform.common.utils.CustomChromeTabFacade;
import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.feature.offercentral.analytics.providers.OfferCentralAnalytics;
import rogers.platform.feature.offercentral.router.OfferCentralRouter;
import rogers.platform.sdk.braze.BrazeFacade;

public final class OfferCentralFragment_MembersInjector implements MembersInjector<OfferCentralFragment> {
  @Override
  public void injectMembers(OfferCentralFragment instance) {
    // The method injection runs before any field write, so logic inside inject cannot count on
    // this pass having set the fields below yet.
    injectInject(instance, null, null);
    injectViewModelFactory(instance, null);
    injectAnalytics(instance, null);
    injectProvider(instance, null);
    injectThemeProvider(instance, null);
    injectBrazeFacade(instance, null);
    injectOfferCentralRouter(instance, null);
    injectCustomChromeTabFacade(instance, null);
    injectToolBarView(instance, null);
  }

  /**
   * Hands both arguments to the fragment's own inject method instead of assigning fields, so the
   * fragment decides how they are stored.
   */
  public static void injectInject(OfferCentralFragment instance, StringProvider stringProvider,
      EventBusFacade eventBusFacade) {
    instance.inject(stringProvider, eventBusFacade);
  }

  public static void injectViewModelFactory(OfferCentralFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAnalytics(OfferCentralFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectProvider(OfferCentralFragment instance,
      OfferCentralAnalytics.Provider provider) {
    instance.provider = provider;
  }

  public static void injectThemeProvider(OfferCentralFragment instance, ThemeProvider themeProvider) {
    instance.themeProvider = themeProvider;
  }

  public static void injectBrazeFacade(OfferCentralFragment instance, BrazeFacade brazeFacade) {
    instance.brazeFacade = brazeFacade;
  }

  public static void injectOfferCentralRouter(OfferCentralFragment instance,
      OfferCentralRouter offerCentralRouter) {
    instance.offerCentralRouter = offerCentralRouter;
  }

  public static void injectCustomChromeTabFacade(OfferCentralFragment instance,
      CustomChromeTabFacade customChromeTabFacade) {
    instance.customChromeTabFacade = customChromeTabFacade;
  }

  public static void injectToolBarView(OfferCentralFragment instance, BaseToolbarContract.View toolBarView) {
    instance.toolBarView = toolBarView;
  }
}
