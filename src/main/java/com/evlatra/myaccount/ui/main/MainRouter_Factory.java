/*
 * Creates a MainRouter from an Activity, a StringProvider, a CustomChromeTabFacade and a
 * DeeplinkHandler. The constructor or create stores the four Providers, and get() passes them to
 * the static provideInstance. provideInstance resolves each Provider once, in parameter order, and
 * calls the MainRouter constructor, so every get() returns a new router.
 */
package com.evlatra.myaccount.ui.main;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.utils.CustomChromeTabFacade;
import rogers.platform.common.utils.deeplink.DeeplinkHandler;

public final class MainRouter_Factory implements Factory<MainRouter> {
  /**
   * The Activity is resolved again on each get(), so each router holds whichever Activity the
   * Provider yields at that call.
   */
  public final Provider<Activity> activityProvider;

  public final Provider<StringProvider> stringProviderProvider;

  public final Provider<CustomChromeTabFacade> chromeTabFacadeProvider;

  public final Provider<DeeplinkHandler> deeplinkHandlerProvider;

  public MainRouter_Factory(Provider<Activity> activityProvider,
      Provider<StringProvider> stringProviderProvider,
      Provider<CustomChromeTabFacade> chromeTabFacadeProvider,
      Provider<DeeplinkHandler> deeplinkHandlerProvider) {
    this.activityProvider = activityProvider;
    this.stringProviderProvider = stringProviderProvider;
    this.chromeTabFacadeProvider = chromeTabFacadeProvider;
    this.deeplinkHandlerProvider = deeplinkHandlerProvider;
  }

  @Override
  public MainRouter get() {
    return provideInstance(activityProvider, stringProviderProvider, chromeTabFacadeProvider, deeplinkHandlerProvider);
  }

  public static MainRouter_Factory create(Provider<Activity> activityProvider,
      Provider<StringProvider> stringProviderProvider,
      Provider<CustomChromeTabFacade> chromeTabFacadeProvider,
      Provider<DeeplinkHandler> deeplinkHandlerProvider) {
    return new MainRouter_Factory(activityProvider, stringProviderProvider, chromeTabFacadeProvider, deeplinkHandlerProvider);
  }

  public static MainRouter provideInstance(Provider<Activity> activityProvider,
      Provider<StringProvider> stringProviderProvider,
      Provider<CustomChromeTabFacade> chromeTabFacadeProvider,
      Provider<DeeplinkHandler> deeplinkHandlerProvider) {
    // The arguments are evaluated left to right; if any get() throws, no router is created.
    return new MainRouter(activityProvider.get(), stringProviderProvider.get(), chromeTabFacadeProvider.get(), deeplinkHandlerProvider.get());
  }
}
