/*
 * Assembles a WFeatureFacade as a Dagger Factory from ten dependencies: the profile cache,
 * ProjectWApi, WSession, the string, language, theme, scheduler and spannable helpers, Analytics
 * and EventBusFacade. Each get() resolves every provider once, in field order, then hands the
 * values to FeatureModule.provideWFeauturefacade and rejects a null result. The factory stores
 * only the module and the providers it was built with. It creates no facade until get() is called
 * and caches none afterwards. The static methods offer the same path without a factory instance.
 */
package rogers.platform.feature.w.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.analytics.Analytics;
import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.resources.LanguageFacade;
import rogers.platform.common.resources.SpannableFacade;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.ui.ThemeProvider;
import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.feature.w.WSession;
import rogers.platform.feature.w.api.cache.WProfileCache;
import rogers.platform.feature.w.api.w.ProjectWApi;
import rogers.platform.feature.w.injection.WFeatureFacade;

public final class FeatureModule_ProvideWFeauturefacadeFactory implements Factory<WFeatureFacade> {
    public final FeatureModule module;
    /**
     * The providers are kept unresolved so that building the factory builds none of the
     * dependencies. They are read only when an instance is requested.
     */
    public final Provider<WProfileCache> cacheProvider;
    public final Provider<ProjectWApi> apiProvider;
    public final Provider<WSession> sessionProvider;
    public final Provider<StringProvider> stringProvider;
    public final Provider<LanguageFacade> languageProvider;
    public final Provider<ThemeProvider> themeProvider;
    public final Provider<SchedulerFacade> schedulerProvider;
    public final Provider<SpannableFacade> spannableProvider;
    public final Provider<Analytics> analyticsProvider;
    public final Provider<EventBusFacade> eventBusProvider;

    public FeatureModule_ProvideWFeauturefacadeFactory(FeatureModule module, Provider<WProfileCache> provider, Provider<ProjectWApi> provider2, Provider<WSession> provider3, Provider<StringProvider> provider4, Provider<LanguageFacade> provider5, Provider<ThemeProvider> provider6, Provider<SchedulerFacade> provider7, Provider<SpannableFacade> provider8, Provider<Analytics> provider9, Provider<EventBusFacade> provider10) {
        this.module = module;
        this.cacheProvider = provider;
        this.apiProvider = provider2;
        this.sessionProvider = provider3;
        this.stringProvider = provider4;
        this.languageProvider = provider5;
        this.themeProvider = provider6;
        this.schedulerProvider = provider7;
        this.spannableProvider = provider8;
        this.analyticsProvider = provider9;
        this.eventBusProvider = provider10;
    }

    /**
     * This builds the factory only; no provider is touched until get() or provideInstance runs.
     */
    public static FeatureModule_ProvideWFeauturefacadeFactory create(FeatureModule featureModule, Provider<WProfileCache> provider, Provider<ProjectWApi> provider2, Provider<WSession> provider3, Provider<StringProvider> provider4, Provider<LanguageFacade> provider5, Provider<ThemeProvider> provider6, Provider<SchedulerFacade> provider7, Provider<SpannableFacade> provider8, Provider<Analytics> provider9, Provider<EventBusFacade> provider10) {
        FeatureModule_ProvideWFeauturefacadeFactory featureModule_ProvideWFeauturefacadeFactory = new FeatureModule_ProvideWFeauturefacadeFactory(featureModule, provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10);
        return featureModule_ProvideWFeauturefacadeFactory;
    }

    /**
     * Each provider's get() is called once, in parameter order. If any of them throws, the later
     * providers are not resolved and the module is never called.
     */
    public static WFeatureFacade provideInstance(FeatureModule featureModule, Provider<WProfileCache> provider, Provider<ProjectWApi> provider2, Provider<WSession> provider3, Provider<StringProvider> provider4, Provider<LanguageFacade> provider5, Provider<ThemeProvider> provider6, Provider<SchedulerFacade> provider7, Provider<SpannableFacade> provider8, Provider<Analytics> provider9, Provider<EventBusFacade> provider10) {
        WProfileCache wProfileCache = provider.get();
        ProjectWApi projectWApi = provider2.get();
        WSession wSession = provider3.get();
        StringProvider stringProvider = provider4.get();
        LanguageFacade languageFacade = provider5.get();
        ThemeProvider themeProvider = provider6.get();
        SchedulerFacade schedulerFacade = provider7.get();
        SpannableFacade spannableFacade = provider8.get();
        Analytics analytics = provider9.get();
        EventBusFacade eventBusFacade = provider10.get();
        return FeatureModule_ProvideWFeauturefacadeFactory.provideWFeauturefacade(featureModule, wProfileCache, projectWApi, wSession, stringProvider, languageFacade, themeProvider, schedulerFacade, spannableFacade, analytics, eventBusFacade);
    }

    /**
     * This takes values that are already resolved, so it can be called directly when the
     * dependencies are at hand, without wrapping them in providers.
     */
    public static WFeatureFacade provideWFeauturefacade(FeatureModule featureModule, WProfileCache wProfileCache, ProjectWApi projectWApi, WSession wSession, StringProvider stringProvider, LanguageFacade languageFacade, ThemeProvider themeProvider, SchedulerFacade schedulerFacade, SpannableFacade spannableFacade, Analytics analytics, EventBusFacade eventBusFacade) {
        // A null from provideWFeauturefacade becomes a NullPointerException with this message, so
        // every caller of get() receives a non-null facade.
        return Preconditions.checkNotNull(featureModule.provideWFeauturefacade(wProfileCache, projectWApi, wSession, stringProvider, languageFacade, themeProvider, schedulerFacade, spannableFacade, analytics, eventBusFacade), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public WFeatureFacade get() {
        // The stored providers are passed rather than resolved values, so each get() resolves all
        // ten dependencies afresh before building a new facade through the module.
        return FeatureModule_ProvideWFeauturefacadeFactory.provideInstance(this.module, this.cacheProvider, this.apiProvider, this.sessionProvider, this.stringProvider, this.languageProvider, this.themeProvider, this.schedulerProvider, this.spannableProvider, this.analyticsProvider, this.eventBusProvider);
    }
}
