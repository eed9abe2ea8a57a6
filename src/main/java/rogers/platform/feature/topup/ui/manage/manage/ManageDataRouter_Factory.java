/*
 * Constructs ManageDataRouter objects from six providers: an Activity, a Fragment, a
 * StringProvider, a ThemeProvider, a DeeplinkHandler and a CustomChromeTabFacade. create() and the
 * constructor only store the providers. Each get() resolves all six and returns a new router.
 */
package rogers.platform.feature.topup.ui.manage.manage;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.ui.ThemeProvider;
import rogers.platform.common.utils.CustomChromeTabFacade;
import rogers.platform.common.utils.deeplink.DeeplinkHandler;

public final class ManageDataRouter_Factory implements Factory<ManageDataRouter> {
  @Override
  public ManageDataRouter get() {
    // Nothing is cached, so each call yields a separate router with freshly resolved
    // collaborators.
    return provideInstance(activityProvider, fragmentProvider, stringProvider, themeProvider, deeplinkHandlerProvider, chromeTabFacadeProvider);
  }

  /**
   * This static alternative to the constructor resolves no provider, so bad wiring appears only
   * when get() or provideInstance runs.
   */
  public static ManageDataRouter_Factory create(final Provider<Activity> activityProvider,
      final Provider<Fragment> fragmentProvider,
      final Provider<StringProvider> stringProvider, final Provider<ThemeProvider> themeProvider,
      final Provider<DeeplinkHandler> deeplinkHandlerProvider,
      final Provider<CustomChromeTabFacade> chromeTabFacadeProvider) {
    return new ManageDataRouter_Factory(activityProvider, fragmentProvider, stringProvider, themeProvider, deeplinkHandlerProvider, chromeTabFacadeProvider);
  }

  public static ManageDataRouter provideInstance(final Provider<Activity> activityProvider,
      final Provider<Fragment> fragmentProvider,
      final Provider<StringProvider> stringProvider, final Provider<ThemeProvider> themeProvider,
      final Provider<DeeplinkHandler> deeplinkHandlerProvider,
      final Provider<CustomChromeTabFacade> chromeTabFacadeProvider) {
    // The Activity and Fragment are resolved when the router is built. The router therefore keeps
    // whatever objects the providers returned at that moment, for as long as the router itself is
    // kept.
    return new ManageDataRouter(activityProvider.get(), fragmentProvider.get(), stringProvider.get(), themeProvider.get(), deeplinkHandlerProvider.get(), chromeTabFacadeProvider.get());
  }

  public final Provider<Activity> activityProvider;

  /**
   * The type is the base androidx Fragment rather than ManageDataFragment, so any Fragment binding
   * can satisfy it.
   */
  public final Provider<Fragment> fragmentProvider;

  public final Provider<StringProvider> stringProvider;

  public final Provider<ThemeProvider> themeProvider;

  public final Provider<DeeplinkHandler> deeplinkHandlerProvider;

  public final Provider<CustomChromeTabFacade> chromeTabFacadeProvider;

  public ManageDataRouter_Factory(final Provider<Activity> activityProvider,
      final Provider<Fragment> fragmentProvider,
      final Provider<StringProvider> stringProvider, final Provider<ThemeProvider> themeProvider,
      final Provider<DeeplinkHandler> deeplinkHandlerProvider,
      final Provider<CustomChromeTabFacade> chromeTabFacadeProvider) {
    this.activityProvider = activityProvider;
    this.fragmentProvider = fragmentProvider;
    this.stringProvider = stringProvider;
    this.themeProvider = themeProvider;
    this.deeplinkHandlerProvider = deeplinkHandlerProvider;
    this.chromeTabFacadeProvider = chromeTabFacadeProvider;
  }
}
