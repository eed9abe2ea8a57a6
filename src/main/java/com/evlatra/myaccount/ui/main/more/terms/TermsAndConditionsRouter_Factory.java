/*
 * Supplies the terms and conditions router from five providers: the activity, the fragment, a
 * string provider, a deeplink handler and a custom tab facade. Each get() reads all five once, in
 * that order, and constructs a new TermsAndConditionsRouter with them. The factory itself holds no
 * router, and create and provideInstance offer static routes to the same construction.
 */
package com.evlatra.myaccount.ui.main.more.terms;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.utils.CustomChromeTabFacade;
import rogers.platform.common.utils.deeplink.DeeplinkHandler;

public final class TermsAndConditionsRouter_Factory implements Factory<TermsAndConditionsRouter> {
  public final Provider<Activity> activityProvider;

  public final Provider<Fragment> fragmentProvider;

  public final Provider<StringProvider> stringProviderProvider;

  public final Provider<DeeplinkHandler> deeplinkHandlerProvider;

  public final Provider<CustomChromeTabFacade> customChromeTabFacadeProvider;

  /**
   * Stores the providers without reading them, so the activity and fragment are requested only
   * when a router is actually built.
   */
  public TermsAndConditionsRouter_Factory(Provider<Activity> activityProvider, Provider<Fragment> fragmentProvider, Provider<StringProvider> stringProviderProvider, Provider<DeeplinkHandler> deeplinkHandlerProvider, Provider<CustomChromeTabFacade> customChromeTabFacadeProvider) {
    this.activityProvider = activityProvider;
    this.fragmentProvider = fragmentProvider;
    this.stringProviderProvider = stringProviderProvider;
    this.deeplinkHandlerProvider = deeplinkHandlerProvider;
    this.customChromeTabFacadeProvider = customChromeTabFacadeProvider;
  }

  public static TermsAndConditionsRouter_Factory create(Provider<Activity> activityProvider, Provider<Fragment> fragmentProvider, Provider<StringProvider> stringProviderProvider, Provider<DeeplinkHandler> deeplinkHandlerProvider, Provider<CustomChromeTabFacade> customChromeTabFacadeProvider) {
    return new TermsAndConditionsRouter_Factory(activityProvider, fragmentProvider, stringProviderProvider, deeplinkHandlerProvider, customChromeTabFacadeProvider);
  }

  public static TermsAndConditionsRouter provideInstance(Provider<Activity> activityProvider, Provider<Fragment> fragmentProvider, Provider<StringProvider> stringProviderProvider, Provider<DeeplinkHandler> deeplinkHandlerProvider, Provider<CustomChromeTabFacade> customChromeTabFacadeProvider) {
    // If any provider throws, the router is not created and the providers after it are not read,
    // since arguments are evaluated left to right.
    return new TermsAndConditionsRouter(activityProvider.get(), fragmentProvider.get(), stringProviderProvider.get(), deeplinkHandlerProvider.get(), customChromeTabFacadeProvider.get());
  }

  @Override
  public TermsAndConditionsRouter get() {
    // Passes this factory's own providers, making get() equivalent to calling provideInstance on
    // the stored fields.
    return provideInstance(this.activityProvider, this.fragmentProvider, this.stringProviderProvider, this.deeplinkHandlerProvider, this.customChromeTabFacadeProvider);
  }
}
