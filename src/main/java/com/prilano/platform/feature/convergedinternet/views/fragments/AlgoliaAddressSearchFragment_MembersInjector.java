package com.prilano.platform.feature.convergedinternet.views.fragments;

import dagger.MembersInjector;

import rogers.platform.analytics.Analytics;
import rogers.platform.common.ui.ThemeProvider;
import rogers.platform.eventbus.EventBusFacade;

public final class AlgoliaAddressSearchFragment_MembersInjector implements MembersInjector<AlgoliaAddressSearchFragment> {
    /**
     * Passes both dependencies through the fragment's inject method, while analytics below is set
     * as a plain field.
     */
    public static void injectInject(AlgoliaAddressSearchFragment instance, EventBusFacade eventBusFacade,
            ThemeProvider themeProvider) {
        instance.inject(eventBusFacade, themeProvider);
    }

    /**
     * Writes the field directly, so it must stay non-private.
     */
    public static void injectAnalytics(AlgoliaAddressSearchFragment instance, Analytics analytics) {
        instance.analytics = analytics;
    }
}
