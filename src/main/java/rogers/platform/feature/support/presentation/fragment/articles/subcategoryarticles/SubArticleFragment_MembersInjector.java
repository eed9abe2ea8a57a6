/*
 * Wires a SubArticleFragment's dependencies for Dagger through the MembersInjector interface. The
 * constructor only stores ten Provider handles, and nothing is resolved until injectMembers runs.
 * injectMembers calls get() once on each provider and passes the result to a static inject method
 * with the same suffix. Nine of those methods assign a field on the fragment, so those fields must
 * be reachable from this package; the other one calls the fragment's inject(int). The static
 * methods are public, so other code can set a single dependency without a full pass.
 */
package rogers.platform.feature.support.presentation.fragment.articles.subcategoryarticles;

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

public final class SubArticleFragment_MembersInjector implements MembersInjector<SubArticleFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    /**
     * Feeds the int handed to fragment.inject rather than a field. Because it yields a boxed
     * Integer, a null value would throw NullPointerException when unboxed at the call in
     * injectMembers.
     */
    private final Provider<Integer> injectProvider;
    private final Provider<BaseToolbarContract.View> titleViewProvider;
    private final Provider<ViewHolderAdapter> viewHolderAdapterProvider;
    private final Provider<DeeplinkHandler> deeplinkHandlerProvider;
    private final Provider<CustomChromeTabFacade> customChromeTabFacadeProvider;
    private final Provider<StringProvider> stringProviderProvider;
    /**
     * Source of the SupportProvider written to fragment.provider. It is distinct from
     * injectProvider above, which supplies the int.
     */
    private final Provider<SupportProvider> providerProvider;
    private final Provider<SupportAnalytics.Provider> analyticsProvider;
    private final Provider<Analytics> androidAnalyticsProvider;

    /**
     * Only keeps the references; no dependency is created here. Each parameter has a different
     * type argument, so passing them in the wrong order fails to compile instead of miswiring a
     * field.
     */
    public SubArticleFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<Integer> injectProvider, Provider<BaseToolbarContract.View> titleViewProvider,
            Provider<ViewHolderAdapter> viewHolderAdapterProvider, Provider<DeeplinkHandler> deeplinkHandlerProvider,
            Provider<CustomChromeTabFacade> customChromeTabFacadeProvider,
            Provider<StringProvider> stringProviderProvider, Provider<SupportProvider> providerProvider,
            Provider<SupportAnalytics.Provider> analyticsProvider, Provider<Analytics> androidAnalyticsProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.injectProvider = injectProvider;
        this.titleViewProvider = titleViewProvider;
        this.viewHolderAdapterProvider = viewHolderAdapterProvider;
        this.deeplinkHandlerProvider = deeplinkHandlerProvider;
        this.customChromeTabFacadeProvider = customChromeTabFacadeProvider;
        this.stringProviderProvider = stringProviderProvider;
        this.providerProvider = providerProvider;
        this.analyticsProvider = analyticsProvider;
        this.androidAnalyticsProvider = androidAnalyticsProvider;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(SubArticleFragment instance) {
        injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
        injectInject(instance, this.injectProvider.get());
        injectTitleView(instance, this.titleViewProvider.get());
        injectViewHolderAdapter(instance, this.viewHolderAdapterProvider.get());
        injectDeeplinkHandler(instance, this.deeplinkHandlerProvider.get());
        injectCustomChromeTabFacade(instance, this.customChromeTabFacadeProvider.get());
        injectStringProvider(instance, this.stringProviderProvider.get());
        injectProvider(instance, this.providerProvider.get());
        injectAnalyticsProvider(instance, this.analyticsProvider.get());
        injectAndroidAnalytics(instance, this.androidAnalyticsProvider.get());
    }

    /**
     * Each static setter simply overwrites its field, so calling it again replaces whatever an
     * earlier injection put there.
     */
    public static void injectAnalyticsProvider(SubArticleFragment fragment, SupportAnalytics.Provider analyticsProvider) {
        fragment.analyticsProvider = analyticsProvider;
    }

    public static void injectAndroidAnalytics(SubArticleFragment fragment, Analytics androidAnalytics) {
        fragment.androidAnalytics = androidAnalytics;
    }

    public static void injectCustomChromeTabFacade(SubArticleFragment fragment, CustomChromeTabFacade customChromeTabFacade) {
        fragment.customChromeTabFacade = customChromeTabFacade;
    }

    public static void injectDeeplinkHandler(SubArticleFragment fragment, DeeplinkHandler deeplinkHandler) {
        fragment.deeplinkHandler = deeplinkHandler;
    }

    /**
     * The only step that runs fragment code instead of assigning a field. Whatever inject does
     * with i happens at the second step of injectMembers.
     */
    public static void injectInject(SubArticleFragment fragment, int i) {
        fragment.inject(i);
    }

    public static void injectProvider(SubArticleFragment fragment, SupportProvider provider) {
        fragment.provider = provider;
    }

    public static void injectStringProvider(SubArticleFragment fragment, StringProvider stringProvider) {
        fragment.stringProvider = stringProvider;
    }

    public static void injectTitleView(SubArticleFragment fragment, BaseToolbarContract.View titleView) {
        fragment.titleView = titleView;
    }

    public static void injectViewHolderAdapter(SubArticleFragment fragment, ViewHolderAdapter viewHolderAdapter) {
        fragment.viewHolderAdapter = viewHolderAdapter;
    }

    /**
     * Called first in injectMembers, so the factory is already set when inject(int) runs.
     */
    public static void injectViewModelFactory(SubArticleFragment fragment, ViewModelProvider.Factory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
