package rogers.platform.feature.usage.ui.ppc.recommendedplan.termsandconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.analytics.Analytics;
import rogers.platform.arch.viper.BaseToolbarContract;
import rogers.platform.common.contentful.ContentfulProvider;
import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.resources.LanguageFacade;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.feature.usage.analytics.providers.UsageAnalytics;

/**
 * Creates a new presenter on every get call and keeps no instance. Any reuse would have to come
 * from whatever wraps this factory.
 */
public final class PpcTermsAndConditionsPresenter_Factory implements Factory<PpcTermsAndConditionsPresenter> {
    public final Provider<PpcTermsAndConditionsContract.View> viewProvider;
    public final Provider<BaseToolbarContract.View> baseToolbarViewProvider;
    public final Provider<StringProvider> stringProviderProvider;
    public final Provider<PpcTermsAndConditionsContract.Interactor> interactorProvider;
    public final Provider<PpcTermsAndConditionsContract.Router> routerProvider;
    public final Provider<SchedulerFacade> schedulerFacadeProvider;
    public final Provider<LanguageFacade> languageFacadeProvider;
    public final Provider<Analytics> analyticsProvider;
    public final Provider<UsageAnalytics.Provider> usageAnalyticsProvider;
    public final Provider<ContentfulProvider> contentfulProviderProvider;

    /**
     * The providers are only stored here. No dependency is fetched until get runs, so building the
     * factory does not require the view, router or other collaborators to exist yet.
     */
    public PpcTermsAndConditionsPresenter_Factory(Provider<PpcTermsAndConditionsContract.View> provider, Provider<BaseToolbarContract.View> provider2, Provider<StringProvider> provider3, Provider<PpcTermsAndConditionsContract.Interactor> provider4, Provider<PpcTermsAndConditionsContract.Router> provider5, Provider<SchedulerFacade> provider6, Provider<LanguageFacade> provider7, Provider<Analytics> provider8, Provider<UsageAnalytics.Provider> provider9, Provider<ContentfulProvider> provider10) {
        this.viewProvider = provider;
        this.baseToolbarViewProvider = provider2;
        this.stringProviderProvider = provider3;
        this.interactorProvider = provider4;
        this.routerProvider = provider5;
        this.schedulerFacadeProvider = provider6;
        this.languageFacadeProvider = provider7;
        this.analyticsProvider = provider8;
        this.usageAnalyticsProvider = provider9;
        this.contentfulProviderProvider = provider10;
    }

    /**
     * All ten providers are resolved in parameter order and passed by position. This order must
     * match the presenter constructor exactly. Every call fetches fresh values from each provider,
     * including the view and the toolbar view.
     */
    public static PpcTermsAndConditionsPresenter provideInstance(Provider<PpcTermsAndConditionsContract.View> provider, Provider<BaseToolbarContract.View> provider2, Provider<StringProvider> provider3, Provider<PpcTermsAndConditionsContract.Interactor> provider4, Provider<PpcTermsAndConditionsContract.Router> provider5, Provider<SchedulerFacade> provider6, Provider<LanguageFacade> provider7, Provider<Analytics> provider8, Provider<UsageAnalytics.Provider> provider9, Provider<ContentfulProvider> provider10) {
        return new PpcTermsAndConditionsPresenter(provider.get(), provider2.get(), provider3.get(), provider4.get(), provider5.get(), provider6.get(), provider7.get(), provider8.get(), provider9.get(), provider10.get());
    }

    /**
     * Only wraps the given providers; nothing is resolved or checked at this point.
     */
    public static PpcTermsAndConditionsPresenter_Factory create(Provider<PpcTermsAndConditionsContract.View> provider, Provider<BaseToolbarContract.View> provider2, Provider<StringProvider> provider3, Provider<PpcTermsAndConditionsContract.Interactor> provider4, Provider<PpcTermsAndConditionsContract.Router> provider5, Provider<SchedulerFacade> provider6, Provider<LanguageFacade> provider7, Provider<Analytics> provider8, Provider<UsageAnalytics.Provider> provider9, Provider<ContentfulProvider> provider10) {
        return new PpcTermsAndConditionsPresenter_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10);
    }

    @Override
    public PpcTermsAndConditionsPresenter get() {
        // Goes through the static path so that callers using provideInstance directly build the
        // presenter the same way.
        return provideInstance(this.viewProvider, this.baseToolbarViewProvider, this.stringProviderProvider, this.interactorProvider, this.routerProvider, this.schedulerFacadeProvider, this.languageFacadeProvider, this.analyticsProvider, this.usageAnalyticsProvider, this.contentfulProviderProvider);
    }
}
