/*
 * Builds TwoInstalmentPtpRouter objects for Dagger from eight providers. They cover the hosting
 * Activity and Fragment, the contract's PresenterDelegate, the billing session, and the string,
 * spannable, dimension and theme helpers. The factory is obtained through create or the
 * constructor and keeps the providers in public final fields. Each get delegates to the static
 * provideInstance, which resolves every provider and calls the router constructor. No router is
 * cached here.
 */
package rogers.platform.feature.billing.ui.ptp.ptp.second.installment;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.resources.DimensionProvider;
import rogers.platform.common.resources.SpannableFacade;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.ui.ThemeProvider;
import rogers.platform.feature.billing.BillingSession;

public final class TwoInstalmentPtpRouter_Factory implements Factory<TwoInstalmentPtpRouter> {
  /**
   * The router receives both the Activity and the Fragment as separate values. Which objects these
   * are is decided by the bindings behind the two providers.
   */
  public final Provider<Activity> activityProvider;

  public final Provider<Fragment> fragmentProvider;

  /**
   * The router is wired to the contract's PresenterDelegate type, not the Presenter type that the
   * fragment injector supplies.
   */
  public final Provider<TwoInstalmentPtpContract.PresenterDelegate> presenterDelegateProvider;

  public final Provider<BillingSession> billingSessionProvider;

  /**
   * Named without the Provider suffix, but this is a Provider that yields a StringProvider.
   * dimensionProvider and themeProvider below follow the same pattern.
   */
  public final Provider<StringProvider> stringProvider;

  public final Provider<SpannableFacade> spannableFacadeProvider;

  public final Provider<DimensionProvider> dimensionProvider;

  public final Provider<ThemeProvider> themeProvider;

  /**
   * Only stores the providers. No Activity or Fragment is looked up until get runs.
   */
  public TwoInstalmentPtpRouter_Factory(Provider<Activity> activityProvider,
      Provider<Fragment> fragmentProvider,
      Provider<TwoInstalmentPtpContract.PresenterDelegate> presenterDelegateProvider,
      Provider<BillingSession> billingSessionProvider,
      Provider<StringProvider> stringProvider,
      Provider<SpannableFacade> spannableFacadeProvider,
      Provider<DimensionProvider> dimensionProvider, Provider<ThemeProvider> themeProvider) {
    this.activityProvider = activityProvider;
    this.fragmentProvider = fragmentProvider;
    this.presenterDelegateProvider = presenterDelegateProvider;
    this.billingSessionProvider = billingSessionProvider;
    this.stringProvider = stringProvider;
    this.spannableFacadeProvider = spannableFacadeProvider;
    this.dimensionProvider = dimensionProvider;
    this.themeProvider = themeProvider;
  }

  @Override
  public TwoInstalmentPtpRouter get() {
    // Builds a fresh router on every call.
    return provideInstance(activityProvider, fragmentProvider, presenterDelegateProvider, billingSessionProvider, stringProvider, spannableFacadeProvider, dimensionProvider, themeProvider);
  }

  /**
   * Equivalent to the constructor, exposed as a static method.
   */
  public static TwoInstalmentPtpRouter_Factory create(Provider<Activity> activityProvider,
      Provider<Fragment> fragmentProvider,
      Provider<TwoInstalmentPtpContract.PresenterDelegate> presenterDelegateProvider,
      Provider<BillingSession> billingSessionProvider,
      Provider<StringProvider> stringProvider,
      Provider<SpannableFacade> spannableFacadeProvider,
      Provider<DimensionProvider> dimensionProvider, Provider<ThemeProvider> themeProvider) {
    return new TwoInstalmentPtpRouter_Factory(activityProvider, fragmentProvider, presenterDelegateProvider, billingSessionProvider, stringProvider, spannableFacadeProvider, dimensionProvider, themeProvider);
  }

  /**
   * Static, so the router can be built from any eight providers without a factory instance.
   */
  public static TwoInstalmentPtpRouter provideInstance(Provider<Activity> activityProvider,
      Provider<Fragment> fragmentProvider,
      Provider<TwoInstalmentPtpContract.PresenterDelegate> presenterDelegateProvider,
      Provider<BillingSession> billingSessionProvider,
      Provider<StringProvider> stringProvider,
      Provider<SpannableFacade> spannableFacadeProvider,
      Provider<DimensionProvider> dimensionProvider, Provider<ThemeProvider> themeProvider) {
    // Every get runs in argument order, and the results are passed positionally. The order must
    // therefore match the router constructor, and an exception from any provider stops
    // construction.
    return new TwoInstalmentPtpRouter(activityProvider.get(), fragmentProvider.get(), presenterDelegateProvider.get(), billingSessionProvider.get(), stringProvider.get(), spannableFacadeProvider.get(), dimensionProvider.get(), themeProvider.get());
  }
}
