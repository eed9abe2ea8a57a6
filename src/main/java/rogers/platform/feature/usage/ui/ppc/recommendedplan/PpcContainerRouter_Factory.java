/*
 * Builds PpcContainerRouter from the hosting Activity, a StringProvider, a DeeplinkHandler and a
 * CustomChromeTabFacade. Each is kept as a Provider and resolved only inside provideInstance,
 * which get calls. Each get therefore constructs a new router from whatever the providers return
 * at that moment.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.utils.CustomChromeTabFacade;
import rogers.platform.common.utils.deeplink.DeeplinkHandler;

public final class PpcContainerRouter_Factory implements Factory<PpcContainerRouter> {
  /**
   * Supplies the Activity the router is built with; it is resolved again on every get, so each
   * router gets whatever Activity the provider returns at that time.
   */
  public final Provider<Activity> activityProvider;

  public final Provider<StringProvider> stringProvider;

  public final Provider<DeeplinkHandler> deeplinkHandlerProvider;

  public final Provider<CustomChromeTabFacade> customChromeTabFacadeProvider;

  public PpcContainerRouter_Factory(Provider<Activity> activityProvider,
      Provider<StringProvider> stringProvider,
      Provider<DeeplinkHandler> deeplinkHandlerProvider,
      Provider<CustomChromeTabFacade> customChromeTabFacadeProvider) {
    this.activityProvider = activityProvider;
    this.stringProvider = stringProvider;
    this.deeplinkHandlerProvider = deeplinkHandlerProvider;
    this.customChromeTabFacadeProvider = customChromeTabFacadeProvider;
  }

  @Override
  public PpcContainerRouter get() {
    return provideInstance(activityProvider, stringProvider, deeplinkHandlerProvider, customChromeTabFacadeProvider);
  }

  public static PpcContainerRouter_Factory create(Provider<Activity> activityProvider,
      Provider<StringProvider> stringProvider,
      Provider<DeeplinkHandler> deeplinkHandlerProvider,
      Provider<CustomChromeTabFacade> customChromeTabFacadeProvider) {
    return new PpcContainerRouter_Factory(activityProvider, stringProvider, deeplinkHandlerProvider, customChromeTabFacadeProvider);
  }

  public static PpcContainerRouter provideInstance(Provider<Activity> activityProvider,
      Provider<StringProvider> stringProvider,
      Provider<DeeplinkHandler> deeplinkHandlerProvider,
      Provider<CustomChromeTabFacade> customChromeTabFacadeProvider) {
    // Resolves the four providers in the order activity, strings, deeplink handler, custom tab
    // facade, which is the order of the router constructor's parameters.
    return new PpcContainerRouter(activityProvider.get(), stringProvider.get(), deeplinkHandlerProvider.get(), customChromeTabFacadeProvider.get());
  }
}
