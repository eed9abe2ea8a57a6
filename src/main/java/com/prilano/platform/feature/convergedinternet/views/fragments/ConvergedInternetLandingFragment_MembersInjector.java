package com.prilano.platform.feature.convergedinternet.views.fragments;

import dagger.MembersInjector;

import rogers.platform.analytics.Analytics;
import rogers.platform.common.ui.ThemeProvider;
import rogers.platform.eventbus.EventBusFacade;

/**
 * Only analytics is a field here; the event bus and theme arrive through the fragment's inject
 * method.
 */
public final class ConvergedInternetLandingFragment_MembersInjector implements MembersInjector<ConvergedInternetLandingFragment> {
    public static void injectInject(ConvergedInternetLandingFragment instance,
            EventBusFacade eventBusFacade, ThemeProvider themeProvider) {
        instance.inject(eventBusFacade, themeProvider);
    }

    public static void injectAnalytics(ConvergedInternetLandingFragment instance,
            Analytics analytics) {
        instance.analytics = analytics;
    }
}
