/*
 * Builds UsageOverviewPresenter instances for Dagger from eighteen providers stored at
 * construction. get() forwards all of them to provideInstance, which calls get() on each provider
 * in declaration order and passes the results straight to the presenter constructor. No instance
 * is kept, so every get() on this factory yields a new presenter, while whether the dependencies
 * themselves are shared depends on the providers supplied. The static create method is a plain
 * alternative to the constructor.
 */
package rogers.platform.feature.usage.ui.overview.overview;

import com.prilano.stylu.Stylu;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.analytics.Analytics;
import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.resources.LanguageFacade;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.utils.PreferenceFacade;
import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.feature.usage.UsageSession;
import rogers.platform.feature.usage.analytics.providers.UsageAnalytics;
import rogers.platform.service.AppSession;
import rogers.platform.service.akamai.manager.config.ConfigEasFacade;
import rogers.platform.service.akamai.manager.config.ConfigManager;
import rogers.platform.service.api.sso.SsoProvider;

/**
 * Holds no state beyond the eighteen final provider references, so one factory can be reused for
 * as many presenters as needed.
 */
public final class UsageOverviewPresenter_Factory implements Factory<UsageOverviewPresenter> {
  /**
   * Supplies the view the presenter drives; resolved once per presenter built.
   */
  public final Provider<UsageOverviewContract.View> viewProvider;

  /**
   * Interactor handed to the presenter; like every other field, it is queried again on each get().
   */
  public final Provider<UsageOverviewContract.Interactor> interactorProvider;

  public final Provider<UsageOverviewContract.Router> routerProvider;

  public final Provider<UsageSession> usageSessionProvider;

  public final Provider<SchedulerFacade> schedulerProvider;

  /**
   * The same delegate type is also requested by the router factory, so both objects receive one
   * shared delegate whenever their providers return the same instance.
   */
  public final Provider<UsageOverviewContract.PresenterDelegate> presenterDelegateProvider;

  public final Provider<StringProvider> stringProvider;

  public final Provider<LanguageFacade> languageProvider;

  public final Provider<ConfigManager> configManagerProvider;

  /**
   * Two separate analytics dependencies are passed, the general Analytics and the usage-specific
   * UsageAnalytics.Provider, and they sit next to each other in the constructor order.
   */
  public final Provider<Analytics> analyticsProvider;

  public final Provider<UsageAnalytics.Provider> usageAnalyticsProvider;

  public final Provider<SsoProvider> ssoProvider;

  public final Provider<Stylu> styluProvider;

  /**
   * The only boxed value among the dependencies; the factory passes whatever Integer this provider
   * returns, without a null check.
   */
  public final Provider<Integer> integerProvider;

  public final Provider<EventBusFacade> eventBusProvider;

  public final Provider<PreferenceFacade> preferenceProvider;

  public final Provider<ConfigEasFacade> configEasProvider;

  /**
   * Last in the parameter list; adding a dependency means extending the fields, constructor,
   * create, provideInstance and get() together while keeping one order.
   */
  public final Provider<AppSession> appSessionProvider;

  /**
   * Only stores the providers; none is called until get() runs, so building the factory never
   * triggers dependency creation.
   */
  public UsageOverviewPresenter_Factory(Provider<UsageOverviewContract.View> viewProvider,
      Provider<UsageOverviewContract.Interactor> interactorProvider,
      Provider<UsageOverviewContract.Router> routerProvider,
      Provider<UsageSession> usageSessionProvider, Provider<SchedulerFacade> schedulerProvider,
      Provider<UsageOverviewContract.PresenterDelegate> presenterDelegateProvider,
      Provider<StringProvider> stringProvider, Provider<LanguageFacade> languageProvider,
      Provider<ConfigManager> configManagerProvider, Provider<Analytics> analyticsProvider,
      Provider<UsageAnalytics.Provider> usageAnalyticsProvider, Provider<SsoProvider> ssoProvider,
      Provider<Stylu> styluProvider, Provider<Integer> integerProvider,
      Provider<EventBusFacade> eventBusProvider, Provider<PreferenceFacade> preferenceProvider,
      Provider<ConfigEasFacade> configEasProvider, Provider<AppSession> appSessionProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.usageSessionProvider = usageSessionProvider;
    this.schedulerProvider = schedulerProvider;
    this.presenterDelegateProvider = presenterDelegateProvider;
    this.stringProvider = stringProvider;
    this.languageProvider = languageProvider;
    this.configManagerProvider = configManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.usageAnalyticsProvider = usageAnalyticsProvider;
    this.ssoProvider = ssoProvider;
    this.styluProvider = styluProvider;
    this.integerProvider = integerProvider;
    this.eventBusProvider = eventBusProvider;
    this.preferenceProvider = preferenceProvider;
    this.configEasProvider = configEasProvider;
    this.appSessionProvider = appSessionProvider;
  }

