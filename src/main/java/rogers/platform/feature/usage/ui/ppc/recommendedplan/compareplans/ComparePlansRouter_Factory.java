/*
 * Builds a compare-plans router from the PPC session, the PPC container activity, a Fragment, a
 * string provider and a theme provider. Each comes from its own stored Provider. get() delegates
 * to the static provideInstance, which resolves all five in field order and passes them to the
 * router constructor, while create only wraps five Providers in a new factory.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.compareplans;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.ui.ThemeProvider;
import rogers.platform.feature.usage.PpcSession;
import rogers.platform.feature.usage.ui.ppc.recommendedplan.PpcContainerActivity;

public final class ComparePlansRouter_Factory implements Factory<ComparePlansRouter> {
  public final Provider<PpcSession> ppcSessionProvider;

  public final Provider<PpcContainerActivity> containerActivityProvider;

  /**
   * Typed as the base androidx Fragment, so the router receives whatever is bound to Fragment in
   * the graph, not necessarily a compare-plans fragment.
   */
  public final Provider<Fragment> fragmentProvider;

  public final Provider<StringProvider> stringProvider;

  public final Provider<ThemeProvider> themeProvider;

  public ComparePlansRouter_Factory(Provider<PpcSession> ppcSessionProvider,
      Provider<PpcContainerActivity> containerActivityProvider, Provider<Fragment> fragmentProvider,
      Provider<StringProvider> stringProvider, Provider<ThemeProvider> themeProvider) {
    this.ppcSessionProvider = ppcSessionProvider;
    this.containerActivityProvider = containerActivityProvider;
    this.fragmentProvider = fragmentProvider;
    this.stringProvider = stringProvider;
    this.themeProvider = themeProvider;
  }

  @Override
  public ComparePlansRouter get() {
    return provideInstance(ppcSessionProvider, containerActivityProvider, fragmentProvider, stringProvider, themeProvider);
  }

  public static ComparePlansRouter_Factory create(Provider<PpcSession> ppcSessionProvider,
      Provider<PpcContainerActivity> containerActivityProvider, Provider<Fragment> fragmentProvider,
      Provider<StringProvider> stringProvider, Provider<ThemeProvider> themeProvider) {
    return new ComparePlansRouter_Factory(ppcSessionProvider, containerActivityProvider, fragmentProvider, stringProvider, themeProvider);
  }

  public static ComparePlansRouter provideInstance(Provider<PpcSession> ppcSessionProvider,
      Provider<PpcContainerActivity> containerActivityProvider, Provider<Fragment> fragmentProvider,
      Provider<StringProvider> stringProvider, Provider<ThemeProvider> themeProvider) {
    // Each Provider is asked once per router, left to right, starting with the session.
    return new ComparePlansRouter(ppcSessionProvider.get(), containerActivityProvider.get(), fragmentProvider.get(), stringProvider.get(), themeProvider.get());
  }
}
