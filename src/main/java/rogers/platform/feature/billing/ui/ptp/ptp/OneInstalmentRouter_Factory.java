/*
 * Builds OneInstalmentRouter objects from eight providers: the Android Activity and Fragment, the
 * screen's presenter delegate, the billing session, the string, spannable and dimension helpers,
 * and a theme provider. The factory holds only the providers. get() passes them to the static
 * provideInstance, which resolves each one and calls the router constructor, so every call yields
 * a fresh router. create() mirrors the constructor for callers that use a static entry point.
 */
package rogers.platform.feature.billing.ui.ptp.ptp;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.resources.DimensionProvider;
import rogers.platform.common.resources.SpannableFacade;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.ui.ThemeProvider;
import rogers.platform.feature.billing.BillingSession;

public final class OneInstalmentRouter_Factory implements Factory<OneInstalmentRouter> {
  /**
   * Typed as the platform Activity and the androidx Fragment rather than specific screen classes,
   * so any Activity and Fragment bound in the graph satisfy these providers.
   */
  public final Provider<Activity> activityProvider;

  public final Provider<Fragment> fragmentProvider;

  /**
   * The router receives a OneInstalmentContract.PresenterDelegate, not the presenter itself. The
   * presenter factory in turn takes the router, so the two are connected through separate bindings
   * rather than a direct cycle.
   */
  public final Provider<OneInstalmentContract.PresenterDelegate> presenterDelegateProvider;

  public final Provider<BillingSession> billingSessionProvider;

  public final Provider<StringProvider> stringProvider;

  public final Provider<SpannableFacade> spannableProvider;

  public final Provider<DimensionProvider> dimensionProvider;

  public final Provider<ThemeProvider> themeProvider;

  public OneInstalmentRouter_Factory(Provider<Activity> activityProvider,
      Provider<Fragment> fragmentProvider,
      Provider<OneInstalmentContract.PresenterDelegate> presenterDelegateProvider,
      Provider<BillingSession> billingSessionProvider, Provider<StringProvider> stringProvider,
      Provider<SpannableFacade> spannableProvider, Provider<DimensionProvider> dimensionProvider,
      Provider<ThemeProvider> themeProvider) {
    this.activityProvider = activityProvider;
    this.fragmentProvider = fragmentProvider;
    this.presenterDelegateProvider = presenterDelegateProvider;
    this.billingSessionProvider = billingSessionProvider;
    this.stringProvider = stringProvider;
    this.spannableProvider = spannableProvider;
    this.dimensionProvider = dimensionProvider;
    this.themeProvider = themeProvider;
  }

  @Override
  public OneInstalmentRouter get() {
    return provideInstance(activityProvider, fragmentProvider, presenterDelegateProvider, billingSessionProvider, stringProvider, spannableProvider, dimensionProvider, themeProvider);
  }

  public static OneInstalmentRouter_Factory create(Provider<Activity> activityProvider,
      Provider<Fragment> fragmentProvider,
      Provider<OneInstalmentContract.PresenterDelegate> presenterDelegateProvider,
      Provider<BillingSession> billingSessionProvider, Provider<StringProvider> stringProvider,
      Provider<SpannableFacade> spannableProvider, Provider<DimensionProvider> dimensionProvider,
      Provider<ThemeProvider> themeProvider) {
    return new OneInstalmentRouter_Factory(activityProvider, fragmentProvider, presenterDelegateProvider, billingSessionProvider, stringProvider, spannableProvider, dimensionProvider, themeProvider);
  }

  public static OneInstalmentRouter provideInstance(Provider<Activity> activityProvider,
      Provider<Fragment> fragmentProvider,
      Provider<OneInstalmentContract.PresenterDelegate> presenterDelegateProvider,
      Provider<BillingSession> billingSessionProvider, Provider<StringProvider> stringProvider,
      Provider<SpannableFacade> spannableProvider, Provider<DimensionProvider> dimensionProvider,
      Provider<ThemeProvider> themeProvider) {
    // Each provider is read once, in the order the router constructor declares its parameters. The
    // Activity and Fragment the router gets are whatever instances are bound at the moment of this
    // call.
    return new OneInstalmentRouter(activityProvider.get(), fragmentProvider.get(), presenterDelegateProvider.get(), billingSessionProvider.get(), stringProvider.get(), spannableProvider.get(), dimensionProvider.get(), themeProvider.get());
  }
}
