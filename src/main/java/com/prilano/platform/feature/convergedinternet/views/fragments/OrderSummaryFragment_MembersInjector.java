package com.prilano.platform.feature.convergedinternet.views.fragments;

import dagger.MembersInjector;

import rogers.platform.analytics.Analytics;
import rogers.platform.common.ui.ThemeProvider;
import rogers.platform.common.utils.CustomChromeTabFacade;
import rogers.platform.eventbus.EventBusFacade;

/**
 * Each helper assigns one field directly, so these fields must stay non-private and in this
 * package.
 */
public final class OrderSummaryFragment_MembersInjector implements MembersInjector<OrderSummaryFragment> {
    public static void injectThemeProvider(OrderSummaryFragment instance,
            ThemeProvider themeProvider) {
        instance.themeProvider = themeProvider;
    }

    public static void injectAnalytics(OrderSummaryFragment instance, Analytics analytics) {
        instance.analytics = analytics;
    }

    /**
     * The field is called eventBus here, so this helper's name follows that field, not the
     * EventBusFacade type.
     */
    public static void injectEventBus(OrderSummaryFragment instance, EventBusFacade eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectCustomChromeTabFacade(OrderSummaryFragment instance,
            CustomChromeTabFacade customChromeTabFacade) {
        instance.customChromeTabFacade = customChromeTabFacade;
    }
}
