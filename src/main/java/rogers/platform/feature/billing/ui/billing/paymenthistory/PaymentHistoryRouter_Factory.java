/*
 * Builds PaymentHistoryRouter instances for Dagger from the hosting Fragment and Activity, string
 * and theme providers, the app session and a PaymentHistoryContract.PresenterDelegate. The
 * Providers are stored by the constructor or by create. get passes them to provideInstance, which
 * resolves all six and calls the router constructor in field order. Each get yields a new router.
 */
package rogers.platform.feature.billing.ui.billing.paymenthistory;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.ui.ThemeProvider;
import rogers.platform.service.AppSession;

public final class PaymentHistoryRouter_Factory implements Factory<PaymentHistoryRouter> {
  /**
   * Fragment and Activity are both resolved on every get, so both must be available at the moment
   * the router is built.
   */
  public final Provider<Fragment> fragment;

  public final Provider<Activity> activity;

  public final Provider<StringProvider> stringProvider;

  public final Provider<ThemeProvider> themeProvider;

  public final Provider<AppSession> appSession;

  public final Provider<PaymentHistoryContract.PresenterDelegate> presenterDelegate;

  public PaymentHistoryRouter_Factory(Provider<Fragment> fragment,
      Provider<Activity> activity, Provider<StringProvider> stringProvider,
      Provider<ThemeProvider> themeProvider, Provider<AppSession> appSession,
      Provider<PaymentHistoryContract.PresenterDelegate> presenterDelegate) {
    this.fragment = fragment;
    this.activity = activity;
    this.stringProvider = stringProvider;
    this.themeProvider = themeProvider;
    this.appSession = appSession;
    this.presenterDelegate = presenterDelegate;
  }

  @Override
  public PaymentHistoryRouter get() {
    return provideInstance(fragment, activity, stringProvider, themeProvider, appSession, presenterDelegate);
  }

  public static PaymentHistoryRouter_Factory create(Provider<Fragment> fragment,
      Provider<Activity> activity, Provider<StringProvider> stringProvider,
      Provider<ThemeProvider> themeProvider, Provider<AppSession> appSession,
      Provider<PaymentHistoryContract.PresenterDelegate> presenterDelegate) {
    return new PaymentHistoryRouter_Factory(fragment, activity, stringProvider, themeProvider, appSession, presenterDelegate);
  }

  public static PaymentHistoryRouter provideInstance(Provider<Fragment> fragment,
      Provider<Activity> activity, Provider<StringProvider> stringProvider,
      Provider<ThemeProvider> themeProvider, Provider<AppSession> appSession,
      Provider<PaymentHistoryContract.PresenterDelegate> presenterDelegate) {
    // Argument order must track the PaymentHistoryRouter constructor. Java evaluates these get
    // calls left to right, so a Provider that throws stops the later ones from being read.
    return new PaymentHistoryRouter(fragment.get(), activity.get(), stringProvider.get(), themeProvider.get(), appSession.get(), presenterDelegate.get());
  }
}
