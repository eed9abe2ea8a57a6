/*
 * Fills an OrderSummaryFragment from eight providers. The four base compose fragment members are
 * set through BaseComposeFragment_MembersInjector. Four own fields are then assigned directly:
 * analytics, the custom-tab facade, the event bus and the theme provider. No method on the
 * fragment is called. Each provider is asked once per injectMembers call, and the assignments
 * follow the order of the statements.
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
import rogers.platform.common.utils.CustomChromeTabFacade;
import rogers.platform.eventbus.EventBusFacade;

public final class OrderSummaryFragment_MembersInjector implements MembersInjector<OrderSummaryFragment> {
    private final Provider<LanguageFacade> languageFacadeProvider;
    private final Provider<BaseToolbarContract.View> toolBarViewProvider;
    private final Provider<StringProvider> stringProviderProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<Analytics> analyticsProvider;
    private final Provider<CustomChromeTabFacade> customChromeTabFacadeProvider;
    /**
     * Supplies the value for the fragment's eventBus field through injectEventBus.
     */
    private final Provider<EventBusFacade> eventBusProvider;
    private final Provider<ThemeProvider> themeProviderProvider;

    /**
     * Only keeps the eight providers. None of them is queried until injectMembers runs.
     */
    public OrderSummaryFragment_MembersInjector(Provider<LanguageFacade> languageFacadeProvider,
            Provider<BaseToolbarContract.View> toolBarViewProvider,
            Provider<StringProvider> stringProviderProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<Analytics> analyticsProvider,
            Provider<CustomChromeTabFacade> customChromeTabFacadeProvider,
            Provider<EventBusFacade> eventBusProvider,
            Provider<ThemeProvider> themeProviderProvider) {
        this.languageFacadeProvider = languageFacadeProvider;
        this.toolBarViewProvider = toolBarViewProvider;
        this.stringProviderProvider = stringProviderProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.analyticsProvider = analyticsProvider;
        this.customChromeTabFacadeProvider = customChromeTabFacadeProvider;
        this.eventBusProvider = eventBusProvider;
        this.themeProviderProvider = themeProviderProvider;
    }

    /**
     * Arguments must follow the constructor's order. The types are all distinct, so a misplaced
     * provider fails to compile instead of filling the wrong member.
     */
    public static MembersInjector<OrderSummaryFragment> create(Provider<LanguageFacade> languageFacadeProvider,
            Provider<BaseToolbarContract.View> toolBarViewProvider,
            Provider<StringProvider> stringProviderProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<Analytics> analyticsProvider,
            Provider<CustomChromeTabFacade> customChromeTabFacadeProvider,
            Provider<EventBusFacade> eventBusProvider,
            Provider<ThemeProvider> themeProviderProvider) {
        return new OrderSummaryFragment_MembersInjector(languageFacadeProvider, toolBarViewProvider, stringProviderProvider, viewModelFactoryProvider, analyticsProvider, customChromeTabFacadeProvider, eventBusProvider, themeProviderProvider);
    }

    @Override
    public void injectMembers(OrderSummaryFragment instance) {
        // The base members are set before any of this fragment's own fields.
        BaseComposeFragment_MembersInjector.injectLanguageFacade(instance, languageFacadeProvider.get());
        BaseComposeFragment_MembersInjector.injectToolBarView(instance, toolBarViewProvider.get());
        BaseComposeFragment_MembersInjector.injectStringProvider(instance, stringProviderProvider.get());
        BaseComposeFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectAnalytics(instance, analyticsProvider.get());
        injectCustomChromeTabFacade(instance, customChromeTabFacadeProvider.get());
        injectEventBus(instance, eventBusProvider.get());
        // The final assignment. Once it returns, every member this injector handles is set.
        injectThemeProvider(instance, themeProviderProvider.get());
    }

    /**
     * Direct writes like this one need themeProvider, analytics, eventBus and
     * customChromeTabFacade to be visible from this package.
     */
    public static void injectThemeProvider(OrderSummaryFragment instance,
            ThemeProvider themeProvider) {
        instance.themeProvider = themeProvider;
    }

    public static void injectAnalytics(OrderSummaryFragment instance, Analytics analytics) {
        instance.analytics = analytics;
    }

    /**
     * Sets the field named eventBus. The value comes from the provider held in eventBusProvider.
     */
    public static void injectEventBus(OrderSummaryFragment instance, EventBusFacade eventBus) {
        instance.eventBus = eventBus;
    }

    /**
     * Stores the facade exactly as given. There is no null check or other processing here.
     */
    public static void injectCustomChromeTabFacade(OrderSummaryFragment instance,
            CustomChromeTabFacade customChromeTabFacade) {
        instance.customChromeTabFacade = customChromeTabFacade;
    }
}
