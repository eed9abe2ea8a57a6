/*
 * Builds a PreauthChequingRouter for Dagger from the PaymentMethodActivity, a plain androidx
 * Fragment, string and theme providers, an event bus facade and the chequing PresenterDelegate.
 * get() passes the stored providers to the static provideInstance, which resolves each in argument
 * order and constructs a new router on every call.
 */
package rogers.platform.feature.billing.ui.paymentmethod.preauthchequing;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.ui.ThemeProvider;
import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.feature.billing.ui.paymentmethod.PaymentMethodActivity;

public final class PreauthChequingRouter_Factory implements Factory<PreauthChequingRouter> {
  public final Provider<PaymentMethodActivity> activityProvider;

  /**
   * Typed as the base androidx Fragment rather than a specific fragment class, so any Fragment
   * bound to that type is given to the router.
   */
  public final Provider<Fragment> fragmentProvider;

  public final Provider<StringProvider> stringProviderProvider;

  public final Provider<ThemeProvider> themeProviderProvider;

  public final Provider<EventBusFacade> eventBusFacadeProvider;

  /**
   * The router receives the presenter delegate through this provider, which is resolved last,
   * after the activity, fragment and other providers.
   */
  public final Provider<PreauthChequingContract.PresenterDelegate> presenterDelegateProvider;

  public PreauthChequingRouter_Factory(Provider<PaymentMethodActivity> activityProvider,
      Provider<Fragment> fragmentProvider, Provider<StringProvider> stringProviderProvider,
      Provider<ThemeProvider> themeProviderProvider,
      Provider<EventBusFacade> eventBusFacadeProvider,
      Provider<PreauthChequingContract.PresenterDelegate> presenterDelegateProvider) {
    this.activityProvider = activityProvider;
    this.fragmentProvider = fragmentProvider;
    this.stringProviderProvider = stringProviderProvider;
    this.themeProviderProvider = themeProviderProvider;
    this.eventBusFacadeProvider = eventBusFacadeProvider;
    this.presenterDelegateProvider = presenterDelegateProvider;
  }

  @Override
  public PreauthChequingRouter get() {
    return provideInstance(activityProvider, fragmentProvider, stringProviderProvider, themeProviderProvider, eventBusFacadeProvider, presenterDelegateProvider);
  }

  /**
   * Static equivalent of the constructor, taking the same six providers in the same order.
   */
  public static PreauthChequingRouter_Factory create(
      Provider<PaymentMethodActivity> activityProvider, Provider<Fragment> fragmentProvider,
      Provider<StringProvider> stringProviderProvider,
      Provider<ThemeProvider> themeProviderProvider,
      Provider<EventBusFacade> eventBusFacadeProvider,
      Provider<PreauthChequingContract.PresenterDelegate> presenterDelegateProvider) {
    return new PreauthChequingRouter_Factory(activityProvider, fragmentProvider, stringProviderProvider, themeProviderProvider, eventBusFacadeProvider, presenterDelegateProvider);
  }

  public static PreauthChequingRouter provideInstance(
      Provider<PaymentMethodActivity> activityProvider, Provider<Fragment> fragmentProvider,
      Provider<StringProvider> stringProviderProvider,
      Provider<ThemeProvider> themeProviderProvider,
      Provider<EventBusFacade> eventBusFacadeProvider,
      Provider<PreauthChequingContract.PresenterDelegate> presenterDelegateProvider) {
    // Makes six lookups per call, in the parameter order of the router's constructor. An exception
    // from any provider propagates out of get(), and no router is created.
    return new PreauthChequingRouter(activityProvider.get(), fragmentProvider.get(), stringProviderProvider.get(), themeProviderProvider.get(), eventBusFacadeProvider.get(), presenterDelegateProvider.get());
  }
}
