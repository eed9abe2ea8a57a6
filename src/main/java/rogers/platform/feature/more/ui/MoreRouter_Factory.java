/*
 * Builds MoreRouter objects. provideInstance fetches an Activity, a Fragment, the string provider,
 * the presenter delegate, the theme provider and a deeplink handler, and passes them to the
 * MoreRouter constructor. It creates a new router on every call. The concrete MoreRouter type
 * built here is the one ProvideMoreDeeplinkStepFactory requests, along with its own
 * DeeplinkHandler.
 */
package rogers.platform.feature.more.ui;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.ui.ThemeProvider;
import rogers.platform.common.utils.deeplink.DeeplinkHandler;

public final class MoreRouter_Factory implements Factory<MoreRouter> {
  /**
   * Activity and Fragment are fetched only when get runs, so a router can be built only at a point
   * where the graph can supply both.
   */
  public final Provider<Activity> activityProvider;

  public final Provider<Fragment> fragmentProvider;

  public final Provider<StringProvider> stringProvider;

  public final Provider<MoreContract.PresenterDelegate> presenterDelegateProvider;

  public final Provider<ThemeProvider> themeProvider;

  public final Provider<DeeplinkHandler> deeplinkHandlerProvider;

  public MoreRouter_Factory(Provider<Activity> activityProvider,
      Provider<Fragment> fragmentProvider, Provider<StringProvider> stringProvider,
      Provider<MoreContract.PresenterDelegate> presenterDelegateProvider,
      Provider<ThemeProvider> themeProvider,
      Provider<DeeplinkHandler> deeplinkHandlerProvider) {
    this.activityProvider = activityProvider;
    this.fragmentProvider = fragmentProvider;
    this.stringProvider = stringProvider;
    this.presenterDelegateProvider = presenterDelegateProvider;
    this.themeProvider = themeProvider;
    this.deeplinkHandlerProvider = deeplinkHandlerProvider;
  }

  /**
   * Delegates to the static provideInstance, so building through the factory and building directly
   * follow the same path.
   */
  @Override
  public MoreRouter get() {
    return provideInstance(activityProvider, fragmentProvider, stringProvider, presenterDelegateProvider, themeProvider, deeplinkHandlerProvider);
  }

  public static MoreRouter_Factory create(Provider<Activity> activityProvider,
      Provider<Fragment> fragmentProvider, Provider<StringProvider> stringProvider,
      Provider<MoreContract.PresenterDelegate> presenterDelegateProvider,
      Provider<ThemeProvider> themeProvider,
      Provider<DeeplinkHandler> deeplinkHandlerProvider) {
    return new MoreRouter_Factory(activityProvider, fragmentProvider, stringProvider, presenterDelegateProvider, themeProvider, deeplinkHandlerProvider);
  }

  /**
   * Uses new on each call. The deeplink step factory asks for this concrete MoreRouter class, not
   * for MoreContract.Router.
   */
  public static MoreRouter provideInstance(Provider<Activity> activityProvider,
      Provider<Fragment> fragmentProvider, Provider<StringProvider> stringProvider,
      Provider<MoreContract.PresenterDelegate> presenterDelegateProvider,
      Provider<ThemeProvider> themeProvider, Provider<DeeplinkHandler> deeplinkHandlerProvider) {
    return new MoreRouter(activityProvider.get(), fragmentProvider.get(), stringProvider.get(), presenterDelegateProvider.get(), themeProvider.get(), deeplinkHandlerProvider.get());
  }
}
