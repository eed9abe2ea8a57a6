package rogers.platform.feature.profilesettings.profile.views.fragments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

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
 * Injects ProfileSettingsFragment with thirteen field assignments and one call to inject(int).
 * Each field must stay accessible from this package under the name used here, and no value is
 * checked for null.
 */
public final class ProfileSettingsFragment_MembersInjector implements MembersInjector<ProfileSettingsFragment> {

    /**
     * The method name says Preferences, but the field it sets is preferenceFacade. Renaming either
     * one means updating every caller that uses the method name.
     */
    public static void injectPreferencesFacade(ProfileSettingsFragment instance, PreferenceFacade preferenceFacade) {
        instance.preferenceFacade = preferenceFacade;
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

    public static void injectAppSession(ProfileSettingsFragment instance, AppSession appSession) {
        instance.appSession = appSession;
    }

    public static void injectToolBarView(ProfileSettingsFragment instance, BaseToolbarContract.View toolBarView) {
        instance.toolBarView = toolBarView;
    }

    /**
     * This hands the int to the fragment's inject(int) method rather than storing it, so that
     * method must keep taking a single int.
     */
    public static void injectInject(ProfileSettingsFragment instance, int i) {
        instance.inject(i);
    }
}
