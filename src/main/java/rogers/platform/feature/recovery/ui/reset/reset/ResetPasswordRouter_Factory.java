/*
 * Creates ResetPasswordRouter instances from the hosting ResetContainerActivity, a Fragment,
 * string and theme providers, a deep link handler and a custom Chrome tab facade. get() forwards
 * the six stored providers to the static provideInstance, which resolves each one and passes the
 * results to the router constructor in that order. create builds the factory from the same six
 * providers.
 */
package rogers.platform.feature.recovery.ui.reset.reset;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.ui.ThemeProvider;
import rogers.platform.common.utils.CustomChromeTabFacade;
import rogers.platform.common.utils.deeplink.DeeplinkHandler;
import rogers.platform.feature.recovery.ui.reset.ResetContainerActivity;

public final class ResetPasswordRouter_Factory implements Factory<ResetPasswordRouter> {
  public final Provider<ResetContainerActivity> activityProvider;

  /**
   * Typed as the general androidx Fragment rather than a specific reset screen, so the router
   * receives whatever Fragment this provider yields.
   */
  public final Provider<Fragment> fragmentProvider;

  public final Provider<StringProvider> stringProvider;

  public final Provider<ThemeProvider> themeProvider;

  public final Provider<DeeplinkHandler> deeplinkHandlerProvider;

  public final Provider<CustomChromeTabFacade> chromeTabFacadeProvider;

  public ResetPasswordRouter_Factory(Provider<ResetContainerActivity> activityProvider,
      Provider<Fragment> fragmentProvider, Provider<StringProvider> stringProvider,
      Provider<ThemeProvider> themeProvider,
      Provider<DeeplinkHandler> deeplinkHandlerProvider,
      Provider<CustomChromeTabFacade> chromeTabFacadeProvider) {
    this.activityProvider = activityProvider;
    this.fragmentProvider = fragmentProvider;
    this.stringProvider = stringProvider;
    this.themeProvider = themeProvider;
    this.deeplinkHandlerProvider = deeplinkHandlerProvider;
    this.chromeTabFacadeProvider = chromeTabFacadeProvider;
  }

  @Override
  public ResetPasswordRouter get() {
    // Nothing is cached between calls: each get() resolves all six providers and builds a new
    // router.
    return provideInstance(activityProvider, fragmentProvider, stringProvider, themeProvider, deeplinkHandlerProvider, chromeTabFacadeProvider);
  }

  public static ResetPasswordRouter_Factory create(
      Provider<ResetContainerActivity> activityProvider, Provider<Fragment> fragmentProvider,
      Provider<StringProvider> stringProvider, Provider<ThemeProvider> themeProvider,
      Provider<DeeplinkHandler> deeplinkHandlerProvider,
      Provider<CustomChromeTabFacade> chromeTabFacadeProvider) {
    return new ResetPasswordRouter_Factory(activityProvider, fragmentProvider, stringProvider, themeProvider, deeplinkHandlerProvider, chromeTabFacadeProvider);
  }

  public static ResetPasswordRouter provideInstance(
      Provider<ResetContainerActivity> activityProvider, Provider<Fragment> fragmentProvider,
      Provider<StringProvider> stringProvider, Provider<ThemeProvider> themeProvider,
      Provider<DeeplinkHandler> deeplinkHandlerProvider,
      Provider<CustomChromeTabFacade> chromeTabFacadeProvider) {
    // Arguments are resolved left to right, activity first and Chrome tab facade last, and must
    // match the router constructor's parameter order.
    return new ResetPasswordRouter(activityProvider.get(), fragmentProvider.get(), stringProvider.get(), themeProvider.get(), deeplinkHandlerProvider.get(), chromeTabFacadeProvider.get());
  }
}
