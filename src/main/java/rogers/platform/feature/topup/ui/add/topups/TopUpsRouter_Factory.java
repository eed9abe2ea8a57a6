/*
 * Creates a new TopUpsRouter on each get. It is bound to an AddDataActivity along with a
 * StringProvider, a DeeplinkHandler and a CustomChromeTabFacade. get forwards to provideInstance,
 * which resolves all four providers on every call and passes them to the router constructor.
 */
package rogers.platform.feature.topup.ui.add.topups;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.utils.CustomChromeTabFacade;
import rogers.platform.common.utils.deeplink.DeeplinkHandler;
import rogers.platform.feature.topup.ui.add.AddDataActivity;

public final class TopUpsRouter_Factory implements Factory<TopUpsRouter> {
  /**
   * Typed as AddDataActivity rather than a plain Activity, unlike LegacyTopUpsRouter_Factory. This
   * factory can therefore only be used in a graph that binds that concrete activity.
   */
  public final Provider<AddDataActivity> activityProvider;

  public final Provider<StringProvider> stringProvider;

  public final Provider<DeeplinkHandler> deeplinkHandlerProvider;

  public final Provider<CustomChromeTabFacade> customChromeTabFacadeProvider;

  public TopUpsRouter_Factory(Provider<AddDataActivity> activityProvider,
      Provider<StringProvider> stringProvider, Provider<DeeplinkHandler> deeplinkHandlerProvider,
      Provider<CustomChromeTabFacade> customChromeTabFacadeProvider) {
    this.activityProvider = activityProvider;
    this.stringProvider = stringProvider;
    this.deeplinkHandlerProvider = deeplinkHandlerProvider;
    this.customChromeTabFacadeProvider = customChromeTabFacadeProvider;
  }

  @Override
  public TopUpsRouter get() {
    return provideInstance(activityProvider, stringProvider, deeplinkHandlerProvider, customChromeTabFacadeProvider);
  }

  /**
   * Calls no provider; values are fetched only when get or provideInstance runs.
   */
  public static TopUpsRouter_Factory create(Provider<AddDataActivity> activityProvider,
      Provider<StringProvider> stringProvider, Provider<DeeplinkHandler> deeplinkHandlerProvider,
      Provider<CustomChromeTabFacade> customChromeTabFacadeProvider) {
    return new TopUpsRouter_Factory(activityProvider, stringProvider, deeplinkHandlerProvider, customChromeTabFacadeProvider);
  }

  public static TopUpsRouter provideInstance(Provider<AddDataActivity> activityProvider,
      Provider<StringProvider> stringProvider, Provider<DeeplinkHandler> deeplinkHandlerProvider,
      Provider<CustomChromeTabFacade> customChromeTabFacadeProvider) {
    // Evaluation is left to right, so the activity is resolved first and the CustomChromeTabFacade
    // last. If any provider throws, no router is created.
    return new TopUpsRouter(activityProvider.get(), stringProvider.get(), deeplinkHandlerProvider.get(), customChromeTabFacadeProvider.get());
  }
}
