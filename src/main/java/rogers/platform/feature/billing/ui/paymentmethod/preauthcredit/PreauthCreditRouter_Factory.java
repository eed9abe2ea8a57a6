/*
 * Creates a PreauthCreditRouter from the hosting PaymentMethodActivity, a Fragment, the screen's
 * PresenterDelegate, a string provider, a theme provider and the event bus facade. get() passes
 * the six stored providers to provideInstance. That method resolves each one and calls the
 * router's constructor with the values in that order, giving a new router per call.
 */
package rogers.platform.feature.billing.ui.paymentmethod.preauthcredit;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.ui.ThemeProvider;
import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.feature.billing.ui.paymentmethod.PaymentMethodActivity;

public final class PreauthCreditRouter_Factory implements Factory<PreauthCreditRouter> {
  public final Provider<PaymentMethodActivity> activityProvider;

  /**
   * Typed to the general androidx Fragment rather than a concrete fragment class, so the router
   * receives whatever Fragment is bound for it.
   */
  public final Provider<Fragment> fragmentProvider;

  /**
   * The router receives a PresenterDelegate from this provider; it takes no Presenter provider.
   */
  public final Provider<PreauthCreditContract.PresenterDelegate> presenterDelegateProvider;

  public final Provider<StringProvider> stringProviderProvider;

  public final Provider<ThemeProvider> themeProviderProvider;

  public final Provider<EventBusFacade> eventBusFacadeProvider;

  public PreauthCreditRouter_Factory(Provider<PaymentMethodActivity> activityProvider,
      Provider<Fragment> fragmentProvider,
      Provider<PreauthCreditContract.PresenterDelegate> presenterDelegateProvider,
      Provider<StringProvider> stringProviderProvider,
      Provider<ThemeProvider> themeProviderProvider,
      Provider<EventBusFacade> eventBusFacadeProvider) {
    this.activityProvider = activityProvider;
    this.fragmentProvider = fragmentProvider;
    this.presenterDelegateProvider = presenterDelegateProvider;
    this.stringProviderProvider = stringProviderProvider;
    this.themeProviderProvider = themeProviderProvider;
    this.eventBusFacadeProvider = eventBusFacadeProvider;
  }

  @Override
  public PreauthCreditRouter get() {
    return provideInstance(activityProvider, fragmentProvider, presenterDelegateProvider, stringProviderProvider, themeProviderProvider, eventBusFacadeProvider);
  }

  public static PreauthCreditRouter provideInstance(
      Provider<PaymentMethodActivity> activityProvider, Provider<Fragment> fragmentProvider,
      Provider<PreauthCreditContract.PresenterDelegate> presenterDelegateProvider,
      Provider<StringProvider> stringProviderProvider,
      Provider<ThemeProvider> themeProviderProvider,
      Provider<EventBusFacade> eventBusFacadeProvider) {
    // Resolved left to right, from the activity to the event bus facade. If an earlier provider
    // throws, later ones are not asked and no router is built.
    return new PreauthCreditRouter(activityProvider.get(), fragmentProvider.get(), presenterDelegateProvider.get(), stringProviderProvider.get(), themeProviderProvider.get(), eventBusFacadeProvider.get());
  }

  public static PreauthCreditRouter_Factory create(
      Provider<PaymentMethodActivity> activityProvider, Provider<Fragment> fragmentProvider,
      Provider<PreauthCreditContract.PresenterDelegate> presenterDelegateProvider,
      Provider<StringProvider> stringProviderProvider,
      Provider<ThemeProvider> themeProviderProvider,
      Provider<EventBusFacade> eventBusFacadeProvider) {
    // Only stores the providers; the activity and the fragment are first looked up when get()
    // runs.
    return new PreauthCreditRouter_Factory(activityProvider, fragmentProvider, presenterDelegateProvider, stringProviderProvider, themeProviderProvider, eventBusFacadeProvider);
  }
}
