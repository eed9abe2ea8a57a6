/*
 * Creates PaymentDetailsRouter instances. get() passes the five stored providers to
 * provideInstance, which resolves the activity, fragment, string provider, theme provider and
 * presenter delegate in that order and calls the router's constructor with them. Each get() builds
 * a new router and asks every provider again.
 */
package rogers.platform.feature.billing.ui.makepayment.paymentdetails;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.ui.ThemeProvider;
import rogers.platform.feature.billing.ui.makepayment.MakePaymentActivity;

public final class PaymentDetailsRouter_Factory implements Factory<PaymentDetailsRouter> {
  public final Provider<MakePaymentActivity> activityProvider;

  /**
   * Typed as the general androidx Fragment rather than a payment details fragment, so the router
   * receives whichever Fragment binding the graph supplies.
   */
  public final Provider<Fragment> fragmentProvider;

  public final Provider<StringProvider> stringProvider;

  public final Provider<ThemeProvider> themeProvider;

  /**
   * The router takes the presenter's delegate, so a PresenterDelegate binding must be resolvable
   * wherever a router is requested.
   */
  public final Provider<PaymentDetailsContract.PresenterDelegate> presenterDelegateProvider;

  public PaymentDetailsRouter_Factory(Provider<MakePaymentActivity> activityProvider,
      Provider<Fragment> fragmentProvider, Provider<StringProvider> stringProvider,
      Provider<ThemeProvider> themeProvider,
      Provider<PaymentDetailsContract.PresenterDelegate> presenterDelegateProvider) {
    this.activityProvider = activityProvider;
    this.fragmentProvider = fragmentProvider;
    this.stringProvider = stringProvider;
    this.themeProvider = themeProvider;
    this.presenterDelegateProvider = presenterDelegateProvider;
  }

  @Override
  public PaymentDetailsRouter get() {
    return provideInstance(activityProvider, fragmentProvider, stringProvider, themeProvider, presenterDelegateProvider);
  }

  public static PaymentDetailsRouter_Factory create(Provider<MakePaymentActivity> activityProvider,
      Provider<Fragment> fragmentProvider, Provider<StringProvider> stringProvider,
      Provider<ThemeProvider> themeProvider,
      Provider<PaymentDetailsContract.PresenterDelegate> presenterDelegateProvider) {
    return new PaymentDetailsRouter_Factory(activityProvider, fragmentProvider, stringProvider, themeProvider, presenterDelegateProvider);
  }

  public static PaymentDetailsRouter provideInstance(
      Provider<MakePaymentActivity> activityProvider, Provider<Fragment> fragmentProvider,
      Provider<StringProvider> stringProvider, Provider<ThemeProvider> themeProvider,
      Provider<PaymentDetailsContract.PresenterDelegate> presenterDelegateProvider) {
    // If an earlier provider such as the activity throws, the later ones are never asked and no
    // router is built.
    return new PaymentDetailsRouter(activityProvider.get(), fragmentProvider.get(), stringProvider.get(), themeProvider.get(), presenterDelegateProvider.get());
  }
}
