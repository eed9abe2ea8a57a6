/*
 * Builds the inner PlanDetailsRouter from five Dagger providers: the Activity, the Fragment, the
 * PpcSession, strings and the theme provider. create and the constructor only store the providers.
 * get goes through the static provideInstance, which resolves each provider once per call and
 * passes the values to the router constructor in activity, fragment, session, strings, theme
 * order. No router is cached, so every get returns a new one built from whatever the providers
 * yield at that moment.
 */
package rogers.platform.feature.usage.ui.plandetails.plandetails;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.ui.ThemeProvider;
import rogers.platform.feature.usage.PpcSession;

public final class PlanDetailsRouter_Factory implements Factory<PlanDetailsRouter> {
  /**
   * Activity and Fragment are resolved on every get, so a router built later receives whichever
   * instances the providers return at that time, not ones captured when the factory was made.
   */
  public final Provider<Activity> activityProvider;

  public final Provider<Fragment> fragmentProvider;

  public final Provider<PpcSession> ppcSessionProvider;

  public final Provider<StringProvider> stringProvider;

  public final Provider<ThemeProvider> themeProvider;

  public PlanDetailsRouter_Factory(Provider<Activity> activityProvider,
      Provider<Fragment> fragmentProvider, Provider<PpcSession> ppcSessionProvider,
      Provider<StringProvider> stringProvider, Provider<ThemeProvider> themeProvider) {
    this.activityProvider = activityProvider;
    this.fragmentProvider = fragmentProvider;
    this.ppcSessionProvider = ppcSessionProvider;
    this.stringProvider = stringProvider;
    this.themeProvider = themeProvider;
  }

  @Override
  public PlanDetailsRouter get() {
    return provideInstance(activityProvider, fragmentProvider, ppcSessionProvider, stringProvider, themeProvider);
  }

  public static PlanDetailsRouter provideInstance(Provider<Activity> activityProvider,
      Provider<Fragment> fragmentProvider, Provider<PpcSession> ppcSessionProvider,
      Provider<StringProvider> stringProvider, Provider<ThemeProvider> themeProvider) {
    // Providers are read left to right, so a failure resolving the activity stops construction
    // before the fragment, session, strings and theme are requested.
    return new PlanDetailsRouter(activityProvider.get(), fragmentProvider.get(), ppcSessionProvider.get(), stringProvider.get(), themeProvider.get());
  }

  public static PlanDetailsRouter_Factory create(Provider<Activity> activityProvider,
      Provider<Fragment> fragmentProvider, Provider<PpcSession> ppcSessionProvider,
      Provider<StringProvider> stringProvider, Provider<ThemeProvider> themeProvider) {
    return new PlanDetailsRouter_Factory(activityProvider, fragmentProvider, ppcSessionProvider, stringProvider, themeProvider);
  }
}
