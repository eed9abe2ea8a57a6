/*
 * Builds LoginRouter instances from five providers, including the hosting LoginActivity and a
 * Fragment. The constructor and create() only store the providers. get() forwards them to the
 * static provideInstance, which reads each provider once per call and constructs a new router.
 */
package com.evlatra.myaccount.ui.login.login;

import androidx.fragment.app.Fragment;

import com.evlatra.myaccount.ui.login.LoginActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.utils.CustomChromeTabFacade;
import rogers.platform.common.utils.deeplink.DeeplinkHandler;

public final class LoginRouter_Factory implements Factory<LoginRouter> {
  public final Provider<LoginActivity> activityProvider;

  /**
   * Typed as the general androidx Fragment, so the router receives whatever Fragment the component
   * binds.
   */
  public final Provider<Fragment> fragmentProvider;

  public final Provider<StringProvider> stringsProvider;

  public final Provider<DeeplinkHandler> deeplinkHandlerProvider;

  public final Provider<CustomChromeTabFacade> chromeTabFacadeProvider;

  public LoginRouter_Factory(
      Provider<LoginActivity> activityProvider,
      Provider<Fragment> fragmentProvider,
      Provider<StringProvider> stringsProvider,
      Provider<DeeplinkHandler> deeplinkHandlerProvider,
      Provider<CustomChromeTabFacade> chromeTabFacadeProvider) {
    this.activityProvider = activityProvider;
    this.fragmentProvider = fragmentProvider;
    this.stringsProvider = stringsProvider;
    this.deeplinkHandlerProvider = deeplinkHandlerProvider;
    this.chromeTabFacadeProvider = chromeTabFacadeProvider;
  }

  @Override
  public LoginRouter get() {
    // Delegates to the static method, so the instance and static paths construct routers the same
    // way.
    return provideInstance(activityProvider, fragmentProvider, stringsProvider, deeplinkHandlerProvider, chromeTabFacadeProvider);
  }

  public static LoginRouter_Factory create(
      Provider<LoginActivity> activityProvider,
      Provider<Fragment> fragmentProvider,
      Provider<StringProvider> stringsProvider,
      Provider<DeeplinkHandler> deeplinkHandlerProvider,
      Provider<CustomChromeTabFacade> chromeTabFacadeProvider) {
    return new LoginRouter_Factory(activityProvider, fragmentProvider, stringsProvider, deeplinkHandlerProvider, chromeTabFacadeProvider);
  }

  public static LoginRouter provideInstance(
      Provider<LoginActivity> activityProvider,
      Provider<Fragment> fragmentProvider,
      Provider<StringProvider> stringsProvider,
      Provider<DeeplinkHandler> deeplinkHandlerProvider,
      Provider<CustomChromeTabFacade> chromeTabFacadeProvider) {
    // Providers are read left to right before the constructor runs, so a provider that throws
    // stops the build and leaves the later providers uncalled.
    return new LoginRouter(activityProvider.get(), fragmentProvider.get(), stringsProvider.get(), deeplinkHandlerProvider.get(), chromeTabFacadeProvider.get());
  }
}
