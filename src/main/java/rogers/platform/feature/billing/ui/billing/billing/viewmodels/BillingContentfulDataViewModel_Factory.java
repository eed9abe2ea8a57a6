/*
 * Builds a BillingContentfulDataViewModel from six dependencies: a ContentfulDataManager,
 * Analytics, a LanguageFacade, a BillingAnalytics.Provider, an AppSession and a PreferenceFacade.
 * Unlike the module-backed factories, it calls the view model constructor directly, so every get
 * call yields a new instance. get passes the stored providers to provideInstance, which calls get
 * on each and hands the results to the constructor in a fixed order.
 */
package rogers.platform.feature.billing.ui.billing.billing.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.analytics.Analytics;
import rogers.platform.common.resources.LanguageFacade;
import rogers.platform.common.utils.PreferenceFacade;
import rogers.platform.feature.billing.analytics.providers.BillingAnalytics;
import rogers.platform.service.AppSession;
import rogers.platform.service.contentful.ContentfulDataManager;

public final class BillingContentfulDataViewModel_Factory implements Factory<BillingContentfulDataViewModel> {
    public final Provider<AppSession> appSessionProvider;
    public final Provider<PreferenceFacade> preferenceFacadeProvider;
    public final Provider<Analytics> analyticsProvider;
    public final Provider<LanguageFacade> languageFacadeProvider;
    public final Provider<BillingAnalytics.Provider> billingAnalyticsProvider;
    public final Provider<ContentfulDataManager> contentfulDataManagerProvider;

    /**
     * Parameters arrive in the view model's constructor order, not the field declaration order.
     * create and provideInstance follow the same order.
     */
    public BillingContentfulDataViewModel_Factory(Provider<ContentfulDataManager> provider, Provider<Analytics> provider2, Provider<LanguageFacade> provider3, Provider<BillingAnalytics.Provider> provider4, Provider<AppSession> provider5, Provider<PreferenceFacade> provider6) {
        this.contentfulDataManagerProvider = provider;
        this.analyticsProvider = provider2;
        this.languageFacadeProvider = provider3;
        this.billingAnalyticsProvider = provider4;
        this.appSessionProvider = provider5;
        this.preferenceFacadeProvider = provider6;
    }

    @Override
    public BillingContentfulDataViewModel get() {
        return provideInstance(this.contentfulDataManagerProvider, this.analyticsProvider, this.languageFacadeProvider, this.billingAnalyticsProvider, this.appSessionProvider, this.preferenceFacadeProvider);
    }

    /**
     * languageManagerFacadeProvider is the LanguageFacade provider and ends up in the
     * languageFacadeProvider field.
     */
    public static BillingContentfulDataViewModel_Factory create(Provider<ContentfulDataManager> contentfulDataManagerProvider, Provider<Analytics> analyticsProvider, Provider<LanguageFacade> languageManagerFacadeProvider, Provider<BillingAnalytics.Provider> billingAnalyticsProvider, Provider<AppSession> appSessionProvider, Provider<PreferenceFacade> preferenceFacadeProvider) {
        return new BillingContentfulDataViewModel_Factory(contentfulDataManagerProvider, analyticsProvider, languageManagerFacadeProvider, billingAnalyticsProvider, appSessionProvider, preferenceFacadeProvider);
    }

    public static BillingContentfulDataViewModel provideInstance(Provider<ContentfulDataManager> contentfulDataManagerProvider, Provider<Analytics> analyticsProvider, Provider<LanguageFacade> languageManagerFacadeProvider, Provider<BillingAnalytics.Provider> billingAnalyticsProvider, Provider<AppSession> appSessionProvider, Provider<PreferenceFacade> preferenceFacadeProvider) {
        // Providers are queried left to right, and their results reach the constructor with no
        // null check made here.
        return new BillingContentfulDataViewModel(contentfulDataManagerProvider.get(), analyticsProvider.get(), languageManagerFacadeProvider.get(), billingAnalyticsProvider.get(), appSessionProvider.get(), preferenceFacadeProvider.get());
    }
}
