/*
 * Fills a ProfileSettingsFragment's dependencies from fifteen Providers. injectMembers pulls one
 * value from each Provider in declaration order and writes fourteen of them into the fragment's
 * fields through the static helpers. It finishes by passing the Integer from iProvider to the
 * fragment's inject method. Because the field writes come first, inject runs with the app session,
 * config manager, theme provider and the other fields already assigned.
 */
package rogers.platform.feature.profilesettings.profile.views.fragments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

import rogers.platform.arch.viper.BaseToolbarContract;
import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.resources.SpannableFacade;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.ui.ThemeProvider;
import rogers.platform.common.utils.CustomChromeTabFacade;
import rogers.platform.common.utils.PreferenceFacade;
import rogers.platform.common.utils.deeplink.DeeplinkHandler;
import rogers.platform.feature.profilesettings.profile.delegates.ProfileSettingsDelegate;
import rogers.platform.service.AppSession;
import rogers.platform.service.akamai.manager.config.ConfigManager;
import rogers.platform.service.api.sso.SsoProvider;
import rogers.platform.view.adapter.ViewHolderAdapter;

/**
 * Compared with the delete profile injector, this one also supplies PreferenceFacade,
 * SchedulerFacade, ThemeProvider, ConfigManager and AppSession, and otherwise injects the same
 * types in a different order.
 */
public final class ProfileSettingsFragment_MembersInjector implements MembersInjector<ProfileSettingsFragment> {
  private final Provider<PreferenceFacade> preferenceFacadeProvider;
  private final Provider<SchedulerFacade> schedulerFacadeProvider;
  private final Provider<StringProvider> stringProviderProvider;
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
  private final Provider<CustomChromeTabFacade> customChromeTabFacadeProvider;
  private final Provider<SsoProvider> ssoProviderProvider;
  private final Provider<SpannableFacade> spannableFacadeProvider;
  private final Provider<ViewHolderAdapter> adapterProvider;
  private final Provider<ProfileSettingsDelegate> delegateProvider;
  private final Provider<DeeplinkHandler> deeplinkHandlerProvider;
  private final Provider<ThemeProvider> themeProviderProvider;
  private final Provider<ConfigManager> configManagerProvider;
  /**
   * Whether the AppSession given to this fragment is the same object as the one given to
   * ProfileSettingsViewModel depends on how the two Providers are bound, not on this class.
   */
  private final Provider<AppSession> appSessionProvider;
  private final Provider<BaseToolbarContract.View> toolBarViewProvider;
  /**
   * Yields an Integer that is unboxed for injectInject, so a null value throws
   * NullPointerException before inject runs.
   */
  private final Provider<Integer> iProvider;

  /**
   * Only stores the Providers; no dependency is created until injectMembers is called.
   */
  public ProfileSettingsFragment_MembersInjector(Provider<PreferenceFacade> preferenceFacadeProvider, Provider<SchedulerFacade> schedulerFacadeProvider, Provider<StringProvider> stringProviderProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<CustomChromeTabFacade> customChromeTabFacadeProvider, Provider<SsoProvider> ssoProviderProvider, Provider<SpannableFacade> spannableFacadeProvider, Provider<ViewHolderAdapter> adapterProvider, Provider<ProfileSettingsDelegate> delegateProvider, Provider<DeeplinkHandler> deeplinkHandlerProvider, Provider<ThemeProvider> themeProviderProvider, Provider<ConfigManager> configManagerProvider, Provider<AppSession> appSessionProvider, Provider<BaseToolbarContract.View> toolBarViewProvider, Provider<Integer> iProvider) {
    this.preferenceFacadeProvider = preferenceFacadeProvider;
    this.schedulerFacadeProvider = schedulerFacadeProvider;
    this.stringProviderProvider = stringProviderProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.customChromeTabFacadeProvider = customChromeTabFacadeProvider;
    this.ssoProviderProvider = ssoProviderProvider;
    this.spannableFacadeProvider = spannableFacadeProvider;
    this.adapterProvider = adapterProvider;
    this.delegateProvider = delegateProvider;
    this.deeplinkHandlerProvider = deeplinkHandlerProvider;
    this.themeProviderProvider = themeProviderProvider;
    this.configManagerProvider = configManagerProvider;
    this.appSessionProvider = appSessionProvider;
    this.toolBarViewProvider = toolBarViewProvider;
    this.iProvider = iProvider;
  }

