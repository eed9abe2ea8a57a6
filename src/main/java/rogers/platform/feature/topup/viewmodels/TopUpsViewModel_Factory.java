/*
 * Builds TopUpsViewModel instances for dependency injection from nine providers held by the
 * factory. create and the constructor only store the providers. Each later get() call resolves the
 * providers at that moment through provideInstance and constructs a fresh view model, so this
 * class caches no instance. The static provideInstance can also be called directly with the same
 * providers, without a factory object.
 */
package rogers.platform.feature.topup.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.analytics.Analytics;
import rogers.platform.common.resources.LanguageFacade;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.utils.PreferenceFacade;
import rogers.platform.feature.topup.analytics.providers.TopUpAnalytics;
import rogers.platform.feature.topup.delegates.TvmOfferDelegates;
import rogers.platform.service.AppSession;
import rogers.platform.service.akamai.manager.config.ConfigManager;
import rogers.platform.service.akamai.manager.features.FeaturesManager;

public final class TopUpsViewModel_Factory implements Factory<TopUpsViewModel> {
    /**
     * Providers are kept unresolved so that dependencies are fetched only when a view model is
     * requested; the fields are public and final and are set once by the constructor.
     */
    public final Provider<AppSession> appSession;
    public final Provider<ConfigManager> configManager;
    public final Provider<StringProvider> stringProvider;
    public final Provider<PreferenceFacade> preferenceFacade;
    public final Provider<LanguageFacade> languageFacade;
    public final Provider<FeaturesManager> featuresManager;
    public final Provider<TvmOfferDelegates> tvmOfferDelegates;
    public final Provider<Analytics> analytics;
    public final Provider<TopUpAnalytics.Provider> topUpAnalyticsProvider;

    /**
     * Arguments are assigned by position, so the parameter order must match create and
     * provideInstance. There are no runtime null checks, so a null provider fails only later, when
     * get() is called.
     */
    public TopUpsViewModel_Factory(Provider<AppSession> provider, Provider<ConfigManager> provider2, Provider<StringProvider> provider3, Provider<PreferenceFacade> provider4, Provider<LanguageFacade> provider5, Provider<FeaturesManager> provider6, Provider<TvmOfferDelegates> provider7, Provider<Analytics> provider8, Provider<TopUpAnalytics.Provider> provider9) {
        this.appSession = provider;
        this.configManager = provider2;
        this.stringProvider = provider3;
        this.preferenceFacade = provider4;
        this.languageFacade = provider5;
        this.featuresManager = provider6;
        this.tvmOfferDelegates = provider7;
        this.analytics = provider8;
        this.topUpAnalyticsProvider = provider9;
    }

    @Override
    public TopUpsViewModel get() {
        // Delegates with the stored providers, so every call yields a new TopUpsViewModel rather
        // than a shared one.
        return provideInstance(this.appSession, this.configManager, this.stringProvider, this.preferenceFacade, this.languageFacade, this.featuresManager, this.tvmOfferDelegates, this.analytics, this.topUpAnalyticsProvider);
    }

    public static TopUpsViewModel_Factory create(Provider<AppSession> appSession, Provider<ConfigManager> configManager, Provider<StringProvider> stringProvider, Provider<PreferenceFacade> preferenceFacade, Provider<LanguageFacade> languageFacade, Provider<FeaturesManager> featuresManager, Provider<TvmOfferDelegates> tvmOfferDelegates, Provider<Analytics> analytics, Provider<TopUpAnalytics.Provider> topUpAnalyticsProvider) {
        // Produces the same result as calling the constructor; it adds no validation or caching.
        return new TopUpsViewModel_Factory(appSession, configManager, stringProvider, preferenceFacade, languageFacade, featuresManager, tvmOfferDelegates, analytics, topUpAnalyticsProvider);
    }

    /**
     * Calls get() on the providers left to right as the constructor arguments are evaluated, so a
     * failure in any provider propagates out of this call before the TopUpsViewModel constructor
     * runs.
     */
    public static TopUpsViewModel provideInstance(Provider<AppSession> appSession, Provider<ConfigManager> configManager, Provider<StringProvider> stringProvider, Provider<PreferenceFacade> preferenceFacade, Provider<LanguageFacade> languageFacade, Provider<FeaturesManager> featuresManager, Provider<TvmOfferDelegates> tvmOfferDelegates, Provider<Analytics> analytics, Provider<TopUpAnalytics.Provider> topUpAnalyticsProvider) {
        return new TopUpsViewModel(appSession.get(), configManager.get(), stringProvider.get(), preferenceFacade.get(), languageFacade.get(), featuresManager.get(), tvmOfferDelegates.get(), analytics.get(), topUpAnalyticsProvider.get(), topUpAnalyticsProvider.get());
    }
}
