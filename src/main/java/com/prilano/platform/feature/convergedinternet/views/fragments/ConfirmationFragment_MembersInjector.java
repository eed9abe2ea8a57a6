/*
 * Fills a ConfirmationFragment from seven providers. The four base compose fragment members are
 * set through BaseComposeFragment_MembersInjector. Then three fields are assigned directly:
 * analytics, the custom-tab facade and the event bus facade. No method on the fragment is called.
 * Each provider is asked once per injectMembers call, in the order of the statements.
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
import rogers.platform.common.utils.CustomChromeTabFacade;
import rogers.platform.eventbus.EventBusFacade;

public final class ConfirmationFragment_MembersInjector implements MembersInjector<ConfirmationFragment> {
    private final Provider<LanguageFacade> languageFacadeProvider;
    private final Provider<BaseToolbarContract.View> toolBarViewProvider;
    private final Provider<StringProvider> stringProviderProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<Analytics> analyticsProvider;
    private final Provider<CustomChromeTabFacade> customChromeTabFacadeProvider;
    private final Provider<EventBusFacade> eventBusFacadeProvider;

    /**
     * Keeps the providers without calling them. Dependencies are resolved only during
     * injectMembers.
     */
    public ConfirmationFragment_MembersInjector(Provider<LanguageFacade> languageFacadeProvider,
            Provider<BaseToolbarContract.View> toolBarViewProvider,
            Provider<StringProvider> stringProviderProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<Analytics> analyticsProvider,
            Provider<CustomChromeTabFacade> customChromeTabFacadeProvider,
            Provider<EventBusFacade> eventBusFacadeProvider) {
        this.languageFacadeProvider = languageFacadeProvider;
        this.toolBarViewProvider = toolBarViewProvider;
        this.stringProviderProvider = stringProviderProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.analyticsProvider = analyticsProvider;
        this.customChromeTabFacadeProvider = customChromeTabFacadeProvider;
        this.eventBusFacadeProvider = eventBusFacadeProvider;
    }

    /**
     * The argument order must match the constructor. All seven providers have distinct types, so a
     * wrong order here fails to compile rather than misrouting a value.
     */
    public static MembersInjector<ConfirmationFragment> create(Provider<LanguageFacade> languageFacadeProvider,
            Provider<BaseToolbarContract.View> toolBarViewProvider,
            Provider<StringProvider> stringProviderProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<Analytics> analyticsProvider,
            Provider<CustomChromeTabFacade> customChromeTabFacadeProvider,
            Provider<EventBusFacade> eventBusFacadeProvider) {
        return new ConfirmationFragment_MembersInjector(languageFacadeProvider, toolBarViewProvider, stringProviderProvider, viewModelFactoryProvider, analyticsProvider, customChromeTabFacadeProvider, eventBusFacadeProvider);
    }

    @Override
    public void injectMembers(ConfirmationFragment instance) {
        // Base members are set before the fragment's own fields, in the same order for every
        // injection.
        BaseComposeFragment_MembersInjector.injectLanguageFacade(instance, languageFacadeProvider.get());
        BaseComposeFragment_MembersInjector.injectToolBarView(instance, toolBarViewProvider.get());
        BaseComposeFragment_MembersInjector.injectStringProvider(instance, stringProviderProvider.get());
        BaseComposeFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectAnalytics(instance, analyticsProvider.get());
        injectCustomChromeTabFacade(instance, customChromeTabFacadeProvider.get());
        // The last assignment. After this line every injected member of the fragment has been
        // written.
        injectEventBusFacade(instance, eventBusFacadeProvider.get());
    }

    /**
     * Direct field writes like this one require eventBusFacade, analytics and
     * customChromeTabFacade to be visible from this package.
     */
    public static void injectEventBusFacade(ConfirmationFragment instance,
            EventBusFacade eventBusFacade) {
        instance.eventBusFacade = eventBusFacade;
    }

    public static void injectAnalytics(ConfirmationFragment instance, Analytics analytics) {
        instance.analytics = analytics;
    }

    /**
     * Stores the facade exactly as the provider returned it. This code neither checks it for null
     * nor wraps it.
     */
    public static void injectCustomChromeTabFacade(ConfirmationFragment instance,
            CustomChromeTabFacade customChromeTabFacade) {
        instance.customChromeTabFacade = customChromeTabFacade;
    }
}
