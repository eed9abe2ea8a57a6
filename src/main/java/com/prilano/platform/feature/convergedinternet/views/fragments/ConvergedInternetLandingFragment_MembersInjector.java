/*
 * Fills a ConvergedInternetLandingFragment from seven providers.
 * BaseComposeFragment_MembersInjector sets the four base compose fragment members first. The
 * analytics field is assigned next. The fragment's own inject method then receives the event bus
 * facade and the theme provider. Each provider is queried once per injectMembers call, in
 * statement order.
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
import rogers.platform.eventbus.EventBusFacade;

public final class ConvergedInternetLandingFragment_MembersInjector implements MembersInjector<ConvergedInternetLandingFragment> {
    private final Provider<LanguageFacade> languageFacadeProvider;
    private final Provider<BaseToolbarContract.View> toolBarViewProvider;
    private final Provider<StringProvider> stringProviderProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<Analytics> analyticsProvider;
    private final Provider<EventBusFacade> eventBusFacadeProvider;
    private final Provider<ThemeProvider> themeProviderProvider;

    /**
     * Only stores the providers. Nothing is fetched until injectMembers is called.
     */
    public ConvergedInternetLandingFragment_MembersInjector(Provider<LanguageFacade> languageFacadeProvider,
            Provider<BaseToolbarContract.View> toolBarViewProvider,
            Provider<StringProvider> stringProviderProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<Analytics> analyticsProvider,
            Provider<EventBusFacade> eventBusFacadeProvider,
            Provider<ThemeProvider> themeProviderProvider) {
        this.languageFacadeProvider = languageFacadeProvider;
        this.toolBarViewProvider = toolBarViewProvider;
        this.stringProviderProvider = stringProviderProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.analyticsProvider = analyticsProvider;
        this.eventBusFacadeProvider = eventBusFacadeProvider;
        this.themeProviderProvider = themeProviderProvider;
    }

    /**
     * Arguments are stored in the same order as the constructor's parameters. Every provider type
     * differs, so a mismatch is caught at compile time.
     */
    public static MembersInjector<ConvergedInternetLandingFragment> create(Provider<LanguageFacade> languageFacadeProvider,
            Provider<BaseToolbarContract.View> toolBarViewProvider,
            Provider<StringProvider> stringProviderProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<Analytics> analyticsProvider,
            Provider<EventBusFacade> eventBusFacadeProvider,
            Provider<ThemeProvider> themeProviderProvider) {
        return new ConvergedInternetLandingFragment_MembersInjector(languageFacadeProvider, toolBarViewProvider, stringProviderProvider, viewModelFactoryProvider, analyticsProvider, eventBusFacadeProvider, themeProviderProvider);
    }

    @Override
    public void injectMembers(ConvergedInternetLandingFragment instance) {
        // Base-class members go first, so the landing fragment's own members are set after them.
        BaseComposeFragment_MembersInjector.injectLanguageFacade(instance, languageFacadeProvider.get());
        BaseComposeFragment_MembersInjector.injectToolBarView(instance, toolBarViewProvider.get());
        BaseComposeFragment_MembersInjector.injectStringProvider(instance, stringProviderProvider.get());
        BaseComposeFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectAnalytics(instance, analyticsProvider.get());
        // Runs last. Both values are fetched before inject is entered, and analytics and the base
        // members are already set.
        injectInject(instance, eventBusFacadeProvider.get(), themeProviderProvider.get());
    }

    /**
     * Passes the event bus facade and theme provider to the fragment's inject method instead of to
     * fields. What is stored is decided by the fragment.
     */
    public static void injectInject(ConvergedInternetLandingFragment instance,
            EventBusFacade eventBusFacade, ThemeProvider themeProvider) {
        instance.inject(eventBusFacade, themeProvider);
    }

    /**
     * Writes the field directly, so analytics must stay visible from this package.
     */
    public static void injectAnalytics(ConvergedInternetLandingFragment instance,
            Analytics analytics) {
        instance.analytics = analytics;
    }
}
