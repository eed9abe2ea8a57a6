/*
 * Builds ProfileSettingsViewModel instances from five Providers. get delegates to the static
 * provideInstance, which calls get on each Provider once and passes the results to the view
 * model's constructor, so every get returns a new view model. The constructor and create take
 * their Providers in the view model's constructor-argument order, which differs from the order the
 * fields are declared in.
 */
package rogers.platform.feature.profilesettings.profile.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.analytics.Analytics;
import rogers.platform.feature.profilesettings.profile.analytics.providers.ProfileSettingsAnalytics;
import rogers.platform.feature.profilesettings.profile.delegates.ProfileSettingsDelegate;
import rogers.platform.service.AppSession;
import rogers.platform.service.api.sso.mvvm.usecase.SsoTokenUseCase;

public final class ProfileSettingsViewModel_Factory implements Factory<ProfileSettingsViewModel> {
    /**
     * Public and final: each Provider is set once in the constructor and can be read but not
     * replaced afterwards.
     */
    public final Provider<AppSession> appSessionProvider;
    public final Provider<ProfileSettingsDelegate> delegateProvider;
    public final Provider<ProfileSettingsAnalytics.Provider> analyticsProvider;
    /**
     * A second analytics Provider of a different type from analyticsProvider; only the suffix
     * tells the two field names apart.
     */
    public final Provider<Analytics> analyticsProvider2;
    public final Provider<SsoTokenUseCase> ssoTokenUseCaseProvider;

    /**
     * Parameter order here is appSession, ssoTokenUseCase, delegate, then the two analytics
     * Providers, not the field declaration order.
     */
    public ProfileSettingsViewModel_Factory(Provider<AppSession> appSessionProvider, Provider<SsoTokenUseCase> ssoTokenUseCaseProvider, Provider<ProfileSettingsDelegate> delegateProvider, Provider<ProfileSettingsAnalytics.Provider> analyticsProvider, Provider<Analytics> analyticsProvider2) {
        this.appSessionProvider = appSessionProvider;
        this.ssoTokenUseCaseProvider = ssoTokenUseCaseProvider;
        this.delegateProvider = delegateProvider;
        this.analyticsProvider = analyticsProvider;
        this.analyticsProvider2 = analyticsProvider2;
    }

    @Override
    public ProfileSettingsViewModel get() {
        return provideInstance(this.appSessionProvider, this.ssoTokenUseCaseProvider, this.delegateProvider, this.analyticsProvider, this.analyticsProvider2);
    }

    /**
     * Same parameters in the same order as the constructor; it adds no checks of its own.
     */
    public static ProfileSettingsViewModel_Factory create(Provider<AppSession> appSessionProvider, Provider<SsoTokenUseCase> ssoTokenUseCaseProvider, Provider<ProfileSettingsDelegate> delegateProvider, Provider<ProfileSettingsAnalytics.Provider> analyticsProvider, Provider<Analytics> analyticsProvider2) {
        return new ProfileSettingsViewModel_Factory(appSessionProvider, ssoTokenUseCaseProvider, delegateProvider, analyticsProvider, analyticsProvider2);
    }

    /**
     * Needs no factory instance, so the view model can be built from any five Providers; each
     * Provider is asked exactly once per call, in argument order.
     */
    public static ProfileSettingsViewModel provideInstance(Provider<AppSession> appSessionProvider, Provider<SsoTokenUseCase> ssoTokenUseCaseProvider, Provider<ProfileSettingsDelegate> delegateProvider, Provider<ProfileSettingsAnalytics.Provider> analyticsProvider, Provider<Analytics> analyticsProvider2) {
        // The argument order matters. The fourth argument is the ProfileSettingsAnalytics.Provider
        // and the fifth is the Analytics instance, taken from analyticsProvider and
        // analyticsProvider2.
        return new ProfileSettingsViewModel(appSessionProvider.get(), ssoTokenUseCaseProvider.get(), delegateProvider.get(), analyticsProvider.get(), analyticsProvider2.get());
    }
}
