/*
 * Supplies the settings router from five providers. On each get(), it reads the activity,
 * fragment, string provider, deeplink handler and custom tab facade once each and passes them in
 * that order to the SettingsRouter constructor. The factory keeps no router, so every get()
 * constructs a new one; provideInstance does the same work statically for callers that hold their
 * own providers.
 */
package com.evlatra.myaccount.ui.main.more.profile.settings;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.utils.CustomChromeTabFacade;
import rogers.platform.common.utils.deeplink.DeeplinkHandler;

public final class SettingsRouter_Factory implements Factory<SettingsRouter> {
  public final Provider<Activity> activityProvider;

  public final Provider<Fragment> fragmentProvider;

  public final Provider<StringProvider> stringProviderProvider;

  public final Provider<DeeplinkHandler> deeplinkHandlerProvider;

  public final Provider<CustomChromeTabFacade> customChromeTabFacadeProvider;

  /**
   * Only stores the providers; nothing is read until get() or provideInstance runs, so the
   * activity and fragment need not exist yet when the factory is built.
   */
  public SettingsRouter_Factory(Provider<Activity> activityProvider, Provider<Fragment> fragmentProvider, Provider<StringProvider> stringProviderProvider, Provider<DeeplinkHandler> deeplinkHandlerProvider, Provider<CustomChromeTabFacade> customChromeTabFacadeProvider) {
    this.activityProvider = activityProvider;
    this.fragmentProvider = fragmentProvider;
    this.stringProviderProvider = stringProviderProvider;
    this.deeplinkHandlerProvider = deeplinkHandlerProvider;
    this.customChromeTabFacadeProvider = customChromeTabFacadeProvider;
  }

  public static SettingsRouter_Factory create(Provider<Activity> activityProvider, Provider<Fragment> fragmentProvider, Provider<StringProvider> stringProviderProvider, Provider<DeeplinkHandler> deeplinkHandlerProvider, Provider<CustomChromeTabFacade> customChromeTabFacadeProvider) {
    return new SettingsRouter_Factory(activityProvider, fragmentProvider, stringProviderProvider, deeplinkHandlerProvider, customChromeTabFacadeProvider);
  }

  public static SettingsRouter provideInstance(Provider<Activity> activityProvider, Provider<Fragment> fragmentProvider, Provider<StringProvider> stringProviderProvider, Provider<DeeplinkHandler> deeplinkHandlerProvider, Provider<CustomChromeTabFacade> customChromeTabFacadeProvider) {
    // Arguments are evaluated left to right, so a failing provider stops construction before the
    // later providers are read.
    return new SettingsRouter(activityProvider.get(), fragmentProvider.get(), stringProviderProvider.get(), deeplinkHandlerProvider.get(), customChromeTabFacadeProvider.get());
  }

  @Override
  public SettingsRouter get() {
    return provideInstance(this.activityProvider, this.fragmentProvider, this.stringProviderProvider, this.deeplinkHandlerProvider, this.customChromeTabFacadeProvider);
  }
}
