package com.prilano.platform.feature.convergedinternet.views.fragments;

import dagger.MembersInjector;

import rogers.platform.analytics.Analytics;
import rogers.platform.common.utils.CustomChromeTabFacade;
import rogers.platform.eventbus.EventBusFacade;

/**
 * Each helper assigns one field directly. Renaming or hiding any of these fields breaks the
 * matching helper.
 */
public final class ConfirmationFragment_MembersInjector implements MembersInjector<ConfirmationFragment> {
    public static void injectEventBusFacade(ConfirmationFragment instance,
            EventBusFacade eventBusFacade) {
        instance.eventBusFacade = eventBusFacade;
    }

    public static void injectAnalytics(ConfirmationFragment instance, Analytics analytics) {
        instance.analytics = analytics;
    }

    /**
     * Uses the same direct field assignment, so customChromeTabFacade must stay non-private.
     */
    public static void injectCustomChromeTabFacade(ConfirmationFragment instance,
            CustomChromeTabFacade customChromeTabFacade) {
        instance.customChromeTabFacade = customChromeTabFacade;
    }
}
