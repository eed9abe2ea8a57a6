/*
 * Supplies TalkAndTextDetailsRouter objects for Dagger from seven providers: the hosting Fragment
 * and Activity, strings, theme, the presenter delegate, a deeplink handler and a custom Chrome tab
 * facade. The constructor stores the providers. get() passes them to the static provideInstance,
 * which resolves each in order and hands the values positionally to the router's constructor,
 * producing a new router per call.
 */
package rogers.platform.feature.usage.ui.talkandtext.talkandtext;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.ui.ThemeProvider;
import rogers.platform.common.utils.CustomChromeTabFacade;
import rogers.platform.common.utils.deeplink.DeeplinkHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TalkAndTextDetailsRouter_Factory implements Factory<TalkAndTextDetailsRouter> {
  public final Provider<Fragment> fragmentProvider;

  public final Provider<StringProvider> stringProvider;

  public final Provider<ThemeProvider> themeProvider;

  // Supplies the delegate the router is given; because it comes through a provider, the delegate
  // is requested only when a router is built, not when the factory is.
  public final Provider<TalkAndTextDetailsContract.PresenterDelegate> presenterDelegateProvider;

  public final Provider<Activity> activityProvider;

  public final Provider<DeeplinkHandler> deeplinkHandlerProvider;

  public final Provider<CustomChromeTabFacade> customChromeTabFacadeProvider;

  // Only stores references; the Fragment and Activity providers are not read here, so they need to
  // yield their objects only by the time get() runs.
  public TalkAndTextDetailsRouter_Factory(Provider<Fragment> fragmentProvider,
      Provider<StringProvider> stringProvider, Provider<ThemeProvider> themeProvider,
      Provider<TalkAndTextDetailsContract.PresenterDelegate> presenterDelegateProvider,
      Provider<Activity> activityProvider, Provider<DeeplinkHandler> deeplinkHandlerProvider,
      Provider<CustomChromeTabFacade> customChromeTabFacadeProvider) {
    this.fragmentProvider = fragmentProvider;
    this.stringProvider = stringProvider;
    this.themeProvider = themeProvider;
    this.presenterDelegateProvider = presenterDelegateProvider;
    this.activityProvider = activityProvider;
    this.deeplinkHandlerProvider = deeplinkHandlerProvider;
    this.customChromeTabFacadeProvider = customChromeTabFacadeProvider;
  }

  @Override
  public TalkAndTextDetailsRouter get() {
    return provideInstance(fragmentProvider, stringProvider, themeProvider, presenterDelegateProvider, activityProvider, deeplinkHandlerProvider, customChromeTabFacadeProvider);
  }

  // Static equivalent of the constructor, forwarding the providers in the same order.
  public static TalkAndTextDetailsRouter_Factory create(Provider<Fragment> fragmentProvider,
      Provider<StringProvider> stringProvider, Provider<ThemeProvider> themeProvider,
      Provider<TalkAndTextDetailsContract.PresenterDelegate> presenterDelegateProvider,
      Provider<Activity> activityProvider, Provider<DeeplinkHandler> deeplinkHandlerProvider,
      Provider<CustomChromeTabFacade> customChromeTabFacadeProvider) {
    return new TalkAndTextDetailsRouter_Factory(fragmentProvider, stringProvider, themeProvider, presenterDelegateProvider, activityProvider, deeplinkHandlerProvider, customChromeTabFacadeProvider);
  }

  public static TalkAndTextDetailsRouter provideInstance(Provider<Fragment> fragmentProvider,
      Provider<StringProvider> stringProvider, Provider<ThemeProvider> themeProvider,
      Provider<TalkAndTextDetailsContract.PresenterDelegate> presenterDelegateProvider,
      Provider<Activity> activityProvider, Provider<DeeplinkHandler> deeplinkHandlerProvider,
      Provider<CustomChromeTabFacade> customChromeTabFacadeProvider) {
    // Resolved left to right, fragment first and Chrome tab facade last; a failure in any get()
    // stops the rest, and no router is created.
    return new TalkAndTextDetailsRouter(fragmentProvider.get(), stringProvider.get(), themeProvider.get(), presenterDelegateProvider.get(), activityProvider.get(), deeplinkHandlerProvider.get(), customChromeTabFacadeProvider.get());
  }
}
