/*
 * Sets the dependency fields of a ManageAddonFragment through Dagger's MembersInjector interface.
 * Eight Providers are captured when the injector is built; injectMembers resolves each one and
 * hands the value to a static setter that writes the matching fragment field. Unlike the details
 * and order summary injectors, the toolbar dependency here goes into a field named toolbarView
 * rather than titleView, and no ThemeProvider is set. injectInject forwards a style int to the
 * fragment's inject method apart from the field setters.
 */
package rogers.platform.feature.addon.ui.screens.manage_addon.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import rogers.platform.analytics.Analytics;
import rogers.platform.arch.viper.BaseToolbarContract;
import rogers.platform.common.resources.LanguageFacade;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.feature.addon.analytics.providers.AddonAnalytics;
import rogers.platform.feature.addon.ui.provider.AddonDelegate;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class ManageAddonFragment_MembersInjector implements MembersInjector<ManageAddonFragment> {
    private final Provider<ViewHolderAdapter> adapterProvider;

    private final Provider<AddonDelegate> addonDelegateProvider;

    /**
     * The type bound here is AddonAnalytics.Provider, hence the doubled name; get() returns that
     * object, and it is stored on the fragment.
     */
    private final Provider<AddonAnalytics.Provider> addonAnalyticsProviderProvider;

    private final Provider<LanguageFacade> languageFacadeProvider;

    /**
     * Provider of a StringProvider; only the result of get() is stored on the fragment.
     */
    private final Provider<StringProvider> stringProvider;

    private final Provider<Analytics> analyticsProvider;

    /**
     * Same toolbar contract type the other screens use, but written to toolbarView on this
     * fragment.
     */
    private final Provider<BaseToolbarContract.View> toolbarViewProvider;

    /**
     * Supplies a ViewModelProvider.Factory; the fragment gets the factory and builds its own
     * ViewModels from it.
     */
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * Keeps the providers for later, with no get() here, so construction cannot fail because a
     * dependency is missing.
     */
    public ManageAddonFragment_MembersInjector(Provider<ViewHolderAdapter> adapterProvider,
            Provider<AddonDelegate> addonDelegateProvider,
            Provider<AddonAnalytics.Provider> addonAnalyticsProviderProvider,
            Provider<LanguageFacade> languageFacadeProvider,
            Provider<StringProvider> stringProvider, Provider<Analytics> analyticsProvider,
            Provider<BaseToolbarContract.View> toolbarViewProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.adapterProvider = adapterProvider;
        this.addonDelegateProvider = addonDelegateProvider;
        this.addonAnalyticsProviderProvider = addonAnalyticsProviderProvider;
        this.languageFacadeProvider = languageFacadeProvider;
        this.stringProvider = stringProvider;
        this.analyticsProvider = analyticsProvider;
        this.toolbarViewProvider = toolbarViewProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    /**
     * Static counterpart to the constructor with the same eight providers in the same order.
     */
    public static MembersInjector<ManageAddonFragment> create(
            Provider<ViewHolderAdapter> adapterProvider,
            Provider<AddonDelegate> addonDelegateProvider,
            Provider<AddonAnalytics.Provider> addonAnalyticsProviderProvider,
            Provider<LanguageFacade> languageFacadeProvider,
            Provider<StringProvider> stringProvider, Provider<Analytics> analyticsProvider,
            Provider<BaseToolbarContract.View> toolbarViewProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new ManageAddonFragment_MembersInjector(adapterProvider, addonDelegateProvider, addonAnalyticsProviderProvider, languageFacadeProvider, stringProvider, analyticsProvider, toolbarViewProvider, viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(ManageAddonFragment instance) {
        // Resolution happens field by field in this order. If a provider throws, the assignments
        // already made stay in place and the rest do not happen. A null instance throws on the
        // first setter.
        injectAdapter(instance, adapterProvider.get());
        injectAddonDelegate(instance, addonDelegateProvider.get());
        injectAddonAnalyticsProvider(instance, addonAnalyticsProviderProvider.get());
        injectLanguageFacade(instance, languageFacadeProvider.get());
        injectStringProvider(instance, stringProvider.get());
        injectAnalytics(instance, analyticsProvider.get());
        injectToolbarView(instance, toolbarViewProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * Each setter assigns a fragment field directly, so these fields cannot be made private
     * without breaking this code; repeated calls overwrite.
     */
    public static void injectAdapter(ManageAddonFragment instance, ViewHolderAdapter adapter) {
        instance.adapter = adapter;
    }

    public static void injectAddonDelegate(ManageAddonFragment instance,
            AddonDelegate addonDelegate) {
        instance.addonDelegate = addonDelegate;
    }

    public static void injectAddonAnalyticsProvider(ManageAddonFragment instance,
            AddonAnalytics.Provider addonAnalyticsProvider) {
        instance.addonAnalyticsProvider = addonAnalyticsProvider;
    }

    public static void injectLanguageFacade(ManageAddonFragment instance,
            LanguageFacade languageFacade) {
        instance.languageFacade = languageFacade;
    }

    public static void injectStringProvider(ManageAddonFragment instance,
            StringProvider stringProvider) {
        instance.stringProvider = stringProvider;
    }

    public static void injectAnalytics(ManageAddonFragment instance, Analytics analytics) {
        instance.analytics = analytics;
    }

    public static void injectToolbarView(ManageAddonFragment instance,
            BaseToolbarContract.View toolbarView) {
        instance.toolbarView = toolbarView;
    }

    public static void injectViewModelFactory(ManageAddonFragment instance,
            ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    /**
     * Calls the fragment's inject method with the given style instead of setting a field.
     * injectMembers does not call it, so the style must come from the caller.
     */
    public static void injectInject(ManageAddonFragment instance, int style) {
        instance.inject(style);
    }
}
