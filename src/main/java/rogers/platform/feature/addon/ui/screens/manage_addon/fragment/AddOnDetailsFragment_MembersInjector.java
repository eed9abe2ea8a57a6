/*
 * Fills the dependency fields of an AddOnDetailsFragment that already exists, under Dagger's
 * MembersInjector contract. The constructor or create stores eleven Providers and resolves none of
 * them. Each injectMembers call then asks every provider once for its value and passes each value
 * to a matching static setter, which writes one field on the fragment. The static setters also
 * work on their own, so a caller that already holds a value can set that single field without the
 * injector. Nothing is cached between calls: a second injectMembers call asks all providers again
 * and overwrites the fields.
 */
package rogers.platform.feature.addon.ui.screens.manage_addon.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import rogers.platform.analytics.Analytics;
import rogers.platform.arch.viper.BaseToolbarContract;
import rogers.platform.common.resources.LanguageFacade;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.ui.ThemeProvider;
import rogers.platform.common.utils.CustomChromeTabFacade;
import rogers.platform.common.utils.deeplink.DeeplinkHandler;
import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.feature.addon.analytics.providers.AddonAnalytics;
import rogers.platform.feature.addon.ui.provider.AddonDelegate;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class AddOnDetailsFragment_MembersInjector implements MembersInjector<AddOnDetailsFragment> {
    private final Provider<ViewHolderAdapter> adapterProvider;

    private final Provider<AddonDelegate> addonDelegateProvider;

    /**
     * The doubled name is needed because the bound type is itself AddonAnalytics.Provider; get()
     * yields that object, which is what the fragment receives, not a further provider.
     */
    private final Provider<AddonAnalytics.Provider> addonAnalyticsProviderProvider;

    private final Provider<LanguageFacade> languageFacadeProvider;

    /**
     * Despite the name, this is a Provider wrapping a StringProvider; only the StringProvider from
     * get() reaches the fragment.
     */
    private final Provider<StringProvider> stringProvider;

    /**
     * Like stringProvider, this wraps a ThemeProvider, and only the ThemeProvider from get()
     * reaches the fragment.
     */
    private final Provider<ThemeProvider> themeProvider;

    private final Provider<Analytics> analyticsProvider;

    private final Provider<BaseToolbarContract.View> titleViewProvider;

    private final Provider<DeeplinkHandler> deeplinkHandlerProvider;

    private final Provider<CustomChromeTabFacade> customChromeTabFacadeProvider;

    /**
     * Supplies the ViewModelProvider.Factory itself, not a ViewModel; the fragment receives the
     * factory.
     */
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * Only stores the providers and calls no get(), so building the injector creates no
     * dependencies; they are resolved only when injectMembers runs.
     */
    public AddOnDetailsFragment_MembersInjector(Provider<ViewHolderAdapter> adapterProvider,
            Provider<AddonDelegate> addonDelegateProvider,
            Provider<AddonAnalytics.Provider> addonAnalyticsProviderProvider,
            Provider<LanguageFacade> languageFacadeProvider,
            Provider<StringProvider> stringProvider, Provider<ThemeProvider> themeProvider,
            Provider<Analytics> analyticsProvider,
            Provider<BaseToolbarContract.View> titleViewProvider,
            Provider<DeeplinkHandler> deeplinkHandlerProvider,
            Provider<CustomChromeTabFacade> customChromeTabFacadeProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.adapterProvider = adapterProvider;
        this.addonDelegateProvider = addonDelegateProvider;
        this.addonAnalyticsProviderProvider = addonAnalyticsProviderProvider;
        this.languageFacadeProvider = languageFacadeProvider;
        this.stringProvider = stringProvider;
        this.themeProvider = themeProvider;
        this.analyticsProvider = analyticsProvider;
        this.titleViewProvider = titleViewProvider;
        this.deeplinkHandlerProvider = deeplinkHandlerProvider;
        this.customChromeTabFacadeProvider = customChromeTabFacadeProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    /**
     * Static entry point taking the same eleven providers in the same order as the constructor,
     * returned as the MembersInjector interface type.
     */
    public static MembersInjector<AddOnDetailsFragment> create(
            Provider<ViewHolderAdapter> adapterProvider,
            Provider<AddonDelegate> addonDelegateProvider,
            Provider<AddonAnalytics.Provider> addonAnalyticsProviderProvider,
            Provider<LanguageFacade> languageFacadeProvider,
            Provider<StringProvider> stringProvider, Provider<ThemeProvider> themeProvider,
            Provider<Analytics> analyticsProvider,
            Provider<BaseToolbarContract.View> titleViewProvider,
            Provider<DeeplinkHandler> deeplinkHandlerProvider,
            Provider<CustomChromeTabFacade> customChromeTabFacadeProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new AddOnDetailsFragment_MembersInjector(adapterProvider, addonDelegateProvider, addonAnalyticsProviderProvider, languageFacadeProvider, stringProvider, themeProvider, analyticsProvider, titleViewProvider, deeplinkHandlerProvider, customChromeTabFacadeProvider, viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(AddOnDetailsFragment instance) {
        // The get() calls run here, at injection time, in this order. If one throws, the fields
        // written before it keep their new values and the later fields keep their old ones. A null
        // instance throws NullPointerException at the first assignment, after
        // adapterProvider.get() has already run.
        injectAdapter(instance, adapterProvider.get());
        injectAddonDelegate(instance, addonDelegateProvider.get());
        injectAddonAnalyticsProvider(instance, addonAnalyticsProviderProvider.get());
        injectLanguageFacade(instance, languageFacadeProvider.get());
        injectStringProvider(instance, stringProvider.get());
        injectThemeProvider(instance, themeProvider.get());
        injectAnalytics(instance, analyticsProvider.get());
        injectTitleView(instance, titleViewProvider.get());
        injectDeeplinkHandler(instance, deeplinkHandlerProvider.get());
        injectCustomChromeTabFacade(instance, customChromeTabFacadeProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * Each setter writes the field directly, so the fragment's fields must stay visible from this
     * package; a private field would not compile here.
     */
    public static void injectAdapter(AddOnDetailsFragment instance, ViewHolderAdapter adapter) {
        instance.adapter = adapter;
    }

    public static void injectAddonDelegate(AddOnDetailsFragment instance, AddonDelegate addonDelegate) {
        instance.addonDelegate = addonDelegate;
    }

    public static void injectAddonAnalyticsProvider(AddOnDetailsFragment instance,
            AddonAnalytics.Provider addonAnalyticsProvider) {
        instance.addonAnalyticsProvider = addonAnalyticsProvider;
    }

    public static void injectLanguageFacade(AddOnDetailsFragment instance,
            LanguageFacade languageFacade) {
        instance.languageFacade = languageFacade;
    }

    public static void injectStringProvider(AddOnDetailsFragment instance,
            StringProvider stringProvider) {
        instance.stringProvider = stringProvider;
    }

    public static void injectThemeProvider(AddOnDetailsFragment instance,
            ThemeProvider themeProvider) {
        instance.themeProvider = themeProvider;
    }

    public static void injectAnalytics(AddOnDetailsFragment instance, Analytics analytics) {
        instance.analytics = analytics;
    }

    public static void injectTitleView(AddOnDetailsFragment instance,
            BaseToolbarContract.View titleView) {
        instance.titleView = titleView;
    }

    public static void injectDeeplinkHandler(AddOnDetailsFragment instance,
            DeeplinkHandler deeplinkHandler) {
        instance.deeplinkHandler = deeplinkHandler;
    }

    public static void injectCustomChromeTabFacade(AddOnDetailsFragment instance,
            CustomChromeTabFacade customChromeTabFacade) {
        instance.customChromeTabFacade = customChromeTabFacade;
    }

    public static void injectViewModelFactory(AddOnDetailsFragment instance,
            ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    /**
     * Unlike the setters, this assigns no field: it passes the style int and the event bus to the
     * fragment's own inject method. injectMembers does not call it, so the caller has to supply
     * both values itself.
     */
    public static void injectInject(AddOnDetailsFragment instance, int style,
            EventBusFacade eventBusFacade) {
        instance.inject(style, eventBusFacade);
    }
}
