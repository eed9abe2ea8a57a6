package com.prilano.platform.feature.convergedinternet.views.fragments;

import dagger.MembersInjector;

import rogers.platform.analytics.Analytics;
import rogers.platform.common.ui.ThemeProvider;

/**
 * Both dependencies are plain field writes; PlanDetailsFragment has no inject method among these
 * helpers.
 */
public final class PlanDetailsFragment_MembersInjector implements MembersInjector<PlanDetailsFragment> {
    public static void injectThemeProvider(PlanDetailsFragment instance,
            ThemeProvider themeProvider) {
        instance.themeProvider = themeProvider;
    }

    public static void injectAnalytics(PlanDetailsFragment instance, Analytics analytics) {
        instance.analytics = analytics;
    }
}
