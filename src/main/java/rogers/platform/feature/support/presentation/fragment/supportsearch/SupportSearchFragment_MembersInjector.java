/*
 * Injects the ten dependencies a SupportSearchFragment needs, using Dagger's MembersInjector
 * contract. Provider handles are stored at construction and read only inside injectMembers.
 * injectMembers takes one value from each provider and passes it to the matching public static
 * setter. Every setter except injectInject assigns a fragment field, so those fields cannot be
 * private; injectInject instead forwards an int to the fragment's inject method. The dependency
 * set matches SubArticleFragment's, except that the list adapter goes into a field named adapter.
 */
package rogers.platform.feature.support.presentation.fragment.supportsearch;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import rogers.platform.analytics.Analytics;
import rogers.platform.arch.viper.BaseToolbarContract;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.utils.CustomChromeTabFacade;
import rogers.platform.common.utils.deeplink.DeeplinkHandler;
import rogers.platform.feature.support.presentation.provider.SupportAnalytics;
import rogers.platform.feature.support.presentation.provider.SupportProvider;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class SupportSearchFragment_MembersInjector implements MembersInjector<SupportSearchFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    /**
     * Supplies the argument for fragment.inject. The Integer is unboxed on the way, so a null
     * would throw NullPointerException.
     */
    private final Provider<Integer> injectProvider;
    private final Provider<BaseToolbarContract.View> titleViewProvider;
    /**
     * Its ViewHolderAdapter is written to fragment.adapter by injectAdapter.
     */
    private final Provider<ViewHolderAdapter> adapterProvider;
    private final Provider<DeeplinkHandler> deeplinkHandlerProvider;
    private final Provider<CustomChromeTabFacade> customChromeTabFacadeProvider;
    private final Provider<StringProvider> stringProviderProvider;
    /**
     * Feeds fragment.provider with a SupportProvider. It is not the same as injectProvider, which
     * feeds the int.
     */
    private final Provider<SupportProvider> providerProvider;
    private final Provider<SupportAnalytics.Provider> analyticsProvider;
    private final Provider<Analytics> androidAnalyticsProvider;

    /**
     * Holds references only. Every parameter has its own type argument, so reordering arguments at
     * a call site fails to compile.
     */
    public SupportSearchFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<Integer> injectProvider, Provider<BaseToolbarContract.View> titleViewProvider,
            Provider<ViewHolderAdapter> adapterProvider, Provider<DeeplinkHandler> deeplinkHandlerProvider,
            Provider<CustomChromeTabFacade> customChromeTabFacadeProvider,
            Provider<StringProvider> stringProviderProvider, Provider<SupportProvider> providerProvider,
            Provider<SupportAnalytics.Provider> analyticsProvider, Provider<Analytics> androidAnalyticsProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.injectProvider = injectProvider;
        this.titleViewProvider = titleViewProvider;
        this.adapterProvider = adapterProvider;
        this.deeplinkHandlerProvider = deeplinkHandlerProvider;
        this.customChromeTabFacadeProvider = customChromeTabFacadeProvider;
        this.stringProviderProvider = stringProviderProvider;
        this.providerProvider = providerProvider;
        this.analyticsProvider = analyticsProvider;
        this.androidAnalyticsProvider = androidAnalyticsProvider;
    }

    @Override
    public void injectMembers(SupportSearchFragment instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectInject(instance, injectProvider.get());
        injectTitleView(instance, titleViewProvider.get());
        injectAdapter(instance, adapterProvider.get());
        injectDeeplinkHandler(instance, deeplinkHandlerProvider.get());
        injectCustomChromeTabFacade(instance, customChromeTabFacadeProvider.get());
        injectStringProvider(instance, stringProviderProvider.get());
        injectProvider(instance, providerProvider.get());
        injectAnalyticsProvider(instance, analyticsProvider.get());
        injectAndroidAnalytics(instance, androidAnalyticsProvider.get());
    }

    /**
     * Every static setter overwrites its field unconditionally, so a second call replaces the
     * earlier dependency.
     */
    public static void injectAdapter(SupportSearchFragment fragment, ViewHolderAdapter adapter) {
        fragment.adapter = adapter;
    }

    public static void injectAnalyticsProvider(SupportSearchFragment fragment, SupportAnalytics.Provider analyticsProvider) {
        fragment.analyticsProvider = analyticsProvider;
    }

    public static void injectAndroidAnalytics(SupportSearchFragment fragment, Analytics androidAnalytics) {
        fragment.androidAnalytics = androidAnalytics;
    }

    public static void injectCustomChromeTabFacade(SupportSearchFragment fragment, CustomChromeTabFacade customChromeTabFacade) {
        fragment.customChromeTabFacade = customChromeTabFacade;
    }

    public static void injectDeeplinkHandler(SupportSearchFragment fragment, DeeplinkHandler deeplinkHandler) {
        fragment.deeplinkHandler = deeplinkHandler;
    }

    /**
     * Runs fragment code at the second step of injectMembers instead of storing a field.
     */
    public static void injectInject(SupportSearchFragment fragment, int i) {
        fragment.inject(i);
    }

    public static void injectProvider(SupportSearchFragment fragment, SupportProvider provider) {
        fragment.provider = provider;
    }

    public static void injectStringProvider(SupportSearchFragment fragment, StringProvider stringProvider) {
        fragment.stringProvider = stringProvider;
    }

    public static void injectTitleView(SupportSearchFragment fragment, BaseToolbarContract.View titleView) {
        fragment.titleView = titleView;
    }

    /**
     * This is the first step of injectMembers, so the factory is present before inject(int) is
     * called.
     */
    public static void injectViewModelFactory(SupportSearchFragment fragment, ViewModelProvider.Factory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
