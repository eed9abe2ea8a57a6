/*
 * Sets the dependency fields of an OrderSummaryFragment under Dagger's MembersInjector contract.
 * Ten Providers are held from construction and are not touched until injectMembers. Each call to
 * injectMembers resolves every provider once, in field order, and writes each result through a
 * public static setter that assigns one fragment field. Among these injectors, only this one
 * supplies a SpannableFacade. Its injectInject, like the add-on details one, forwards both a style
 * int and an EventBusFacade to the fragment's inject method.
 */
package rogers.platform.feature.addon.ui.screens.manage_addon.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import rogers.platform.analytics.Analytics;
import rogers.platform.arch.viper.BaseToolbarContract;
import rogers.platform.common.resources.LanguageFacade;
import rogers.platform.common.resources.SpannableFacade;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.ui.ThemeProvider;
import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.feature.addon.analytics.providers.AddonAnalytics;
import rogers.platform.feature.addon.ui.provider.AddonDelegate;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class OrderSummaryFragment_MembersInjector implements MembersInjector<OrderSummaryFragment> {
    private final Provider<ViewHolderAdapter> adapterProvider;

    private final Provider<AddonDelegate> addonDelegateProvider;

    /**
     * The bound type is AddonAnalytics.Provider; get() returns it and it is stored as
     * addonAnalyticsProvider on the fragment.
     */
    private final Provider<AddonAnalytics.Provider> addonAnalyticsProviderProvider;

    private final Provider<LanguageFacade> languageFacadeProvider;

    /**
     * Supplies the SpannableFacade that the other injectors here do not provide; it is set right
     * after the language facade.
     */
    private final Provider<SpannableFacade> spannableFacadeProvider;

    /**
     * Wraps a StringProvider; the field name describes the value from get(), not this Provider.
     */
    private final Provider<StringProvider> stringProvider;

    /**
     * Wraps a ThemeProvider; only the resolved ThemeProvider is written to the fragment.
     */
    private final Provider<ThemeProvider> themeProvider;

    private final Provider<Analytics> analyticsProvider;

    private final Provider<BaseToolbarContract.View> titleViewProvider;

    /**
     * Supplies a ViewModelProvider.Factory, not a ViewModel; the fragment stores the factory.
     */
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * Stores all ten providers without calling get(). The order here must match both create and
     * the argument order callers use.
     */
    public OrderSummaryFragment_MembersInjector(Provider<ViewHolderAdapter> adapterProvider,
            Provider<AddonDelegate> addonDelegateProvider,
            Provider<AddonAnalytics.Provider> addonAnalyticsProviderProvider,
            Provider<LanguageFacade> languageFacadeProvider,
            Provider<SpannableFacade> spannableFacadeProvider,
            Provider<StringProvider> stringProvider, Provider<ThemeProvider> themeProvider,
            Provider<Analytics> analyticsProvider,
            Provider<BaseToolbarContract.View> titleViewProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.adapterProvider = adapterProvider;
        this.addonDelegateProvider = addonDelegateProvider;
        this.addonAnalyticsProviderProvider = addonAnalyticsProviderProvider;
        this.languageFacadeProvider = languageFacadeProvider;
        this.spannableFacadeProvider = spannableFacadeProvider;
        this.stringProvider = stringProvider;
        this.themeProvider = themeProvider;
        this.analyticsProvider = analyticsProvider;
        this.titleViewProvider = titleViewProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    /**
     * Static factory taking the same ten providers in the same order as the constructor.
     */
    public static MembersInjector<OrderSummaryFragment> create(
            Provider<ViewHolderAdapter> adapterProvider,
            Provider<AddonDelegate> addonDelegateProvider,
            Provider<AddonAnalytics.Provider> addonAnalyticsProviderProvider,
            Provider<LanguageFacade> languageFacadeProvider,
            Provider<SpannableFacade> spannableFacadeProvider,
            Provider<StringProvider> stringProvider, Provider<ThemeProvider> themeProvider,
            Provider<Analytics> analyticsProvider,
            Provider<BaseToolbarContract.View> titleViewProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        // Returns the MembersInjector interface type, so callers only use injectMembers on it.
        return new OrderSummaryFragment_MembersInjector(adapterProvider, addonDelegateProvider, addonAnalyticsProviderProvider, languageFacadeProvider, spannableFacadeProvider, stringProvider, themeProvider, analyticsProvider, titleViewProvider, viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(OrderSummaryFragment instance) {
        // Each provider is resolved at this point, in this order. A throwing get() stops the
        // sequence, leaving earlier fields set and later ones untouched. A null instance fails on
        // the first assignment.
        injectAdapter(instance, adapterProvider.get());
        injectAddonDelegate(instance, addonDelegateProvider.get());
        injectAddonAnalyticsProvider(instance, addonAnalyticsProviderProvider.get());
        injectLanguageFacade(instance, languageFacadeProvider.get());
        injectSpannableFacade(instance, spannableFacadeProvider.get());
        injectStringProvider(instance, stringProvider.get());
        injectThemeProvider(instance, themeProvider.get());
        injectAnalytics(instance, analyticsProvider.get());
        injectTitleView(instance, titleViewProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * Setters write the fragment's fields directly, so those fields must stay accessible from this
     * package. Calling a setter again replaces the value.
     */
    public static void injectAdapter(OrderSummaryFragment instance, ViewHolderAdapter adapter) {
        instance.adapter = adapter;
    }

    public static void injectAddonDelegate(OrderSummaryFragment instance,
            AddonDelegate addonDelegate) {
        instance.addonDelegate = addonDelegate;
    }

    public static void injectAddonAnalyticsProvider(OrderSummaryFragment instance,
            AddonAnalytics.Provider addonAnalyticsProvider) {
        instance.addonAnalyticsProvider = addonAnalyticsProvider;
    }

    public static void injectLanguageFacade(OrderSummaryFragment instance,
            LanguageFacade languageFacade) {
        instance.languageFacade = languageFacade;
    }

    /**
     * Sets spannableFacade alone; it can be called outside injectMembers when the facade is
     * already in hand.
     */
    public static void injectSpannableFacade(OrderSummaryFragment instance,
            SpannableFacade spannableFacade) {
        instance.spannableFacade = spannableFacade;
    }

    public static void injectStringProvider(OrderSummaryFragment instance,
            StringProvider stringProvider) {
        instance.stringProvider = stringProvider;
    }

    public static void injectThemeProvider(OrderSummaryFragment instance,
            ThemeProvider themeProvider) {
        instance.themeProvider = themeProvider;
    }

    public static void injectAnalytics(OrderSummaryFragment instance, Analytics analytics) {
        instance.analytics = analytics;
    }

    public static void injectTitleView(OrderSummaryFragment instance,
            BaseToolbarContract.View titleView) {
        instance.titleView = titleView;
    }

    public static void injectViewModelFactory(OrderSummaryFragment instance,
            ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    /**
     * Passes the style int and the event bus to the fragment's inject method rather than to
     * fields. injectMembers does not call it, so the caller supplies both values.
     */
    public static void injectInject(OrderSummaryFragment instance, int style,
            EventBusFacade eventBusFacade) {
        instance.inject(style, eventBusFacade);
    }
}
