/*
 * Builds a UsagePagerRouter from seven providers: the hosting Activity, a Fragment, the available
 * top-up cache, and the string, event-bus, DataBytes and theme facades. get passes the stored
 * providers to the static provideInstance, which reads each once and calls the router's
 * constructor, so every get call builds a new router.
 */
package com.evlatra.myaccount.ui.main.usage.pager;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.ui.ThemeProvider;
import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.feature.databytes.DataBytesFacade;
import rogers.platform.feature.topup.api.cache.AvailableTopUpCache;

public final class UsagePagerRouter_Factory implements Factory<UsagePagerRouter> {
  public final Provider<Activity> activityProvider;

  /**
   * Typed as the general androidx Fragment, unlike the UsageFragment-typed provider in the usage
   * router factory, so whatever binding supplies a plain Fragment decides which fragment the
   * router receives.
   */
  public final Provider<Fragment> fragmentProvider;

  /**
   * The router is handed the available top-up cache directly, while the pager interactor receives
   * the current top-up cache; the two are different types.
   */
  public final Provider<AvailableTopUpCache> availableTopUpCacheProvider;

  public final Provider<StringProvider> stringProviderProvider;

  public final Provider<EventBusFacade> eventBusFacadeProvider;

  public final Provider<DataBytesFacade> dataBytesFacadeProvider;

  public final Provider<ThemeProvider> themeProviderProvider;

  /**
   * Stores the seven providers without reading them; the Activity and Fragment are not fetched
   * until get runs.
   */
  public UsagePagerRouter_Factory(Provider<Activity> activityProvider,
      Provider<Fragment> fragmentProvider,
      Provider<AvailableTopUpCache> availableTopUpCacheProvider,
      Provider<StringProvider> stringProviderProvider,
      Provider<EventBusFacade> eventBusFacadeProvider,
      Provider<DataBytesFacade> dataBytesFacadeProvider,
      Provider<ThemeProvider> themeProviderProvider) {
    this.activityProvider = activityProvider;
    this.fragmentProvider = fragmentProvider;
    this.availableTopUpCacheProvider = availableTopUpCacheProvider;
    this.stringProviderProvider = stringProviderProvider;
    this.eventBusFacadeProvider = eventBusFacadeProvider;
    this.dataBytesFacadeProvider = dataBytesFacadeProvider;
    this.themeProviderProvider = themeProviderProvider;
  }

  @Override
  public UsagePagerRouter get() {
    // Forwards the stored providers unchanged, so get and direct callers of provideInstance build
    // routers the same way.
    return provideInstance(activityProvider, fragmentProvider, availableTopUpCacheProvider, stringProviderProvider, eventBusFacadeProvider, dataBytesFacadeProvider, themeProviderProvider);
  }

  public static UsagePagerRouter_Factory create(Provider<Activity> activityProvider,
      Provider<Fragment> fragmentProvider,
      Provider<AvailableTopUpCache> availableTopUpCacheProvider,
      Provider<StringProvider> stringProviderProvider,
      Provider<EventBusFacade> eventBusFacadeProvider,
      Provider<DataBytesFacade> dataBytesFacadeProvider,
      Provider<ThemeProvider> themeProviderProvider) {
    return new UsagePagerRouter_Factory(activityProvider, fragmentProvider, availableTopUpCacheProvider, stringProviderProvider, eventBusFacadeProvider, dataBytesFacadeProvider, themeProviderProvider);
  }

  public static UsagePagerRouter provideInstance(Provider<Activity> activityProvider,
      Provider<Fragment> fragmentProvider,
      Provider<AvailableTopUpCache> availableTopUpCacheProvider,
      Provider<StringProvider> stringProviderProvider,
      Provider<EventBusFacade> eventBusFacadeProvider,
      Provider<DataBytesFacade> dataBytesFacadeProvider,
      Provider<ThemeProvider> themeProviderProvider) {
    // The arguments are positional, so their order must match the router's constructor and stay
    // the same in get and create.
    return new UsagePagerRouter(activityProvider.get(), fragmentProvider.get(), availableTopUpCacheProvider.get(), stringProviderProvider.get(), eventBusFacadeProvider.get(), dataBytesFacadeProvider.get(), themeProviderProvider.get());
  }
}
