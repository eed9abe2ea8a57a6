/*
 * Builds a new RecoverUserNameWithEmailRouter on each get, using six providers: the
 * ResetContainerActivity, a StringProvider, a ThemeProvider, the email fragment, a DeeplinkHandler
 * and a CustomChromeTabFacade. The constructor only stores the providers. provideInstance reads
 * each provider once, in the router constructor's parameter order, so the router holds whatever
 * activity and fragment those providers return at that moment. The static create and
 * provideInstance allow building from providers without a factory instance.
 */
package rogers.platform.feature.recovery.ui.reset.recoverusernamewithemail;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.ui.ThemeProvider;
import rogers.platform.common.utils.CustomChromeTabFacade;
import rogers.platform.common.utils.deeplink.DeeplinkHandler;
import rogers.platform.feature.recovery.ui.reset.ResetContainerActivity;

public final class RecoverUserNameWithEmailRouter_Factory implements Factory<RecoverUserNameWithEmailRouter> {
  public final Provider<ResetContainerActivity> activityProvider;

  /**
   * Despite its name, this field holds a Provider of StringProvider, and provideInstance calls get
   * on it to obtain the router's StringProvider. themeProvider follows the same pattern for
   * ThemeProvider.
   */
  public final Provider<StringProvider> stringProvider;

  public final Provider<ThemeProvider> themeProvider;

  /**
   * The router is given both this fragment and the hosting activity, and the activity is resolved
   * first.
   */
  public final Provider<RecoverUserNameWithEmailFragment> fragmentProvider;

  public final Provider<DeeplinkHandler> deeplinkHandlerProvider;

  /**
   * Supplies the CustomChromeTabFacade handed to the router as its last constructor argument.
   */
  public final Provider<CustomChromeTabFacade> chromeTabFacadeProvider;

  public RecoverUserNameWithEmailRouter_Factory(
      Provider<ResetContainerActivity> activityProvider,
      Provider<StringProvider> stringProvider,
      Provider<ThemeProvider> themeProvider,
      Provider<RecoverUserNameWithEmailFragment> fragmentProvider,
      Provider<DeeplinkHandler> deeplinkHandlerProvider,
      Provider<CustomChromeTabFacade> chromeTabFacadeProvider) {
    this.activityProvider = activityProvider;
    this.stringProvider = stringProvider;
    this.themeProvider = themeProvider;
    this.fragmentProvider = fragmentProvider;
    this.deeplinkHandlerProvider = deeplinkHandlerProvider;
    this.chromeTabFacadeProvider = chromeTabFacadeProvider;
  }

  @Override
  public RecoverUserNameWithEmailRouter get() {
    // Every call produces a separate router; this factory caches nothing between calls.
    return provideInstance(
        activityProvider,
        stringProvider,
        themeProvider,
        fragmentProvider,
        deeplinkHandlerProvider,
        chromeTabFacadeProvider);
  }

  public static RecoverUserNameWithEmailRouter_Factory create(
      Provider<ResetContainerActivity> activityProvider,
      Provider<StringProvider> stringProvider,
      Provider<ThemeProvider> themeProvider,
      Provider<RecoverUserNameWithEmailFragment> fragmentProvider,
      Provider<DeeplinkHandler> deeplinkHandlerProvider,
      Provider<CustomChromeTabFacade> chromeTabFacadeProvider) {
    return new RecoverUserNameWithEmailRouter_Factory(
        activityProvider,
        stringProvider,
        themeProvider,
        fragmentProvider,
        deeplinkHandlerProvider,
        chromeTabFacadeProvider);
  }

  public static RecoverUserNameWithEmailRouter provideInstance(
      Provider<ResetContainerActivity> activityProvider,
      Provider<StringProvider> stringProvider,
      Provider<ThemeProvider> themeProvider,
      Provider<RecoverUserNameWithEmailFragment> fragmentProvider,
      Provider<DeeplinkHandler> deeplinkHandlerProvider,
      Provider<CustomChromeTabFacade> chromeTabFacadeProvider) {
    // Providers are read left to right, from the activity to the chrome tab facade. If one of them
    // throws, the later ones are never read and no router is built.
    return new RecoverUserNameWithEmailRouter(
        activityProvider.get(),
        stringProvider.get(),
        themeProvider.get(),
        fragmentProvider.get(),
        deeplinkHandlerProvider.get(),
        chromeTabFacadeProvider.get());
  }
}
