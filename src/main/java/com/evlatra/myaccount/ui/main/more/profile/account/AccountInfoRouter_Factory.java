/*
 * Builds AccountInfoRouter instances from the hosting Activity, the Fragment, a string provider, a
 * deeplink handler and a facade for Chrome custom tabs. The constructor and create only store the
 * providers, and nothing is resolved until get runs. get delegates to the static provideInstance,
 * which asks each provider once and passes the five results to the router constructor in the same
 * order.
 */
package com.evlatra.myaccount.ui.main.more.profile.account;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.utils.CustomChromeTabFacade;
import rogers.platform.common.utils.deeplink.DeeplinkHandler;

public final class AccountInfoRouter_Factory implements Factory<AccountInfoRouter> {
  public final Provider<Activity> activity;

  /**
   * Typed as the general androidx Fragment rather than a specific screen's fragment, so the router
   * receives whichever Fragment binding the graph supplies.
   */
  public final Provider<Fragment> fragment;

  public final Provider<StringProvider> stringProvider;

  public final Provider<DeeplinkHandler> deeplinkHandlerProvider;

  public final Provider<CustomChromeTabFacade> customChromeTabFacadeProvider;

  public AccountInfoRouter_Factory(Provider<Activity> activity, Provider<Fragment> fragment,
      Provider<StringProvider> stringProvider,
      Provider<DeeplinkHandler> deeplinkHandlerProvider,
      Provider<CustomChromeTabFacade> customChromeTabFacadeProvider) {
    this.activity = activity;
    this.fragment = fragment;
    this.stringProvider = stringProvider;
    this.deeplinkHandlerProvider = deeplinkHandlerProvider;
    this.customChromeTabFacadeProvider = customChromeTabFacadeProvider;
  }

  @Override
  public AccountInfoRouter get() {
    return provideInstance(activity, fragment, stringProvider, deeplinkHandlerProvider, customChromeTabFacadeProvider);
  }

  public static AccountInfoRouter_Factory create(Provider<Activity> activity,
      Provider<Fragment> fragment, Provider<StringProvider> stringProvider,
      Provider<DeeplinkHandler> deeplinkHandlerProvider,
      Provider<CustomChromeTabFacade> customChromeTabFacadeProvider) {
    return new AccountInfoRouter_Factory(activity, fragment, stringProvider, deeplinkHandlerProvider, customChromeTabFacadeProvider);
  }

  public static AccountInfoRouter provideInstance(Provider<Activity> activityProvider,
      Provider<Fragment> fragmentProvider, Provider<StringProvider> stringProviderProvider,
      Provider<DeeplinkHandler> deeplinkHandlerProvider,
      Provider<CustomChromeTabFacade> customChromeTabFacadeProvider) {
    // Each call creates a new router and resolves all five providers again, left to right, so the
    // activity and fragment it gets are whatever those providers return at that moment.
    return new AccountInfoRouter(activityProvider.get(), fragmentProvider.get(), stringProviderProvider.get(), deeplinkHandlerProvider.get(), customChromeTabFacadeProvider.get());
  }
}
