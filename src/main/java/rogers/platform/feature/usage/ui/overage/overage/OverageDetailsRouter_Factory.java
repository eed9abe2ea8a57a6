/*
 * Creates the fragment-level OverageDetailsRouter with the hosting Activity, a Fragment, string
 * and theme providers and the available top-up cache. The providers are held from construction or
 * create and read only when get calls provideInstance. Each router therefore receives the values
 * those bindings yield at that time, and every get returns a new router.
 */
package rogers.platform.feature.usage.ui.overage.overage;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.ui.ThemeProvider;
import rogers.platform.feature.topup.api.cache.AvailableTopUpCache;

public final class OverageDetailsRouter_Factory implements Factory<OverageDetailsRouter> {
  public final Provider<Activity> activity;

  /**
   * The router receives an Activity and a Fragment as separate bindings, each from its own
   * provider.
   */
  public final Provider<Fragment> fragment;

  public final Provider<StringProvider> stringProvider;

  public final Provider<ThemeProvider> themeProvider;

  /**
   * Comes from the top-up feature's cache package, the one dependency here from outside the usage
   * and common packages.
   */
  public final Provider<AvailableTopUpCache> availableTopUpCache;

  @Override
  public OverageDetailsRouter get() {
    // Forwards the providers, so nothing is read when the factory is built, only when a router is
    // requested.
    return provideInstance(activity, fragment, stringProvider, themeProvider, availableTopUpCache);
  }

  public OverageDetailsRouter_Factory(Provider<Activity> activity, Provider<Fragment> fragment,
      Provider<StringProvider> stringProvider, Provider<ThemeProvider> themeProvider,
      Provider<AvailableTopUpCache> availableTopUpCache) {

    this.activity = activity;
    this.fragment = fragment;
    this.stringProvider = stringProvider;
    this.themeProvider = themeProvider;
    this.availableTopUpCache = availableTopUpCache;
  }

  public static OverageDetailsRouter_Factory create(Provider<Activity> activity,
      Provider<Fragment> fragment, Provider<StringProvider> stringProvider,
      Provider<ThemeProvider> themeProvider, Provider<AvailableTopUpCache> availableTopUpCache) {

    return new OverageDetailsRouter_Factory(activity, fragment, stringProvider, themeProvider, availableTopUpCache);
  }

  public static OverageDetailsRouter provideInstance(Provider<Activity> activity,
      Provider<Fragment> fragment, Provider<StringProvider> stringProvider,
      Provider<ThemeProvider> themeProvider, Provider<AvailableTopUpCache> availableTopUpCache) {

    // Read order is activity, fragment, strings, theme, then cache. An exception from any provider
    // stops the reads after it, and no router is created.
    return new OverageDetailsRouter(activity.get(), fragment.get(), stringProvider.get(), themeProvider.get(), availableTopUpCache.get());
  }
}
