/*
 * Builds a BadgeRouter from four stored providers, one of which supplies a general androidx
 * Fragment rather than the badge fragment type. The constructor and create only store the
 * providers; get() delegates to the static provideInstance, which resolves each provider once and
 * constructs a new router per call, keeping nothing between calls.
 */
package com.evlatra.myaccount.ui.badge;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.utils.CustomChromeTabFacade;
import rogers.platform.common.utils.deeplink.DeeplinkHandler;

public final class BadgeRouter_Factory implements Factory<BadgeRouter> {
  /**
   * Typed as the general androidx Fragment, so the router receives whatever Fragment binding the
   * enclosing component offers, not a BadgeFragment specifically.
   */
  public final Provider<Fragment> fragmentProvider;

  public final Provider<StringProvider> stringProvider;

  public final Provider<CustomChromeTabFacade> customChromeTabFacadeProvider;

  public final Provider<DeeplinkHandler> deeplinkHandlerProvider;

  public BadgeRouter_Factory(Provider<Fragment> fragmentProvider,
      Provider<StringProvider> stringProvider,
      Provider<CustomChromeTabFacade> customChromeTabFacadeProvider,
      Provider<DeeplinkHandler> deeplinkHandlerProvider) {
    this.fragmentProvider = fragmentProvider;
    this.stringProvider = stringProvider;
    this.customChromeTabFacadeProvider = customChromeTabFacadeProvider;
    this.deeplinkHandlerProvider = deeplinkHandlerProvider;
  }

  @Override
  public BadgeRouter get() {
    // Delegating to the static method lets code that holds the providers, but no factory,
    // construct a router the same way.
    return provideInstance(fragmentProvider, stringProvider, customChromeTabFacadeProvider, deeplinkHandlerProvider);
  }

  public static BadgeRouter_Factory create(Provider<Fragment> fragmentProvider,
      Provider<StringProvider> stringProvider,
      Provider<CustomChromeTabFacade> customChromeTabFacadeProvider,
      Provider<DeeplinkHandler> deeplinkHandlerProvider) {
    return new BadgeRouter_Factory(fragmentProvider, stringProvider, customChromeTabFacadeProvider, deeplinkHandlerProvider);
  }

  public static BadgeRouter provideInstance(Provider<Fragment> fragmentProvider,
      Provider<StringProvider> stringProvider,
      Provider<CustomChromeTabFacade> customChromeTabFacadeProvider,
      Provider<DeeplinkHandler> deeplinkHandlerProvider) {
    // Argument order follows BadgeRouter's constructor; providers are resolved left to right, so a
    // failure in the fragment provider stops the other three from being requested.
    return new BadgeRouter(fragmentProvider.get(), stringProvider.get(), customChromeTabFacadeProvider.get(), deeplinkHandlerProvider.get());
  }
}