  @Override
  public UsageOverviewPresenter get() {
    // Forwards the fields in the same order as the constructor parameters, which is the order
    // provideInstance expects.
    return provideInstance(viewProvider, interactorProvider, routerProvider, usageSessionProvider, schedulerProvider, presenterDelegateProvider, stringProvider, languageProvider, configManagerProvider, analyticsProvider, usageAnalyticsProvider, ssoProvider, styluProvider, integerProvider, eventBusProvider, preferenceProvider, configEasProvider, appSessionProvider);
  }

  public static UsageOverviewPresenter_Factory create(Provider<UsageOverviewContract.View> viewProvider,
      Provider<UsageOverviewContract.Interactor> interactorProvider,
      Provider<UsageOverviewContract.Router> routerProvider,
      Provider<UsageSession> usageSessionProvider, Provider<SchedulerFacade> schedulerProvider,
      Provider<UsageOverviewContract.PresenterDelegate> presenterDelegateProvider,
      Provider<StringProvider> stringProvider, Provider<LanguageFacade> languageProvider,
      Provider<ConfigManager> configManagerProvider, Provider<Analytics> analyticsProvider,
      Provider<UsageAnalytics.Provider> usageAnalyticsProvider, Provider<SsoProvider> ssoProvider,
      Provider<Stylu> styluProvider, Provider<Integer> integerProvider,
      Provider<EventBusFacade> eventBusProvider, Provider<PreferenceFacade> preferenceProvider,
      Provider<ConfigEasFacade> configEasProvider, Provider<AppSession> appSessionProvider) {
    // Identical in effect to calling the constructor, taking the same eighteen providers as a
    // static entry point.
    return new UsageOverviewPresenter_Factory(viewProvider, interactorProvider, routerProvider, usageSessionProvider, schedulerProvider, presenterDelegateProvider, stringProvider, languageProvider, configManagerProvider, analyticsProvider, usageAnalyticsProvider, ssoProvider, styluProvider, integerProvider, eventBusProvider, preferenceProvider, configEasProvider, appSessionProvider);
  }

  /**
   * Static, so a presenter can be built straight from providers without first creating a factory
   * instance.
   */
  public static UsageOverviewPresenter provideInstance(Provider<UsageOverviewContract.View> viewProvider,
      Provider<UsageOverviewContract.Interactor> interactorProvider,
      Provider<UsageOverviewContract.Router> routerProvider,
      Provider<UsageSession> usageSessionProvider, Provider<SchedulerFacade> schedulerProvider,
      Provider<UsageOverviewContract.PresenterDelegate> presenterDelegateProvider,
      Provider<StringProvider> stringProvider, Provider<LanguageFacade> languageProvider,
      Provider<ConfigManager> configManagerProvider, Provider<Analytics> analyticsProvider,
      Provider<UsageAnalytics.Provider> usageAnalyticsProvider, Provider<SsoProvider> ssoProvider,
      Provider<Stylu> styluProvider, Provider<Integer> integerProvider,
      Provider<EventBusFacade> eventBusProvider, Provider<PreferenceFacade> preferenceProvider,
      Provider<ConfigEasFacade> configEasProvider, Provider<AppSession> appSessionProvider) {
    // Arguments are evaluated left to right, so the view is resolved first and the app session
    // last; if any provider throws, the ones after it are never called and no presenter is made.
    return new UsageOverviewPresenter(viewProvider.get(), interactorProvider.get(), routerProvider.get(), usageSessionProvider.get(), schedulerProvider.get(), presenterDelegateProvider.get(), stringProvider.get(), languageProvider.get(), configManagerProvider.get(), analyticsProvider.get(), usageAnalyticsProvider.get(), ssoProvider.get(), styluProvider.get(), integerProvider.get(), eventBusProvider.get(), preferenceProvider.get(), configEasProvider.get(), appSessionProvider.get());
  }
}
