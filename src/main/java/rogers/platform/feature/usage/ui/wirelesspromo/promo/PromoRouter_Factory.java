/*
 * Creates PromoRouter from an Android Activity, a StringProvider, a DeeplinkHandler and a
 * CustomChromeTabFacade. Building the factory only stores the four providers. get calls the static
 * provideInstance, which reads each provider once and passes the values to the PromoRouter
 * constructor in field order. create is the static way to build the factory from the same four
 * providers.
 */
package rogers.platform.feature.usage.ui.wirelesspromo.promo;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.utils.CustomChromeTabFacade;
import rogers.platform.common.utils.deeplink.DeeplinkHandler;

public final class PromoRouter_Factory implements Factory<PromoRouter> {
  /**
   * The Activity is fetched at each get rather than when the factory is built, so a router
   * receives whichever activity the provider returns at that moment.
   */
  public final Provider<Activity> activityProvider;

  public final Provider<StringProvider> stringProvider;

  public final Provider<DeeplinkHandler> deeplinkHandlerProvider;

  public final Provider<CustomChromeTabFacade> customChromeTabFacadeProvider;

  public PromoRouter_Factory(Provider<Activity> activityProvider,
      Provider<StringProvider> stringProvider, Provider<DeeplinkHandler> deeplinkHandlerProvider,
      Provider<CustomChromeTabFacade> customChromeTabFacadeProvider) {
    this.activityProvider = activityProvider;
    this.stringProvider = stringProvider;
    this.deeplinkHandlerProvider = deeplinkHandlerProvider;
    this.customChromeTabFacadeProvider = customChromeTabFacadeProvider;
  }

  @Override
  public PromoRouter get() {
    return provideInstance(activityProvider, stringProvider, deeplinkHandlerProvider, customChromeTabFacadeProvider);
  }

  public static PromoRouter_Factory create(Provider<Activity> activityProvider,
      Provider<StringProvider> stringProvider, Provider<DeeplinkHandler> deeplinkHandlerProvider,
      Provider<CustomChromeTabFacade> customChromeTabFacadeProvider) {
    return new PromoRouter_Factory(activityProvider, stringProvider, deeplinkHandlerProvider, customChromeTabFacadeProvider);
  }

  public static PromoRouter provideInstance(Provider<Activity> activityProvider,
      Provider<StringProvider> stringProvider, Provider<DeeplinkHandler> deeplinkHandlerProvider,
      Provider<CustomChromeTabFacade> customChromeTabFacadeProvider) {
    // Builds a new router on every call. The arguments are evaluated left to right, and if any
    // provider throws, no router is built.
    return new PromoRouter(activityProvider.get(), stringProvider.get(), deeplinkHandlerProvider.get(), customChromeTabFacadeProvider.get());
  }
}
