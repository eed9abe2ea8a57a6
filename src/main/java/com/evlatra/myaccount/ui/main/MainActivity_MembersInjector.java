/*
 * Fills MainActivity's injectable fields from seven Providers. injectMembers calls get() on each
 * Provider in a fixed order and stores each result through a static inject* setter, which writes
 * the matching field of the activity directly. The setters can also be called alone with
 * ready-made objects. injectInject works differently: injectMembers never calls it, and it hands
 * eight collaborators to the activity's own inject method in one call, so its caller must supply
 * all of them.
 */
package com.evlatra.myaccount.ui.main;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.evlatra.myaccount.injection.facades.ShortcutFacade;

import dagger.MembersInjector;

import javax.inject.Provider;

import rogers.platform.analytics.Analytics;
import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.utils.AppMemoryFacade;
import rogers.platform.common.utils.LoadingHandler;
import rogers.platform.feature.inbox.analytics.providers.InboxAnalytics;
import rogers.platform.feature.offercentral.analytics.providers.OfferCentralAnalytics;
import rogers.platform.feature.offercentral.viewmodels.usecases.WirelessOfferService;
import rogers.platform.sdk.braze.BrazeFacade;
import rogers.platform.service.AppSession;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Each dependency is held as a Provider, so no value is produced until injectMembers runs, and
   * each run calls every Provider once more.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<BrazeFacade> brazeFacadeProvider;

  private final Provider<AppSession> appSessionProvider;

  private final Provider<InboxAnalytics.Provider> inboxAnalyticsProvider;

  private final Provider<OfferCentralAnalytics.Provider> offerCentralProvider;

  private final Provider<WirelessOfferService> wirelessOfferServiceProvider;

  private final Provider<Analytics> analyticsProvider;

  public MainActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BrazeFacade> brazeFacadeProvider, Provider<AppSession> appSessionProvider,
      Provider<InboxAnalytics.Provider> inboxAnalyticsProvider,
      Provider<OfferCentralAnalytics.Provider> offerCentralProvider,
      Provider<WirelessOfferService> wirelessOfferServiceProvider,
      Provider<Analytics> analyticsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.brazeFacadeProvider = brazeFacadeProvider;
    this.appSessionProvider = appSessionProvider;
    this.inboxAnalyticsProvider = inboxAnalyticsProvider;
    this.offerCentralProvider = offerCentralProvider;
    this.wirelessOfferServiceProvider = wirelessOfferServiceProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Each field is assigned right after its Provider returns, so if one get() throws, the fields
    // after it in this order stay unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectBrazeFacade(instance, brazeFacadeProvider.get());
    injectAppSession(instance, appSessionProvider.get());
    injectInboxAnalyticsProvider(instance, inboxAnalyticsProvider.get());
    injectOfferCentralProvider(instance, offerCentralProvider.get());
    injectWirelessOfferService(instance, wirelessOfferServiceProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectViewModelFactory(MainActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The setters write fields of MainActivity directly and do no null check, so a null argument
    // is stored as it is.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectBrazeFacade(MainActivity instance, BrazeFacade brazeFacade) {
    instance.brazeFacade = brazeFacade;
  }

  public static void injectAppSession(MainActivity instance, AppSession appSession) {
    instance.appSession = appSession;
  }

  public static void injectInboxAnalyticsProvider(MainActivity instance,
      InboxAnalytics.Provider inboxAnalyticsProvider) {
    instance.inboxAnalyticsProvider = inboxAnalyticsProvider;
  }

  public static void injectOfferCentralProvider(MainActivity instance,
      OfferCentralAnalytics.Provider offerCentralProvider) {
    instance.offerCentralProvider = offerCentralProvider;
  }

  public static void injectWirelessOfferService(MainActivity instance,
      WirelessOfferService wirelessOfferService) {
    instance.wirelessOfferService = wirelessOfferService;
  }

  public static void injectAnalytics(MainActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * Method injection: the presenter, deeplink step, loading handler, scheduler facade, memory
   * facade, toolbar fragment, shortcut facade and string provider go to MainActivity.inject in
   * this exact order; no Provider field backs any of them here.
   */
  public static void injectInject(MainActivity instance, MainContract.Presenter presenter,
      MainDeeplinkStep mainDeeplinkStep, LoadingHandler loadingHandler,
      SchedulerFacade schedulerFacade, AppMemoryFacade appMemoryFacade, Fragment toolbarFragment,
      ShortcutFacade shortcutFacade, StringProvider stringProvider) {
    instance.inject(presenter, mainDeeplinkStep, loadingHandler, schedulerFacade, appMemoryFacade, toolbarFragment, shortcutFacade, stringProvider);
  }
}
