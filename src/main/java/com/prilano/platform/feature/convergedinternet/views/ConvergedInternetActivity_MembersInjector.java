/*
 * Fills a ConvergedInternetActivity's dependencies from ten providers. injectMembers first sets
 * the three base-activity members through BaseActivity_MembersInjector. Next it assigns the
 * toolbar view, string provider and view-model factory fields directly. Last it calls the
 * activity's own inject method with a content id, a toolbar fragment, a second toolbar view and a
 * second string provider. Each provider is asked exactly once per injectMembers call. Because the
 * order is fixed, inject runs only after every field above it has been set.
 */
package com.prilano.platform.feature.convergedinternet.views;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import javax.inject.Provider;
import rogers.platform.arch.viper.BaseActivity_MembersInjector;
import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.analytics.AndroidAnalytics;
import dagger.android.DispatchingAndroidInjector;

import rogers.platform.arch.viper.BaseToolbarContract;
import rogers.platform.common.resources.StringProvider;

public final class ConvergedInternetActivity_MembersInjector implements MembersInjector<ConvergedInternetActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingActivityInjectorProvider;
    private final Provider<AndroidAnalytics> androidAnalyticsProvider;
    private final Provider<EventBusFacade> eventBusProvider;
    private final Provider<BaseToolbarContract.View> toolBarViewProvider;
    private final Provider<StringProvider> stringProviderProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    /**
     * Holds a boxed Integer that injectInject unboxes to int. A provider returning null would
     * therefore throw a NullPointerException at that point.
     */
    private final Provider<Integer> contentIdProvider;
    private final Provider<Fragment> toolBarFragmentProvider;
    /**
     * These second providers of the toolbar view and string provider feed only the inject call.
     * The first ones feed only the field assignments, so the two sets of values come from separate
     * get() calls.
     */
    private final Provider<BaseToolbarContract.View> toolBarViewProvider2;
    private final Provider<StringProvider> stringProviderProvider2;

    /**
     * Only stores the providers. None of them is queried until injectMembers runs.
     */
    public ConvergedInternetActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> dispatchingActivityInjectorProvider,
            Provider<AndroidAnalytics> androidAnalyticsProvider,
            Provider<EventBusFacade> eventBusProvider,
            Provider<BaseToolbarContract.View> toolBarViewProvider,
            Provider<StringProvider> stringProviderProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<Integer> contentIdProvider,
            Provider<Fragment> toolBarFragmentProvider,
            Provider<BaseToolbarContract.View> toolBarViewProvider2,
            Provider<StringProvider> stringProviderProvider2) {
        this.dispatchingActivityInjectorProvider = dispatchingActivityInjectorProvider;
        this.androidAnalyticsProvider = androidAnalyticsProvider;
        this.eventBusProvider = eventBusProvider;
        this.toolBarViewProvider = toolBarViewProvider;
        this.stringProviderProvider = stringProviderProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.contentIdProvider = contentIdProvider;
        this.toolBarFragmentProvider = toolBarFragmentProvider;
        this.toolBarViewProvider2 = toolBarViewProvider2;
        this.stringProviderProvider2 = stringProviderProvider2;
    }

    /**
     * Argument order must match the constructor. Several parameters share a type, for example both
     * toolbar-view providers and both string-provider providers, so a swap would still compile but
     * route values to the wrong member.
     */
    public static MembersInjector<ConvergedInternetActivity> create(Provider<DispatchingAndroidInjector<Fragment>> dispatchingActivityInjectorProvider,
            Provider<AndroidAnalytics> androidAnalyticsProvider,
            Provider<EventBusFacade> eventBusProvider,
            Provider<BaseToolbarContract.View> toolBarViewProvider,
            Provider<StringProvider> stringProviderProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<Integer> contentIdProvider,
            Provider<Fragment> toolBarFragmentProvider,
            Provider<BaseToolbarContract.View> toolBarViewProvider2,
            Provider<StringProvider> stringProviderProvider2) {
        return new ConvergedInternetActivity_MembersInjector(dispatchingActivityInjectorProvider, androidAnalyticsProvider, eventBusProvider, toolBarViewProvider, stringProviderProvider, viewModelFactoryProvider, contentIdProvider, toolBarFragmentProvider, toolBarViewProvider2, stringProviderProvider2);
    }

    @Override
    public void injectMembers(ConvergedInternetActivity instance) {
        // Base-activity members are set first, so they are already in place when the activity's
        // fields and inject method are filled.
        BaseActivity_MembersInjector.injectDispatchingActivityInjector(instance, dispatchingActivityInjectorProvider.get());
        BaseActivity_MembersInjector.injectAndroidAnalytics(instance, androidAnalyticsProvider.get());
        BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        injectToolBarView(instance, toolBarViewProvider.get());
        injectStringProvider(instance, stringProviderProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        // Runs last. All four values are fetched, and the content id is unboxed, before the
        // activity's inject method is entered.
        injectInject(instance, contentIdProvider.get(), toolBarFragmentProvider.get(), toolBarViewProvider2.get(), stringProviderProvider2.get());
    }

    /**
     * Writes the field directly, so viewModelFactory must stay visible from this package. The same
     * applies to stringProvider and toolBarView below.
     */
    public static void injectViewModelFactory(ConvergedInternetActivity instance,
            ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectStringProvider(ConvergedInternetActivity instance,
            StringProvider stringProvider) {
        instance.stringProvider = stringProvider;
    }

    public static void injectToolBarView(ConvergedInternetActivity instance,
            BaseToolbarContract.View toolBarView) {
        instance.toolBarView = toolBarView;
    }

    public static void injectInject(ConvergedInternetActivity instance,
            int contentId, Fragment toolBarFragment, BaseToolbarContract.View toolBarView,
            StringProvider stringProvider) {
        // Passes the values to the activity's method instead of to fields. What is kept is decided
        // by the activity.
        instance.inject(contentId, toolBarFragment, toolBarView, stringProvider);
    }
}
