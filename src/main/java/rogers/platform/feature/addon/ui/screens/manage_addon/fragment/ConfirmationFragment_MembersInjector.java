/*
 * Sets the dependency fields of a ConfirmationFragment, using the same MembersInjector pattern as
 * the other fragment injectors here. Eight Providers are stored at construction and resolved only
 * inside injectMembers, where each get() result goes to a static setter that assigns one fragment
 * field. This screen takes no ViewModel factory, deeplink handler or custom tab facade. Its
 * injectInject passes only a style value.
 */
package rogers.platform.feature.addon.ui.screens.manage_addon.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import rogers.platform.analytics.Analytics;
import rogers.platform.arch.viper.BaseToolbarContract;
import rogers.platform.common.resources.LanguageFacade;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.ui.ThemeProvider;
import rogers.platform.feature.addon.analytics.providers.AddonAnalytics;
import rogers.platform.feature.addon.ui.provider.AddonDelegate;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class ConfirmationFragment_MembersInjector implements MembersInjector<ConfirmationFragment> {
    private final Provider<ViewHolderAdapter> adapterProvider;

    private final Provider<AddonDelegate> addonDelegateProvider;

    /**
     * Holds a provider of AddonAnalytics.Provider; the fragment receives the
     * AddonAnalytics.Provider object that get() returns.
     */
    private final Provider<AddonAnalytics.Provider> addonAnalyticsProviderProvider;

    private final Provider<LanguageFacade> languageFacadeProvider;

    /**
     * Wraps a StringProvider; the name describes what get() supplies, not this field's type.
     */
    private final Provider<StringProvider> stringProvider;

    private final Provider<ThemeProvider> themeProvider;

    private final Provider<Analytics> analyticsProvider;

    private final Provider<BaseToolbarContract.View> titleViewProvider;

    /**
     * Stores the eight providers without resolving them. The argument order matches create and the
     * field list.
     */
    public ConfirmationFragment_MembersInjector(Provider<ViewHolderAdapter> adapterProvider,
            Provider<AddonDelegate> addonDelegateProvider,
            Provider<AddonAnalytics.Provider> addonAnalyticsProviderProvider,
            Provider<LanguageFacade> languageFacadeProvider,
            Provider<StringProvider> stringProvider, Provider<ThemeProvider> themeProvider,
            Provider<Analytics> analyticsProvider,
            Provider<BaseToolbarContract.View> titleViewProvider) {
        this.adapterProvider = adapterProvider;
        this.addonDelegateProvider = addonDelegateProvider;
        this.addonAnalyticsProviderProvider = addonAnalyticsProviderProvider;
        this.languageFacadeProvider = languageFacadeProvider;
        this.stringProvider = stringProvider;
        this.themeProvider = themeProvider;
        this.analyticsProvider = analyticsProvider;
        this.titleViewProvider = titleViewProvider;
    }

    /**
     * Static factory with the same arguments in the same order as the constructor, so callers can
     * build an injector without naming the class.
     */
    public static MembersInjector<ConfirmationFragment> create(
            Provider<ViewHolderAdapter> adapterProvider,
            Provider<AddonDelegate> addonDelegateProvider,
            Provider<AddonAnalytics.Provider> addonAnalyticsProviderProvider,
            Provider<LanguageFacade> languageFacadeProvider,
            Provider<StringProvider> stringProvider, Provider<ThemeProvider> themeProvider,
            Provider<Analytics> analyticsProvider,
            Provider<BaseToolbarContract.View> titleViewProvider) {
        // Returns the interface type, so callers rely only on injectMembers and not on the public
        // static setters.
        return new ConfirmationFragment_MembersInjector(adapterProvider, addonDelegateProvider, addonAnalyticsProviderProvider, languageFacadeProvider, stringProvider, themeProvider, analyticsProvider, titleViewProvider);
    }

    @Override
    public void injectMembers(ConfirmationFragment instance) {
        // Providers are asked one after another in this order. A get() that throws leaves the
        // earlier fields set and the later ones unchanged. A null instance fails at the first
        // assignment, after the adapter has already been requested.
        injectAdapter(instance, adapterProvider.get());
        injectAddonDelegate(instance, addonDelegateProvider.get());
        injectAddonAnalyticsProvider(instance, addonAnalyticsProviderProvider.get());
        injectLanguageFacade(instance, languageFacadeProvider.get());
        injectStringProvider(instance, stringProvider.get());
        injectThemeProvider(instance, themeProvider.get());
        injectAnalytics(instance, analyticsProvider.get());
        injectTitleView(instance, titleViewProvider.get());
    }

    /**
     * Direct field writes: the fragment's fields must be reachable from this package, and calling
     * a setter again simply replaces the previous value.
     */
    public static void injectAdapter(ConfirmationFragment instance, ViewHolderAdapter adapter) {
        instance.adapter = adapter;
    }

    public static void injectAddonDelegate(ConfirmationFragment instance,
            AddonDelegate addonDelegate) {
        instance.addonDelegate = addonDelegate;
    }

    public static void injectAddonAnalyticsProvider(ConfirmationFragment instance,
            AddonAnalytics.Provider addonAnalyticsProvider) {
        instance.addonAnalyticsProvider = addonAnalyticsProvider;
    }

    public static void injectLanguageFacade(ConfirmationFragment instance,
            LanguageFacade languageFacade) {
        instance.languageFacade = languageFacade;
    }

    public static void injectStringProvider(ConfirmationFragment instance,
            StringProvider stringProvider) {
        instance.stringProvider = stringProvider;
    }

    public static void injectThemeProvider(ConfirmationFragment instance,
            ThemeProvider themeProvider) {
        instance.themeProvider = themeProvider;
    }

    public static void injectAnalytics(ConfirmationFragment instance, Analytics analytics) {
        instance.analytics = analytics;
    }

    public static void injectTitleView(ConfirmationFragment instance,
            BaseToolbarContract.View titleView) {
        instance.titleView = titleView;
    }

    /**
     * Hands the style int to the fragment's inject method instead of a field. injectMembers never
     * calls it, so the caller must supply the style itself.
     */
    public static void injectInject(ConfirmationFragment instance, int style) {
        instance.inject(style);
    }
}
