/*
 * Creates UsageOverviewRouter objects for Dagger. Eight providers are kept, including the hosting
 * Activity and Fragment, and each get() resolves them in declaration order through provideInstance
 * and passes the results to the router constructor, so every call yields a new router. The create
 * method mirrors the constructor.
 */
package rogers.platform.feature.usage.ui.overview.overview;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.ui.ThemeProvider;
import rogers.platform.common.utils.CustomChromeTabFacade;
import rogers.platform.feature.topup.api.cache.AvailableTopUpCache;
import rogers.platform.feature.usage.UsageSession;

public final class UsageOverviewRouter_Factory implements Factory<UsageOverviewRouter> {
  /**
   * Listed first, matching the router constructor's first parameter; the presenter factory takes a
   * provider of the same delegate type.
   */
  public final Provider<UsageOverviewContract.PresenterDelegate> presenterDelegateProvider;

  public final Provider<UsageSession> usageSessionProvider;

  /**
   * Activity and Fragment are resolved on each get(), so a router built later receives whatever
   * host instances these providers return at that time.
   */
  public final Provider<Activity> activityProvider;

  public final Provider<Fragment> fragmentProvider;

  /**
   * Cache of available top-ups passed to the router unchanged; this factory neither reads nor
   * fills it.
   */
  public final Provider<AvailableTopUpCache> availableTopUpCacheProvider;

  public final Provider<StringProvider> stringProvider;

  public final Provider<ThemeProvider> themeProvider;

  public final Provider<CustomChromeTabFacade> customChromeTabProvider;

  public UsageOverviewRouter_Factory(Provider<UsageOverviewContract.PresenterDelegate> presenterDelegateProvider,
      Provider<UsageSession> usageSessionProvider, Provider<Activity> activityProvider,
      Provider<Fragment> fragmentProvider, Provider<AvailableTopUpCache> availableTopUpCacheProvider,
      Provider<StringProvider> stringProvider, Provider<ThemeProvider> themeProvider,
      Provider<CustomChromeTabFacade> customChromeTabProvider) {
    // Construction only stores references; no provider is called until get().
    this.presenterDelegateProvider = presenterDelegateProvider;
    this.usageSessionProvider = usageSessionProvider;
    this.activityProvider = activityProvider;
    this.fragmentProvider = fragmentProvider;
    this.availableTopUpCacheProvider = availableTopUpCacheProvider;
    this.stringProvider = stringProvider;
    this.themeProvider = themeProvider;
    this.customChromeTabProvider = customChromeTabProvider;
  }

  @Override
  public UsageOverviewRouter get() {
    return provideInstance(presenterDelegateProvider, usageSessionProvider, activityProvider, fragmentProvider, availableTopUpCacheProvider, stringProvider, themeProvider, customChromeTabProvider);
  }

  public static UsageOverviewRouter_Factory create(
      Provider<UsageOverviewContract.PresenterDelegate> presenterDelegateProvider,
      Provider<UsageSession> usageSessionProvider, Provider<Activity> activityProvider,
      Provider<Fragment> fragmentProvider, Provider<AvailableTopUpCache> availableTopUpCacheProvider,
      Provider<StringProvider> stringProvider, Provider<ThemeProvider> themeProvider,
      Provider<CustomChromeTabFacade> customChromeTabProvider) {
    // Same effect as the constructor, with the eight providers in the same order.
    return new UsageOverviewRouter_Factory(presenterDelegateProvider, usageSessionProvider, activityProvider, fragmentProvider, availableTopUpCacheProvider, stringProvider, themeProvider, customChromeTabProvider);
  }

  public static UsageOverviewRouter provideInstance(
      Provider<UsageOverviewContract.PresenterDelegate> presenterDelegateProvider,
      Provider<UsageSession> usageSessionProvider, Provider<Activity> activityProvider,
      Provider<Fragment> fragmentProvider, Provider<AvailableTopUpCache> availableTopUpCacheProvider,
      Provider<StringProvider> stringProvider, Provider<ThemeProvider> themeProvider,
      Provider<CustomChromeTabFacade> customChromeTabProvider) {
    // Providers are called left to right, presenter delegate first and custom tab facade last; an
    // exception from one stops the rest and no router is returned.
    return new UsageOverviewRouter(presenterDelegateProvider.get(), usageSessionProvider.get(), activityProvider.get(), fragmentProvider.get(), availableTopUpCacheProvider.get(), stringProvider.get(), themeProvider.get(), customChromeTabProvider.get());
  }
}
