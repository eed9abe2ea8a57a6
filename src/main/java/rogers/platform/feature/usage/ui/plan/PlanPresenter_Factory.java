/*
 * Constructs a PlanPresenter for Dagger from seventeen providers. The constructor and create only
 * store the providers and resolve nothing. get, through provideInstance, calls each provider's get
 * and passes the values by position to the PlanPresenter constructor. No presenter is cached, so
 * every get call builds a new PlanPresenter. The style provider yields an Integer, which is
 * unboxed before the constructor call.
 */
package rogers.platform.feature.usage.ui.plan;

import com.prilano.stylu.Stylu;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.analytics.Analytics;
import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.resources.LanguageFacade;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.utils.Logger;
import rogers.platform.feature.usage.PpcSession;
import rogers.platform.feature.usage.UsageSession;
import rogers.platform.feature.usage.analytics.providers.UsageAnalytics;
import rogers.platform.service.AppSession;
import rogers.platform.service.akamai.manager.config.ConfigManager;
import rogers.platform.service.api.sso.SsoProvider;

public final class PlanPresenter_Factory implements Factory<PlanPresenter> {
    /**
     * The fields are declared alphabetically, but the constructor, get, provideInstance and create
     * all use one fixed order that starts with view; that order, not the field order, is the one
     * that matches PlanPresenter's constructor.
     */
    public final Provider<Analytics> analytics;
    public final Provider<ConfigManager> configManager;
    public final Provider<PlanContract.Interactor> interactor;
    public final Provider<LanguageFacade> languageFacade;
    public final Provider<Logger> logger;
    public final Provider<PpcSession> ppcSession;
    public final Provider<PlanContract.PresenterDelegate> presenterDelegate;
    public final Provider<PlanContract.Router> router;
    public final Provider<SchedulerFacade> schedulerFacade;
    public final Provider<AppSession> session;
    public final Provider<UsageSession> sessionProvider;
    public final Provider<SsoProvider> ssoProvider;
    /**
     * Supplies the presenter's style as a boxed Integer. provideInstance unboxes it, so a null
     * from this provider raises a NullPointerException there.
     */
    public final Provider<Integer> style;
    public final Provider<Stylu> stylu;
    public final Provider<StringProvider> stringProvider;
    public final Provider<UsageAnalytics.Provider> usageAnalytics;
    public final Provider<PlanContract.View> view;

    /**
     * create and provideInstance repeat this parameter order exactly, so reordering it here means
     * reordering it in both of them and in the get call.
     */
    public PlanPresenter_Factory(Provider<PlanContract.View> view, Provider<PlanContract.Interactor> interactor, Provider<PlanContract.Router> router, Provider<PpcSession> ppcSession, Provider<SchedulerFacade> schedulerFacade, Provider<StringProvider> stringProvider, Provider<LanguageFacade> languageFacade, Provider<Stylu> stylu, Provider<PlanContract.PresenterDelegate> presenterDelegate, Provider<Analytics> analytics, Provider<UsageAnalytics.Provider> usageAnalytics, Provider<Logger> logger, Provider<ConfigManager> configManager, Provider<SsoProvider> ssoProvider, Provider<UsageSession> sessionProvider, Provider<AppSession> session, Provider<Integer> style) {
        this.view = view;
        this.interactor = interactor;
        this.router = router;
        this.ppcSession = ppcSession;
        this.schedulerFacade = schedulerFacade;
        this.stringProvider = stringProvider;
        this.languageFacade = languageFacade;
        this.stylu = stylu;
        this.presenterDelegate = presenterDelegate;
        this.analytics = analytics;
        this.usageAnalytics = usageAnalytics;
        this.logger = logger;
        this.configManager = configManager;
        this.ssoProvider = ssoProvider;
        this.sessionProvider = sessionProvider;
        this.session = session;
        this.style = style;
    }

    @Override
    public PlanPresenter get() {
        // Delegates to the static provideInstance, so this factory and callers holding only raw
        // providers share one construction path.
        return provideInstance(this.view, this.interactor, this.router, this.ppcSession, this.schedulerFacade, this.stringProvider, this.languageFacade, this.stylu, this.presenterDelegate, this.analytics, this.usageAnalytics, this.logger, this.configManager, this.ssoProvider, this.sessionProvider, this.session, this.style);
    }

    public static PlanPresenter provideInstance(Provider<PlanContract.View> view, Provider<PlanContract.Interactor> interactor, Provider<PlanContract.Router> router, Provider<PpcSession> ppcSession, Provider<SchedulerFacade> schedulerFacade, Provider<StringProvider> stringProvider, Provider<LanguageFacade> languageFacade, Provider<Stylu> stylu, Provider<PlanContract.PresenterDelegate> presenterDelegate, Provider<Analytics> analytics, Provider<UsageAnalytics.Provider> usageAnalytics, Provider<Logger> logger, Provider<ConfigManager> configManager, Provider<SsoProvider> ssoProvider, Provider<UsageSession> sessionProvider, Provider<AppSession> session, Provider<Integer> style) {
        // Providers are resolved left to right in constructor order. style.get().intValue() turns
        // the Integer into the primitive int that PlanPresenter takes; for example, a provider
        // yielding Integer 5 passes 5.
        return new PlanPresenter(view.get(), interactor.get(), router.get(), ppcSession.get(), schedulerFacade.get(), stringProvider.get(), languageFacade.get(), stylu.get(), presenterDelegate.get(), analytics.get(), usageAnalytics.get(), logger.get(), configManager.get(), ssoProvider.get(), sessionProvider.get(), session.get(), style.get().intValue());
    }

    /**
     * Only wraps the providers; no dependency is resolved until get is called.
     */
    public static PlanPresenter_Factory create(Provider<PlanContract.View> view, Provider<PlanContract.Interactor> interactor, Provider<PlanContract.Router> router, Provider<PpcSession> ppcSession, Provider<SchedulerFacade> schedulerFacade, Provider<StringProvider> stringProvider, Provider<LanguageFacade> languageFacade, Provider<Stylu> stylu, Provider<PlanContract.PresenterDelegate> presenterDelegate, Provider<Analytics> analytics, Provider<UsageAnalytics.Provider> usageAnalytics, Provider<Logger> logger, Provider<ConfigManager> configManager, Provider<SsoProvider> ssoProvider, Provider<UsageSession> sessionProvider, Provider<AppSession> session, Provider<Integer> style) {
        return new PlanPresenter_Factory(view, interactor, router, ppcSession, schedulerFacade, stringProvider, languageFacade, stylu, presenterDelegate, analytics, usageAnalytics, logger, configManager, ssoProvider, sessionProvider, session, style);
    }
}
