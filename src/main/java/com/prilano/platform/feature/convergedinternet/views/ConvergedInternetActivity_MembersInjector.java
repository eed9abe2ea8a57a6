package com.prilano.platform.feature.convergedinternet.views;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import rogers.platform.arch.viper.BaseToolbarContract$View;
import rogers.platform.common.resources.StringProvider;

/**
 * These static helpers write the activity's fields directly. Those fields must therefore be
 * non-private and stay in this package.
 */
public final class ConvergedInternetActivity_MembersInjector implements MembersInjector<ConvergedInternetActivity> {
    public static void injectViewModelFactory(ConvergedInternetActivity instance,
            ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectStringProvider(ConvergedInternetActivity instance,
            StringProvider stringProvider) {
        instance.stringProvider = stringProvider;
    }

    public static void injectToolBarView(ConvergedInternetActivity instance,
            BaseToolbarContract$View toolBarView) {
        instance.toolBarView = toolBarView;
    }

    /**
     * Calls the activity's own inject method instead of setting fields, so all four values reach
     * it together in one call.
     */
    public static void injectInject(ConvergedInternetActivity instance,
            int contentId, Fragment toolBarFragment, BaseToolbarContract$View toolBarView,
            StringProvider stringProvider) {
        instance.inject(contentId, toolBarFragment, toolBarView, stringProvider);
    }
}
