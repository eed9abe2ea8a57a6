/*
 * Builds ViewDetailsTransactionResultRouter objects for Dagger from six providers. They cover the
 * result view, the hosting Fragment, string and theme helpers, a deeplink handler and a custom
 * Chrome tab facade. The factory comes from create or the constructor and keeps the providers in
 * public final fields. Each get calls the static provideInstance, which resolves all six and
 * passes them to the router constructor. Nothing built is cached here.
 */
package rogers.platform.feature.billing.ui.viewdetailstransaction;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.ui.ThemeProvider;
import rogers.platform.common.utils.CustomChromeTabFacade;
import rogers.platform.common.utils.deeplink.DeeplinkHandler;

public final class ViewDetailsTransactionResultRouter_Factory implements Factory<ViewDetailsTransactionResultRouter> {
  /**
   * Same contract type that the presenter factory receives, so the presenter and router both get a
   * result view. Whether it is one shared object depends on the binding.
   */
  public final Provider<ViewDetailsTransactionResultContract.ViewDetailsTransactionResult> resultViewProvider;

  /**
   * Only a Fragment is supplied to this router, with no Activity, unlike the instalment router
   * factory.
   */
  public final Provider<Fragment> fragmentProvider;

  /**
   * A Provider that yields a StringProvider, despite the name without a suffix; themeProvider
   * likewise yields a ThemeProvider.
   */
  public final Provider<StringProvider> stringProvider;

  public final Provider<ThemeProvider> themeProvider;

  public final Provider<DeeplinkHandler> deeplinkHandlerProvider;

  public final Provider<CustomChromeTabFacade> customChromeTabFacadeProvider;

  /**
   * Stores the providers only; no Fragment or handler is looked up yet.
   */
  public ViewDetailsTransactionResultRouter_Factory(
      Provider<ViewDetailsTransactionResultContract.ViewDetailsTransactionResult> resultViewProvider,
      Provider<Fragment> fragmentProvider, Provider<StringProvider> stringProvider,
      Provider<ThemeProvider> themeProvider, Provider<DeeplinkHandler> deeplinkHandlerProvider,
      Provider<CustomChromeTabFacade> customChromeTabFacadeProvider) {
    this.resultViewProvider = resultViewProvider;
    this.fragmentProvider = fragmentProvider;
    this.stringProvider = stringProvider;
    this.themeProvider = themeProvider;
    this.deeplinkHandlerProvider = deeplinkHandlerProvider;
    this.customChromeTabFacadeProvider = customChromeTabFacadeProvider;
  }

  @Override
  public ViewDetailsTransactionResultRouter get() {
    // Builds a fresh router on every call.
    return provideInstance(resultViewProvider, fragmentProvider, stringProvider, themeProvider, deeplinkHandlerProvider, customChromeTabFacadeProvider);
  }

  public static ViewDetailsTransactionResultRouter_Factory create(
      Provider<ViewDetailsTransactionResultContract.ViewDetailsTransactionResult> resultViewProvider,
      Provider<Fragment> fragmentProvider, Provider<StringProvider> stringProvider,
      Provider<ThemeProvider> themeProvider, Provider<DeeplinkHandler> deeplinkHandlerProvider,
      Provider<CustomChromeTabFacade> customChromeTabFacadeProvider) {
    return new ViewDetailsTransactionResultRouter_Factory(resultViewProvider, fragmentProvider, stringProvider, themeProvider, deeplinkHandlerProvider, customChromeTabFacadeProvider);
  }

  /**
   * Static, so a router can be built from any six providers without a factory instance.
   */
  public static ViewDetailsTransactionResultRouter provideInstance(
      Provider<ViewDetailsTransactionResultContract.ViewDetailsTransactionResult> resultViewProvider,
      Provider<Fragment> fragmentProvider, Provider<StringProvider> stringProvider,
      Provider<ThemeProvider> themeProvider, Provider<DeeplinkHandler> deeplinkHandlerProvider,
      Provider<CustomChromeTabFacade> customChromeTabFacadeProvider) {
    // Providers are resolved in argument order and passed positionally, so this order must match
    // the router constructor. An exception from any provider stops construction.
    return new ViewDetailsTransactionResultRouter(resultViewProvider.get(), fragmentProvider.get(), stringProvider.get(), themeProvider.get(), deeplinkHandlerProvider.get(), customChromeTabFacadeProvider.get());
  }
}
