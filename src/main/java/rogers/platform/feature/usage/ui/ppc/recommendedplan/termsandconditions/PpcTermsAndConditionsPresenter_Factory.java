/*
 * Builds a PpcTermsAndConditionsPresenter from ten collaborators, holding one provider per
 * collaborator. get forwards all ten providers to the static provideInstance, which resolves each
 * one and passes the results to the presenter constructor in a fixed order. create and the
 * constructor take the providers in that same order. Any change to the presenter's constructor
 * signature has to be mirrored in all three parameter lists.
 */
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

public final class PpcTermsAndConditionsPresenter_Factory implements Factory<PpcTermsAndConditionsPresenter> {
    /**
     * The view, interactor and router are typed by the nested interfaces of
     * PpcTermsAndConditionsContract. Whatever implementation is bound to those interfaces is what
     * the presenter receives.
     */
    public final Provider<PpcTermsAndConditionsContract.View> viewProvider;
    /**
     * This toolbar view comes from the shared BaseToolbarContract and is separate from the
     * screen's own view, so the presenter is handed two view references.
     */
    public final Provider<BaseToolbarContract.View> baseToolbarViewProvider;
    public final Provider<StringProvider> stringProviderProvider;
    public final Provider<PpcTermsAndConditionsContract.Interactor> interactorProvider;
    public final Provider<PpcTermsAndConditionsContract.Router> routerProvider;
    public final Provider<SchedulerFacade> schedulerFacadeProvider;
    public final Provider<LanguageFacade> languageFacadeProvider;
    public final Provider<Analytics> analyticsProvider;
    /**
     * This is typed as the nested UsageAnalytics.Provider, which is distinct from the general
     * Analytics provider above; the presenter receives both.
     */
    public final Provider<UsageAnalytics.Provider> usageAnalyticsProvider;
    public final Provider<ContentfulProvider> contentfulProviderProvider;

    /**
     * Only stores the providers. Nothing is resolved until get or provideInstance runs, so
     * creating the factory does not touch any collaborator.
     */
    public PpcTermsAndConditionsPresenter_Factory(Provider<PpcTermsAndConditionsContract.View> viewProvider, Provider<BaseToolbarContract.View> baseToolbarViewProvider, Provider<StringProvider> stringProviderProvider, Provider<PpcTermsAndConditionsContract.Interactor> interactorProvider, Provider<PpcTermsAndConditionsContract.Router> routerProvider, Provider<SchedulerFacade> schedulerFacadeProvider, Provider<LanguageFacade> languageFacadeProvider, Provider<Analytics> analyticsProvider, Provider<UsageAnalytics.Provider> usageAnalyticsProvider, Provider<ContentfulProvider> contentfulProviderProvider) {
        this.viewProvider = viewProvider;
        this.baseToolbarViewProvider = baseToolbarViewProvider;
        this.stringProviderProvider = stringProviderProvider;
        this.interactorProvider = interactorProvider;
        this.routerProvider = routerProvider;
        this.schedulerFacadeProvider = schedulerFacadeProvider;
        this.languageFacadeProvider = languageFacadeProvider;
        this.analyticsProvider = analyticsProvider;
        this.usageAnalyticsProvider = usageAnalyticsProvider;
        this.contentfulProviderProvider = contentfulProviderProvider;
    }

    /**
     * Calls get on every provider left to right in parameter order before the constructor runs. If
     * a provider throws, construction stops and the later providers are never asked.
     */
    public static PpcTermsAndConditionsPresenter provideInstance(Provider<PpcTermsAndConditionsContract.View> viewProvider, Provider<BaseToolbarContract.View> baseToolbarViewProvider, Provider<StringProvider> stringProviderProvider, Provider<PpcTermsAndConditionsContract.Interactor> interactorProvider, Provider<PpcTermsAndConditionsContract.Router> routerProvider, Provider<SchedulerFacade> schedulerFacadeProvider, Provider<LanguageFacade> languageFacadeProvider, Provider<Analytics> analyticsProvider, Provider<UsageAnalytics.Provider> usageAnalyticsProvider, Provider<ContentfulProvider> contentfulProviderProvider) {
        return new PpcTermsAndConditionsPresenter(viewProvider.get(), baseToolbarViewProvider.get(), stringProviderProvider.get(), interactorProvider.get(), routerProvider.get(), schedulerFacadeProvider.get(), languageFacadeProvider.get(), analyticsProvider.get(), usageAnalyticsProvider.get(), contentfulProviderProvider.get());
    }

    /**
     * Returns a new factory on each call rather than a shared one, because every factory carries
     * its own set of providers.
     */
    public static PpcTermsAndConditionsPresenter_Factory create(Provider<PpcTermsAndConditionsContract.View> viewProvider, Provider<BaseToolbarContract.View> baseToolbarViewProvider, Provider<StringProvider> stringProviderProvider, Provider<PpcTermsAndConditionsContract.Interactor> interactorProvider, Provider<PpcTermsAndConditionsContract.Router> routerProvider, Provider<SchedulerFacade> schedulerFacadeProvider, Provider<LanguageFacade> languageFacadeProvider, Provider<Analytics> analyticsProvider, Provider<UsageAnalytics.Provider> usageAnalyticsProvider, Provider<ContentfulProvider> contentfulProviderProvider) {
        return new PpcTermsAndConditionsPresenter_Factory(viewProvider, baseToolbarViewProvider, stringProviderProvider, interactorProvider, routerProvider, schedulerFacadeProvider, languageFacadeProvider, analyticsProvider, usageAnalyticsProvider, contentfulProviderProvider);
    }

    @Override
    public PpcTermsAndConditionsPresenter get() {
        // No presenter is cached, so each call builds a new one from freshly resolved
        // collaborators.
        return provideInstance(this.viewProvider, this.baseToolbarViewProvider, this.stringProviderProvider, this.interactorProvider, this.routerProvider, this.schedulerFacadeProvider, this.languageFacadeProvider, this.analyticsProvider, this.usageAnalyticsProvider, this.contentfulProviderProvider);
    }
}
