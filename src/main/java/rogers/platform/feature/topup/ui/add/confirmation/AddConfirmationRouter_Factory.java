/*
 * Builds AddConfirmationRouter objects from nine providers, among them an Android Activity and
 * Fragment, strings, language, the add-data type, theme, deep link handling, custom Chrome tab
 * support and the confirmation interactor delegate. The factory keeps the providers and, on get,
 * forwards them to the static provideInstance, which resolves each one and calls the router
 * constructor. Every get resolves them again and returns a new router.
 */
package rogers.platform.feature.topup.ui.add.confirmation;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.resources.LanguageFacade;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.ui.ThemeProvider;
import rogers.platform.common.utils.CustomChromeTabFacade;
import rogers.platform.common.utils.deeplink.DeeplinkHandler;
import rogers.platform.feature.topup.ui.add.AddDataType;

public final class AddConfirmationRouter_Factory implements Factory<AddConfirmationRouter> {
  /**
   * Resolved only when a router is built, so the router receives whichever Activity the binding
   * supplies at that moment, not one captured when the factory was created.
   */
  public final Provider<Activity> activityProvider;

  public final Provider<Fragment> fragmentProvider;

  public final Provider<StringProvider> stringsProvider;

  public final Provider<LanguageFacade> languageFacadeProvider;

  public final Provider<AddDataType> typeProvider;

  public final Provider<ThemeProvider> themeProvider;

  public final Provider<DeeplinkHandler> deeplinkHandlerProvider;

  public final Provider<CustomChromeTabFacade> chromeTabFacadeProvider;

  /**
   * Same InteractorDelegate type that the interactor factory's provider supplies. Whether router
   * and interactor share one delegate object depends on the binding, not on this class.
   */
  public final Provider<AddConfirmationContract.InteractorDelegate> interactorDelegateProvider;

  public AddConfirmationRouter_Factory(Provider<Activity> activityProvider,
      Provider<Fragment> fragmentProvider, Provider<StringProvider> stringsProvider,
      Provider<LanguageFacade> languageFacadeProvider, Provider<AddDataType> typeProvider,
      Provider<ThemeProvider> themeProvider, Provider<DeeplinkHandler> deeplinkHandlerProvider,
      Provider<CustomChromeTabFacade> chromeTabFacadeProvider,
      Provider<AddConfirmationContract.InteractorDelegate> interactorDelegateProvider) {
    // Only assigns fields; no provider is invoked during construction.
    this.activityProvider = activityProvider;
    this.fragmentProvider = fragmentProvider;
    this.stringsProvider = stringsProvider;
    this.languageFacadeProvider = languageFacadeProvider;
    this.typeProvider = typeProvider;
    this.themeProvider = themeProvider;
    this.deeplinkHandlerProvider = deeplinkHandlerProvider;
    this.chromeTabFacadeProvider = chromeTabFacadeProvider;
    this.interactorDelegateProvider = interactorDelegateProvider;
  }

  @Override
  public AddConfirmationRouter get() {
    // No caching: each call yields a separate router.
    return provideInstance(activityProvider, fragmentProvider, stringsProvider, languageFacadeProvider, typeProvider, themeProvider, deeplinkHandlerProvider, chromeTabFacadeProvider, interactorDelegateProvider);
  }

  /**
   * Mirrors the constructor's parameter list and allocates a new factory on each call.
   */
  public static AddConfirmationRouter_Factory create(Provider<Activity> activityProvider,
      Provider<Fragment> fragmentProvider, Provider<StringProvider> stringsProvider,
      Provider<LanguageFacade> languageFacadeProvider, Provider<AddDataType> typeProvider,
      Provider<ThemeProvider> themeProvider, Provider<DeeplinkHandler> deeplinkHandlerProvider,
      Provider<CustomChromeTabFacade> chromeTabFacadeProvider,
      Provider<AddConfirmationContract.InteractorDelegate> interactorDelegateProvider) {
    return new AddConfirmationRouter_Factory(activityProvider, fragmentProvider, stringsProvider, languageFacadeProvider, typeProvider, themeProvider, deeplinkHandlerProvider, chromeTabFacadeProvider, interactorDelegateProvider);
  }

  public static AddConfirmationRouter provideInstance(Provider<Activity> activityProvider,
      Provider<Fragment> fragmentProvider, Provider<StringProvider> stringsProvider,
      Provider<LanguageFacade> languageFacadeProvider, Provider<AddDataType> typeProvider,
      Provider<ThemeProvider> themeProvider, Provider<DeeplinkHandler> deeplinkHandlerProvider,
      Provider<CustomChromeTabFacade> chromeTabFacadeProvider,
      Provider<AddConfirmationContract.InteractorDelegate> interactorDelegateProvider) {
    // Providers are called in field order, activity first and interactorDelegate last, and their
    // results go positionally into the router constructor. A provider that throws prevents the
    // router from being built.
    return new AddConfirmationRouter(activityProvider.get(), fragmentProvider.get(), stringsProvider.get(), languageFacadeProvider.get(), typeProvider.get(), themeProvider.get(), deeplinkHandlerProvider.get(), chromeTabFacadeProvider.get(), interactorDelegateProvider.get());
  }
}
