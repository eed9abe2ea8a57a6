/*
 * Builds SendRouter objects that need the pin activity, an AndroidX Fragment, a string provider, a
 * deeplink handler and a chrome tab facade. get passes the five stored providers to the static
 * provideInstance, which reads each one once and passes the values to a new router. create is a
 * static form of the constructor.
 */
package com.evlatra.myaccount.ui.pin.send;

import androidx.fragment.app.Fragment;

import com.evlatra.myaccount.ui.pin.PinActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.utils.CustomChromeTabFacade;
import rogers.platform.common.utils.deeplink.DeeplinkHandler;

public final class SendRouter_Factory implements Factory<SendRouter> {
  /**
   * The router receives both the host PinActivity and a Fragment. The fragment is typed as the
   * plain AndroidX Fragment, so whichever Fragment binding exists is used rather than one specific
   * to SendFragment.
   */
  public final Provider<PinActivity> activityProvider;

  public final Provider<Fragment> fragmentProvider;

  public final Provider<StringProvider> stringProviderProvider;

  public final Provider<DeeplinkHandler> deeplinkHandlerProvider;

  public final Provider<CustomChromeTabFacade> chromeTabFacadeProvider;

  public SendRouter_Factory(Provider<PinActivity> activityProvider,
      Provider<Fragment> fragmentProvider, Provider<StringProvider> stringProviderProvider,
      Provider<DeeplinkHandler> deeplinkHandlerProvider,
      Provider<CustomChromeTabFacade> chromeTabFacadeProvider) {
    this.activityProvider = activityProvider;
    this.fragmentProvider = fragmentProvider;
    this.stringProviderProvider = stringProviderProvider;
    this.deeplinkHandlerProvider = deeplinkHandlerProvider;
    this.chromeTabFacadeProvider = chromeTabFacadeProvider;
  }

  @Override
  public SendRouter get() {
    // No provider is read here, because reading happens inside provideInstance, so both entry
    // points share one path.
    return provideInstance(activityProvider, fragmentProvider, stringProviderProvider, deeplinkHandlerProvider, chromeTabFacadeProvider);
  }

  public static SendRouter_Factory create(Provider<PinActivity> activityProvider,
      Provider<Fragment> fragmentProvider, Provider<StringProvider> stringProviderProvider,
      Provider<DeeplinkHandler> deeplinkHandlerProvider,
      Provider<CustomChromeTabFacade> chromeTabFacadeProvider) {
    return new SendRouter_Factory(activityProvider, fragmentProvider, stringProviderProvider, deeplinkHandlerProvider, chromeTabFacadeProvider);
  }

  public static SendRouter provideInstance(Provider<PinActivity> activityProvider,
      Provider<Fragment> fragmentProvider, Provider<StringProvider> stringProviderProvider,
      Provider<DeeplinkHandler> deeplinkHandlerProvider,
      Provider<CustomChromeTabFacade> chromeTabFacadeProvider) {
    // The arguments follow the constructor's order: activity, fragment, string provider, deeplink
    // handler, then chrome tab facade.
    return new SendRouter(activityProvider.get(), fragmentProvider.get(), stringProviderProvider.get(), deeplinkHandlerProvider.get(), chromeTabFacadeProvider.get());
  }
}
