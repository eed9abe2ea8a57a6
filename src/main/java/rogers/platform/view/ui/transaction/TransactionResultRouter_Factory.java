/*
 * Builds a TransactionResultRouter from the transaction result, an androidx Fragment, a
 * StringProvider, a ThemeProvider, a DeeplinkHandler, a CustomChromeTabFacade and a
 * TransactionResultContract.PresenterDelegate. get() passes the seven stored providers to
 * provideInstance, which resolves each and calls the router's constructor.
 * newTransactionResultRouter does the same from values the caller already holds.
 */
package rogers.platform.view.ui.transaction;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.ui.ThemeProvider;
import rogers.platform.common.utils.CustomChromeTabFacade;
import rogers.platform.common.utils.deeplink.DeeplinkHandler;

public final class TransactionResultRouter_Factory implements Factory<TransactionResultRouter> {
  private final Provider<TransactionResultContract.TransactionResult> resultProvider;

  /**
   * Typed as the general androidx Fragment, so the router receives whatever fragment the graph
   * binds to that type.
   */
  private final Provider<Fragment> fragmentProvider;

  /**
   * The field is named stringProvider but holds a Provider of StringProvider; calling get() on it
   * yields the StringProvider object itself, and themeProvider works the same way for
   * ThemeProvider.
   */
  private final Provider<StringProvider> stringProvider;

  private final Provider<ThemeProvider> themeProvider;

  private final Provider<DeeplinkHandler> deeplinkHandlerProvider;

  private final Provider<CustomChromeTabFacade> customChromeTabFacadeProvider;

  /**
   * Gives the router a TransactionResultContract.PresenterDelegate, resolved along with the other
   * dependencies on every get().
   */
  private final Provider<TransactionResultContract.PresenterDelegate> delegateProvider;

  public TransactionResultRouter_Factory(Provider<TransactionResultContract.TransactionResult> resultProvider,
      Provider<Fragment> fragmentProvider, Provider<StringProvider> stringProvider,
      Provider<ThemeProvider> themeProvider, Provider<DeeplinkHandler> deeplinkHandlerProvider,
      Provider<CustomChromeTabFacade> customChromeTabFacadeProvider,
      Provider<TransactionResultContract.PresenterDelegate> delegateProvider) {
    this.resultProvider = resultProvider;
    this.fragmentProvider = fragmentProvider;
    this.stringProvider = stringProvider;
    this.themeProvider = themeProvider;
    this.deeplinkHandlerProvider = deeplinkHandlerProvider;
    this.customChromeTabFacadeProvider = customChromeTabFacadeProvider;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public TransactionResultRouter get() {
    // Each call builds a new router from freshly resolved values; the factory caches nothing.
    return provideInstance(resultProvider, fragmentProvider, stringProvider, themeProvider, deeplinkHandlerProvider, customChromeTabFacadeProvider, delegateProvider);
  }

  public static TransactionResultRouter_Factory create(
      Provider<TransactionResultContract.TransactionResult> resultProvider,
      Provider<Fragment> fragmentProvider, Provider<StringProvider> stringProvider,
      Provider<ThemeProvider> themeProvider, Provider<DeeplinkHandler> deeplinkHandlerProvider,
      Provider<CustomChromeTabFacade> customChromeTabFacadeProvider,
      Provider<TransactionResultContract.PresenterDelegate> delegateProvider) {
    return new TransactionResultRouter_Factory(resultProvider, fragmentProvider, stringProvider, themeProvider, deeplinkHandlerProvider, customChromeTabFacadeProvider, delegateProvider);
  }

  public static TransactionResultRouter newTransactionResultRouter(
      TransactionResultContract.TransactionResult result, Fragment fragment,
      StringProvider stringProvider, ThemeProvider themeProvider, DeeplinkHandler deeplinkHandler,
      CustomChromeTabFacade customChromeTabFacade, TransactionResultContract.PresenterDelegate delegate) {
    // Mirrors the constructor call in provideInstance, so any change to the router's constructor
    // has to be made in both places.
    return new TransactionResultRouter(result, fragment, stringProvider, themeProvider, deeplinkHandler, customChromeTabFacade, delegate);
  }

  public static TransactionResultRouter provideInstance(
      Provider<TransactionResultContract.TransactionResult> resultProvider,
      Provider<Fragment> fragmentProvider, Provider<StringProvider> stringProvider,
      Provider<ThemeProvider> themeProvider, Provider<DeeplinkHandler> deeplinkHandlerProvider,
      Provider<CustomChromeTabFacade> customChromeTabFacadeProvider,
      Provider<TransactionResultContract.PresenterDelegate> delegateProvider) {
    // Dependencies are resolved left to right in constructor order, so the result is fetched
    // before the fragment and the delegate is fetched last.
    return new TransactionResultRouter(resultProvider.get(), fragmentProvider.get(), stringProvider.get(), themeProvider.get(), deeplinkHandlerProvider.get(), customChromeTabFacadeProvider.get(), delegateProvider.get());
  }
}
