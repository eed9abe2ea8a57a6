/*
 * Fills a PlanDetailsFragment from six providers. BaseComposeFragment_MembersInjector sets the
 * four base compose fragment members first. Then the analytics and theme provider fields are
 * assigned directly, and no method on the fragment is called. Each provider is asked once per
 * injectMembers call, in statement order.
 */
package com.prilano.platform.feature.convergedinternet.views.fragments;

import dagger.MembersInjector;
import javax.inject.Provider;
import rogers.platform.feature.designsystem.base.BaseComposeFragment_MembersInjector;
import androidx.lifecycle.ViewModelProvider;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.arch.viper.BaseToolbarContract;
import rogers.platform.common.resources.LanguageFacade;

import rogers.platform.analytics.Analytics;
import rogers.platform.common.ui.ThemeProvider;

public final class PlanDetailsFragment_MembersInjector implements MembersInjector<PlanDetailsFragment> {
    private final Provider<LanguageFacade> languageFacadeProvider;
    private final Provider<BaseToolbarContract.View> toolBarViewProvider;
    private final Provider<StringProvider> stringProviderProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<Analytics> analyticsProvider;
    private final Provider<ThemeProvider> themeProviderProvider;

    /**
     * Only stores the providers. Dependencies are resolved only inside injectMembers.
     */
    public PlanDetailsFragment_MembersInjector(Provider<LanguageFacade> languageFacadeProvider,
            Provider<BaseToolbarContract.View> toolBarViewProvider,
            Provider<StringProvider> stringProviderProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<Analytics> analyticsProvider,
            Provider<ThemeProvider> themeProviderProvider) {
        this.languageFacadeProvider = languageFacadeProvider;
        this.toolBarViewProvider = toolBarViewProvider;
        this.stringProviderProvider = stringProviderProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.analyticsProvider = analyticsProvider;
        this.themeProviderProvider = themeProviderProvider;
    }

    /**
     * Arguments follow the constructor's order. Each provider type is distinct, so a misordered
     * call is a compile error.
     */
    public static MembersInjector<PlanDetailsFragment> create(Provider<LanguageFacade> languageFacadeProvider,
            Provider<BaseToolbarContract.View> toolBarViewProvider,
            Provider<StringProvider> stringProviderProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<Analytics> analyticsProvider,
            Provider<ThemeProvider> themeProviderProvider) {
        return new PlanDetailsFragment_MembersInjector(languageFacadeProvider, toolBarViewProvider, stringProviderProvider, viewModelFactoryProvider, analyticsProvider, themeProviderProvider);
    }

    @Override
    public void injectMembers(PlanDetailsFragment instance) {
        // The base members are written before the fragment's own fields.
        BaseComposeFragment_MembersInjector.injectLanguageFacade(instance, languageFacadeProvider.get());
        BaseComposeFragment_MembersInjector.injectToolBarView(instance, toolBarViewProvider.get());
        BaseComposeFragment_MembersInjector.injectStringProvider(instance, stringProviderProvider.get());
        BaseComposeFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectAnalytics(instance, analyticsProvider.get());
        // The last write. After it, all six injected members of the fragment are set.
        injectThemeProvider(instance, themeProviderProvider.get());
    }

    /**
     * Writes the field directly, so themeProvider must stay visible from this package. analytics
     * below has the same requirement.
     */
    public static void injectThemeProvider(PlanDetailsFragment instance,
            ThemeProvider themeProvider) {
        instance.themeProvider = themeProvider;
    }

    public static void injectAnalytics(PlanDetailsFragment instance, Analytics analytics) {
        instance.analytics = analytics;
    }
}