  /**
   * Mirrors the constructor's parameter order; with fifteen distinct Provider types a misordered
   * call does not compile, and any added Provider must be placed identically in both lists.
   */
  public static MembersInjector<ProfileSettingsFragment> create(Provider<PreferenceFacade> preferenceFacadeProvider, Provider<SchedulerFacade> schedulerFacadeProvider, Provider<StringProvider> stringProviderProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<CustomChromeTabFacade> customChromeTabFacadeProvider, Provider<SsoProvider> ssoProviderProvider, Provider<SpannableFacade> spannableFacadeProvider, Provider<ViewHolderAdapter> adapterProvider, Provider<ProfileSettingsDelegate> delegateProvider, Provider<DeeplinkHandler> deeplinkHandlerProvider, Provider<ThemeProvider> themeProviderProvider, Provider<ConfigManager> configManagerProvider, Provider<AppSession> appSessionProvider, Provider<BaseToolbarContract.View> toolBarViewProvider, Provider<Integer> iProvider) {
    return new ProfileSettingsFragment_MembersInjector(preferenceFacadeProvider, schedulerFacadeProvider, stringProviderProvider, viewModelFactoryProvider, customChromeTabFacadeProvider, ssoProviderProvider, spannableFacadeProvider, adapterProvider, delegateProvider, deeplinkHandlerProvider, themeProviderProvider, configManagerProvider, appSessionProvider, toolBarViewProvider, iProvider);
  }

  /**
   * Nothing is cached here, so every call asks all fifteen Providers again and overwrites any
   * values a previous injection left in the fragment.
   */
  @Override
  public void injectMembers(ProfileSettingsFragment instance) {
    // The order of these writes matters only relative to the final injectInject call: any
    // assignment moved below it would still be unset while inject runs.
    injectPreferencesFacade(instance, preferenceFacadeProvider.get());
    injectSchedulerFacade(instance, schedulerFacadeProvider.get());
    injectStringProvider(instance, stringProviderProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCustomChromeTabFacade(instance, customChromeTabFacadeProvider.get());
    injectSsoProvider(instance, ssoProviderProvider.get());
    injectSpannableFacade(instance, spannableFacadeProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectDelegate(instance, delegateProvider.get());
    injectDeeplinkHandler(instance, deeplinkHandlerProvider.get());
    injectThemeProvider(instance, themeProviderProvider.get());
    injectConfigManager(instance, configManagerProvider.get());
    injectAppSession(instance, appSessionProvider.get());
    injectToolBarView(instance, toolBarViewProvider.get());
    // Last step; the unboxing of iProvider's Integer happens here, after all fourteen fields are
    // written.
    injectInject(instance, iProvider.get());
  }


    /**
     * The provider is named preferenceFacade but the fragment field it writes is
     * preferencesFacade; the helper must follow the field's spelling.
     */
    public static void injectPreferencesFacade(ProfileSettingsFragment instance, PreferenceFacade preferenceFacade) {
        instance.preferencesFacade = preferenceFacade;
    }

    public static void injectSchedulerFacade(ProfileSettingsFragment instance, SchedulerFacade schedulerFacade) {
        instance.schedulerFacade = schedulerFacade;
    }

    public static void injectStringProvider(ProfileSettingsFragment instance, StringProvider stringProvider) {
        instance.stringProvider = stringProvider;
    }

    public static void injectViewModelFactory(ProfileSettingsFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectCustomChromeTabFacade(ProfileSettingsFragment instance, CustomChromeTabFacade customChromeTabFacade) {
        instance.customChromeTabFacade = customChromeTabFacade;
    }

    public static void injectSsoProvider(ProfileSettingsFragment instance, SsoProvider ssoProvider) {
        instance.ssoProvider = ssoProvider;
    }

    public static void injectSpannableFacade(ProfileSettingsFragment instance, SpannableFacade spannableFacade) {
        instance.spannableFacade = spannableFacade;
    }

    public static void injectAdapter(ProfileSettingsFragment instance, ViewHolderAdapter adapter) {
        instance.adapter = adapter;
    }

    public static void injectDelegate(ProfileSettingsFragment instance, ProfileSettingsDelegate delegate) {
        instance.delegate = delegate;
    }

    public static void injectDeeplinkHandler(ProfileSettingsFragment instance, DeeplinkHandler deeplinkHandler) {
        instance.deeplinkHandler = deeplinkHandler;
    }

    public static void injectThemeProvider(ProfileSettingsFragment instance, ThemeProvider themeProvider) {
        instance.themeProvider = themeProvider;
    }

    public static void injectConfigManager(ProfileSettingsFragment instance, ConfigManager configManager) {
        instance.configManager = configManager;
    }

    /**
     * Sets the fragment's own appSession field, separately from any session held by its view
     * model.
     */
    public static void injectAppSession(ProfileSettingsFragment instance, AppSession appSession) {
        instance.appSession = appSession;
    }

    public static void injectToolBarView(ProfileSettingsFragment instance, BaseToolbarContract.View toolBarView) {
        instance.toolBarView = toolBarView;
    }

    /**
     * Forwards the int to the fragment's inject method and sets no field itself.
     */
    public static void injectInject(ProfileSettingsFragment instance, int i) {
        instance.inject(i);
    }
}
