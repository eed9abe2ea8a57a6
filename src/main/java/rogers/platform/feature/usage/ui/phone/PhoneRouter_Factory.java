/*
 * Creates PhoneRouter instances from seven providers: the host Activity, a Fragment, string and
 * theme resources, a deeplink handler, a custom Chrome tab facade and the phone presenter
 * delegate. get() forwards the stored providers to the static provideInstance, which resolves each
 * one once and passes the values by position to the PhoneRouter constructor. Nothing is cached, so
 * each get() call yields a new router.
 */
package rogers.platform.feature.usage.ui.phone;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.ui.ThemeProvider;
import rogers.platform.common.utils.CustomChromeTabFacade;
import rogers.platform.common.utils.deeplink.DeeplinkHandler;

public final class PhoneRouter_Factory implements Factory<PhoneRouter> {
  /**
   * Yields the Activity the router receives. The graph must be able to supply a plain
   * android.app.Activity.
   */
  public final Provider<Activity> activityProvider;

  /**
   * Typed as the general androidx Fragment rather than PhoneFragment. It therefore relies on a
   * binding for the base Fragment type.
   */
  public final Provider<Fragment> fragmentProvider;

  public final Provider<StringProvider> stringProvider;

  public final Provider<ThemeProvider> themeProvider;

  public final Provider<DeeplinkHandler> deeplinkHandlerProvider;

  public final Provider<CustomChromeTabFacade> chromeTabProvider;

  /**
   * Asks for the same PhoneContract.PresenterDelegate type that PhonePresenter_Factory requests.
   * Whether the router and the presenter receive one shared object depends on how that binding is
   * scoped in the graph.
   */
  public final Provider<PhoneContract.PresenterDelegate> presenterDelegateProvider;

  /**
   * Only stores the seven providers. No dependency is resolved until get() or provideInstance
   * runs.
   */
  public PhoneRouter_Factory(Provider<Activity> activityProvider, Provider<Fragment> fragmentProvider,
      Provider<StringProvider> stringProvider, Provider<ThemeProvider> themeProvider,
      Provider<DeeplinkHandler> deeplinkHandlerProvider, Provider<CustomChromeTabFacade> chromeTabProvider,
      Provider<PhoneContract.PresenterDelegate> presenterDelegateProvider) {
    this.activityProvider = activityProvider;
    this.fragmentProvider = fragmentProvider;
    this.stringProvider = stringProvider;
    this.themeProvider = themeProvider;
    this.deeplinkHandlerProvider = deeplinkHandlerProvider;
    this.chromeTabProvider = chromeTabProvider;
    this.presenterDelegateProvider = presenterDelegateProvider;
  }

  @Override
  public PhoneRouter get() {
    // Uses the field order that provideInstance declares. Every parameter has a distinct provider
    // type, so a mismatched order fails to compile instead of silently swapping values.
    return provideInstance(activityProvider, fragmentProvider, stringProvider, themeProvider, deeplinkHandlerProvider, chromeTabProvider, presenterDelegateProvider);
  }

  public static PhoneRouter_Factory create(Provider<Activity> activityProvider,
      Provider<Fragment> fragmentProvider, Provider<StringProvider> stringProvider,
      Provider<ThemeProvider> themeProvider, Provider<DeeplinkHandler> deeplinkHandlerProvider,
      Provider<CustomChromeTabFacade> chromeTabProvider,
      Provider<PhoneContract.PresenterDelegate> presenterDelegateProvider) {
    return new PhoneRouter_Factory(activityProvider, fragmentProvider, stringProvider, themeProvider, deeplinkHandlerProvider, chromeTabProvider, presenterDelegateProvider);
  }

  public static PhoneRouter provideInstance(Provider<Activity> activityProvider,
      Provider<Fragment> fragmentProvider, Provider<StringProvider> stringProvider,
      Provider<ThemeProvider> themeProvider, Provider<DeeplinkHandler> deeplinkHandlerProvider,
      Provider<CustomChromeTabFacade> chromeTabProvider,
      Provider<PhoneContract.PresenterDelegate> presenterDelegateProvider) {
    // The Activity is resolved first and the presenter delegate last, because arguments are
    // evaluated left to right. Any provider that throws stops the construction before PhoneRouter
    // is created.
    return new PhoneRouter(activityProvider.get(), fragmentProvider.get(), stringProvider.get(), themeProvider.get(), deeplinkHandlerProvider.get(), chromeTabProvider.get(), presenterDelegateProvider.get());
  }
}
