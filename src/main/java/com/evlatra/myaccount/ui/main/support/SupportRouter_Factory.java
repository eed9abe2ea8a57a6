/*
 * Creates SupportRouter objects for Dagger from the hosting Activity and Fragment, a string
 * source, a deeplink handler and a custom Chrome tab facade. The five Providers are held in final
 * public fields. get hands them to provideInstance, which resolves each one and calls the router
 * constructor. Nothing is cached, so each get builds a new router holding whatever Activity and
 * Fragment the Providers return at that moment.
 */
package com.evlatra.myaccount.ui.main.support;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.utils.CustomChromeTabFacade;
import rogers.platform.common.utils.deeplink.DeeplinkHandler;

public final class SupportRouter_Factory implements Factory<SupportRouter> {
  /**
   * The Activity and Fragment are reached through Providers and resolved only when a router is
   * built. Constructing the factory never calls them.
   */
  public final Provider<Activity> activityProvider;

  public final Provider<Fragment> fragmentProvider;

  public final Provider<StringProvider> stringProvider;

  public final Provider<DeeplinkHandler> deeplinkHandlerProvider;

  public final Provider<CustomChromeTabFacade> chromeTabProvider;

  public SupportRouter_Factory(Provider<Activity> activityProvider,
      Provider<Fragment> fragmentProvider, Provider<StringProvider> stringProvider,
      Provider<DeeplinkHandler> deeplinkHandlerProvider,
      Provider<CustomChromeTabFacade> chromeTabProvider) {
    this.activityProvider = activityProvider;
    this.fragmentProvider = fragmentProvider;
    this.stringProvider = stringProvider;
    this.deeplinkHandlerProvider = deeplinkHandlerProvider;
    this.chromeTabProvider = chromeTabProvider;
  }

  @Override
  public SupportRouter get() {
    return provideInstance(activityProvider, fragmentProvider, stringProvider, deeplinkHandlerProvider, chromeTabProvider);
  }

  public static SupportRouter_Factory create(Provider<Activity> activityProvider,
      Provider<Fragment> fragmentProvider, Provider<StringProvider> stringProvider,
      Provider<DeeplinkHandler> deeplinkHandlerProvider,
      Provider<CustomChromeTabFacade> chromeTabProvider) {
    // create performs no lookups and only captures the five Providers for later get calls.
    return new SupportRouter_Factory(activityProvider, fragmentProvider, stringProvider, deeplinkHandlerProvider, chromeTabProvider);
  }

  public static SupportRouter provideInstance(Provider<Activity> activityProvider,
      Provider<Fragment> fragmentProvider, Provider<StringProvider> stringProvider,
      Provider<DeeplinkHandler> deeplinkHandlerProvider,
      Provider<CustomChromeTabFacade> chromeTabProvider) {
    // The Activity is resolved first and the Chrome tab facade last, following the constructor's
    // order. A throwing Provider stops the build before the router exists.
    return new SupportRouter(activityProvider.get(), fragmentProvider.get(), stringProvider.get(), deeplinkHandlerProvider.get(), chromeTabProvider.get());
  }
}
