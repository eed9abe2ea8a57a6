/*
 * Builds RecommendedPlanRouter objects from an Android Activity, an androidx Fragment, the
 * session, a string provider and a theme provider. The factory only stores the five providers.
 * get() hands them to the static provideInstance, which resolves each once and constructs a new
 * router. create gives the same result as the constructor through a static call.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.recommendedplan;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.ui.ThemeProvider;
import rogers.platform.feature.usage.PpcSession;

public final class RecommendedPlanRouter_Factory implements Factory<RecommendedPlanRouter> {
    @Override
    public RecommendedPlanRouter get() {
        // Arguments keep the order of provideInstance's parameters. Each of the five has a
        // distinct type, so a mix-up is caught at compile time.
        return provideInstance(activityProvider, fragmentProvider, ppcSessionProvider, stringProvider, themeProviderProvider);
    }

    public RecommendedPlanRouter_Factory(Provider<Activity> activityProvider, Provider<Fragment> fragmentProvider, Provider<PpcSession> ppcSessionProvider, Provider<StringProvider> stringProvider, Provider<ThemeProvider> themeProviderProvider) {
        this.activityProvider = activityProvider;
        this.fragmentProvider = fragmentProvider;
        this.ppcSessionProvider = ppcSessionProvider;
        this.stringProvider = stringProvider;
        this.themeProviderProvider = themeProviderProvider;
    }

    public static RecommendedPlanRouter_Factory create(Provider<Activity> activityProvider, Provider<Fragment> fragmentProvider, Provider<PpcSession> ppcSessionProvider, Provider<StringProvider> stringProvider, Provider<ThemeProvider> themeProviderProvider) {
        return new RecommendedPlanRouter_Factory(activityProvider, fragmentProvider, ppcSessionProvider, stringProvider, themeProviderProvider);
    }

    public static RecommendedPlanRouter provideInstance(Provider<Activity> activityProvider, Provider<Fragment> fragmentProvider, Provider<PpcSession> ppcSessionProvider, Provider<StringProvider> stringProvider, Provider<ThemeProvider> themeProviderProvider) {
        // The router receives the resolved Activity and Fragment directly. Each router built here
        // therefore holds whatever instances those providers return at the moment of this call.
        return new RecommendedPlanRouter(activityProvider.get(), fragmentProvider.get(), ppcSessionProvider.get(), stringProvider.get(), themeProviderProvider.get());
    }

    public final Provider<Activity> activityProvider;
    public final Provider<Fragment> fragmentProvider;
    public final Provider<PpcSession> ppcSessionProvider;
    public final Provider<StringProvider> stringProvider;
    public final Provider<ThemeProvider> themeProviderProvider;
}
