/*
 * Fills a SupportVaChatFragment's eleven dependencies for Dagger via MembersInjector. Construction
 * just captures Provider handles. injectMembers then resolves each one once, in a fixed order, and
 * routes it through a public static inject method. Ten of those methods write a fragment field
 * directly, so the fields must be accessible from this package; the remaining one calls the
 * fragment's inject(int) with an unboxed Integer. Compared with the other fragment injectors here,
 * it adds preference, event bus, web page and theme dependencies and has no analytics ones.
 */
package rogers.platform.feature.support.presentation.fragment.chat;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import rogers.platform.arch.viper.BaseToolbarContract;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.ui.ThemeProvider;
import rogers.platform.common.utils.CustomChromeTabFacade;
import rogers.platform.common.utils.PreferenceFacade;
import rogers.platform.common.utils.deeplink.DeeplinkHandler;
import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.feature.support.presentation.provider.SupportWebPageProvider;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class SupportVaChatFragment_MembersInjector implements MembersInjector<SupportVaChatFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    /**
     * Yields the value for fragment.inject, not for a field. A null Integer here would fail with
     * NullPointerException on unboxing.
     */
    private final Provider<Integer> injectProvider;
    private final Provider<BaseToolbarContract.View> titleViewProvider;
    private final Provider<DeeplinkHandler> deeplinkHandlerProvider;
    private final Provider<CustomChromeTabFacade> customChromeTabFacadeProvider;
    /**
     * Its ViewHolderAdapter goes to the fragment's field named adapter.
     */
    private final Provider<ViewHolderAdapter> adapterProvider;
    private final Provider<PreferenceFacade> preferenceFacadeProvider;
    private final Provider<StringProvider> stringProviderProvider;
    private final Provider<EventBusFacade> eventBusProvider;
    private final Provider<SupportWebPageProvider> webPageProviderProvider;
    private final Provider<ThemeProvider> themeProviderProvider;

    /**
     * Stores references only, so no facade, adapter or view is obtained until injectMembers runs.
     * All eleven type arguments differ, so an argument in the wrong slot is a compile error.
     */
    public SupportVaChatFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<Integer> injectProvider, Provider<BaseToolbarContract.View> titleViewProvider,
            Provider<DeeplinkHandler> deeplinkHandlerProvider,
            Provider<CustomChromeTabFacade> customChromeTabFacadeProvider, Provider<ViewHolderAdapter> adapterProvider,
            Provider<PreferenceFacade> preferenceFacadeProvider, Provider<StringProvider> stringProviderProvider,
            Provider<EventBusFacade> eventBusProvider, Provider<SupportWebPageProvider> webPageProviderProvider,
            Provider<ThemeProvider> themeProviderProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.injectProvider = injectProvider;
        this.titleViewProvider = titleViewProvider;
        this.deeplinkHandlerProvider = deeplinkHandlerProvider;
        this.customChromeTabFacadeProvider = customChromeTabFacadeProvider;
        this.adapterProvider = adapterProvider;
        this.preferenceFacadeProvider = preferenceFacadeProvider;
        this.stringProviderProvider = stringProviderProvider;
        this.eventBusProvider = eventBusProvider;
        this.webPageProviderProvider = webPageProviderProvider;
        this.themeProviderProvider = themeProviderProvider;
    }

    @Override
    public void injectMembers(SupportVaChatFragment instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        // Unboxing happens at this call, and the fragment method runs with viewModelFactory
        // already assigned.
        injectInject(instance, injectProvider.get());
        injectTitleView(instance, titleViewProvider.get());
        injectDeeplinkHandler(instance, deeplinkHandlerProvider.get());
        injectCustomChromeTabFacade(instance, customChromeTabFacadeProvider.get());
        injectAdapter(instance, adapterProvider.get());
        injectPreferenceFacade(instance, preferenceFacadeProvider.get());
        injectStringProvider(instance, stringProviderProvider.get());
        // The EventBusFacade goes to fragment.eventBus, and its provider is queried once per
        // injection.
        injectEventBus(instance, eventBusProvider.get());
        injectWebPageProvider(instance, webPageProviderProvider.get());
        injectThemeProvider(instance, themeProviderProvider.get());
    }

    /**
     * Like every setter here, it replaces any value the field already held.
     */
    public static void injectAdapter(SupportVaChatFragment fragment, ViewHolderAdapter adapter) {
        fragment.adapter = adapter;
    }

    public static void injectCustomChromeTabFacade(SupportVaChatFragment fragment, CustomChromeTabFacade customChromeTabFacade) {
        fragment.customChromeTabFacade = customChromeTabFacade;
    }

    public static void injectDeeplinkHandler(SupportVaChatFragment fragment, DeeplinkHandler deeplinkHandler) {
        fragment.deeplinkHandler = deeplinkHandler;
    }

    public static void injectEventBus(SupportVaChatFragment fragment, EventBusFacade eventBus) {
        fragment.eventBus = eventBus;
    }

    /**
     * Calls into the fragment rather than writing a field, so any side effect of inject occurs
     * during the second step of injectMembers.
     */
    public static void injectInject(SupportVaChatFragment fragment, int i) {
        fragment.inject(i);
    }

    public static void injectPreferenceFacade(SupportVaChatFragment fragment, PreferenceFacade preferenceFacade) {
        fragment.preferenceFacade = preferenceFacade;
    }

    public static void injectStringProvider(SupportVaChatFragment fragment, StringProvider stringProvider) {
        fragment.stringProvider = stringProvider;
    }

    /**
     * The parameter and field names differ here, but the field receives the same
     * SupportWebPageProvider that was passed in.
     */
    public static void injectWebPageProvider(SupportVaChatFragment fragment, SupportWebPageProvider supportWebPageProvider) {
        fragment.webPageProvider = supportWebPageProvider;
    }

    public static void injectThemeProvider(SupportVaChatFragment fragment, ThemeProvider themeProvider) {
        fragment.themeProvider = themeProvider;
    }

    public static void injectTitleView(SupportVaChatFragment fragment, BaseToolbarContract.View titleView) {
        fragment.titleView = titleView;
    }

    public static void injectViewModelFactory(SupportVaChatFragment fragment, ViewModelProvider.Factory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
