/*
 * Builds BillingRouter instances for Dagger from ten providers, including an Android Activity and
 * an androidx Fragment alongside the presenter delegate and the billing view. create or the
 * constructor stores the providers; get passes them to the static provideInstance, which resolves
 * each one and calls the BillingRouter constructor positionally. A new router is produced on every
 * get, holding whatever Activity and Fragment the providers return at that moment.
 */
package rogers.platform.feature.billing.ui.billing.billing;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.prilano.platform.qualtrics.QualtricsFacade;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.ui.ThemeProvider;
import rogers.platform.common.utils.CustomChromeTabFacade;
import rogers.platform.common.utils.deeplink.DeeplinkHandler;
import rogers.platform.service.rating.AppRatingFacade;

/**
 * Stores ten providers as public final fields, ordered like BillingRouter's constructor
 * parameters.
 */
public final class BillingRouter_Factory implements Factory<BillingRouter> {
  /**
   * Delegate type shared with BillingPresenter_Factory, where it is the fifth parameter.
   */
  public final Provider<BillingContract.PresenterDelegate> billingContractPresenterDelegateProvider;

  /**
   * Activity and Fragment are resolved only when get runs, not when the factory is built.
   */
  public final Provider<Activity> activityProvider;

  public final Provider<Fragment> fragmentProvider;

  public final Provider<StringProvider> stringProviderProvider;

  public final Provider<ThemeProvider> themeProviderProvider;

  public final Provider<QualtricsFacade> qualtricsFacadeProvider;

  public final Provider<AppRatingFacade> appRatingFacadeProvider;

  /**
   * The billing view reaches the router too, and also BillingPresenter through its factory.
   */
  public final Provider<BillingContract.View> billingContractViewProvider;

  public final Provider<DeeplinkHandler> deeplinkHandlerProvider;

  public final Provider<CustomChromeTabFacade> customChromeTabFacadeProvider;

  /**
   * Assigns the providers without resolving them; a null provider is reported as
   * NullPointerException only once get runs.
   */
  public BillingRouter_Factory(
      Provider<BillingContract.PresenterDelegate> billingContractPresenterDelegateProvider,
      Provider<Activity> activityProvider, Provider<Fragment> fragmentProvider,
      Provider<StringProvider> stringProviderProvider,
      Provider<ThemeProvider> themeProviderProvider,
      Provider<QualtricsFacade> qualtricsFacadeProvider,
      Provider<AppRatingFacade> appRatingFacadeProvider,
      Provider<BillingContract.View> billingContractViewProvider,
      Provider<DeeplinkHandler> deeplinkHandlerProvider,
      Provider<CustomChromeTabFacade> customChromeTabFacadeProvider) {
    this.billingContractPresenterDelegateProvider = billingContractPresenterDelegateProvider;
    this.activityProvider = activityProvider;
    this.fragmentProvider = fragmentProvider;
    this.stringProviderProvider = stringProviderProvider;
    this.themeProviderProvider = themeProviderProvider;
    this.qualtricsFacadeProvider = qualtricsFacadeProvider;
    this.appRatingFacadeProvider = appRatingFacadeProvider;
    this.billingContractViewProvider = billingContractViewProvider;
    this.deeplinkHandlerProvider = deeplinkHandlerProvider;
    this.customChromeTabFacadeProvider = customChromeTabFacadeProvider;
  }

  /**
   * Every call yields a distinct BillingRouter built from freshly resolved providers.
   */
  @Override
  public BillingRouter get() {
    return provideInstance(billingContractPresenterDelegateProvider, activityProvider, fragmentProvider, stringProviderProvider, themeProviderProvider, qualtricsFacadeProvider, appRatingFacadeProvider, billingContractViewProvider, deeplinkHandlerProvider, customChromeTabFacadeProvider);
  }

  /**
   * Static alternative to the constructor with identical parameter order.
   */
  public static BillingRouter_Factory create(
      Provider<BillingContract.PresenterDelegate> billingContractPresenterDelegateProvider,
      Provider<Activity> activityProvider, Provider<Fragment> fragmentProvider,
      Provider<StringProvider> stringProviderProvider,
      Provider<ThemeProvider> themeProviderProvider,
      Provider<QualtricsFacade> qualtricsFacadeProvider,
      Provider<AppRatingFacade> appRatingFacadeProvider,
      Provider<BillingContract.View> billingContractViewProvider,
      Provider<DeeplinkHandler> deeplinkHandlerProvider,
      Provider<CustomChromeTabFacade> customChromeTabFacadeProvider) {
    return new BillingRouter_Factory(billingContractPresenterDelegateProvider, activityProvider, fragmentProvider, stringProviderProvider, themeProviderProvider, qualtricsFacadeProvider, appRatingFacadeProvider, billingContractViewProvider, deeplinkHandlerProvider, customChromeTabFacadeProvider);
  }

  /**
   * Static, so a router can be built from providers without a factory instance; each provider's
   * get is called once.
   */
  public static BillingRouter provideInstance(
      Provider<BillingContract.PresenterDelegate> billingContractPresenterDelegateProvider,
      Provider<Activity> activityProvider, Provider<Fragment> fragmentProvider,
      Provider<StringProvider> stringProviderProvider,
      Provider<ThemeProvider> themeProviderProvider,
      Provider<QualtricsFacade> qualtricsFacadeProvider,
      Provider<AppRatingFacade> appRatingFacadeProvider,
      Provider<BillingContract.View> billingContractViewProvider,
      Provider<DeeplinkHandler> deeplinkHandlerProvider,
      Provider<CustomChromeTabFacade> customChromeTabFacadeProvider) {
    // Arguments are evaluated left to right, presenter delegate first and custom tab facade last;
    // an exception from any get stops construction before later providers run.
    return new BillingRouter(billingContractPresenterDelegateProvider.get(), activityProvider.get(), fragmentProvider.get(), stringProviderProvider.get(), themeProviderProvider.get(), qualtricsFacadeProvider.get(), appRatingFacadeProvider.get(), billingContractViewProvider.get(), deeplinkHandlerProvider.get(), customChromeTabFacadeProvider.get());
  }
}
