/*
 * Assembles a compare-plans presenter from nineteen dependencies: the screen's view, toolbar view,
 * interactor and router, two sessions, string, language, scheduler, spannable, analytics, event
 * bus, styling, logging and config services, plus an integer style. The factory keeps one Provider
 * per dependency. get() hands them all to the static provideInstance, which resolves each Provider
 * exactly once and passes the values to the presenter constructor in the same order as the fields.
 * create wraps a set of Providers in a new factory, and provideInstance can also be called
 * directly when no factory object is wanted.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.compareplans;

import com.prilano.stylu.Stylu;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.analytics.Analytics;
import rogers.platform.arch.viper.BaseToolbarContract;
import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.resources.LanguageFacade;
import rogers.platform.common.resources.SpannableFacade;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.utils.Logger;
import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.feature.usage.PpcSession;
import rogers.platform.feature.usage.UsageSession;
import rogers.platform.feature.usage.analytics.providers.UsageAnalytics;
import rogers.platform.service.akamai.manager.config.ConfigEasFacade;
import rogers.platform.service.akamai.manager.config.ConfigManager;
import rogers.platform.view.style.ToolbarStyle;

public final class ComparePlansPresenter_Factory implements Factory<ComparePlansPresenter> {
  /**
   * View and toolbar view come from separate Providers; the presenter receives them as two
   * arguments even if both resolve to the same object.
   */
  public final Provider<ComparePlansContract.View> viewProvider;

  public final Provider<BaseToolbarContract.View> toolbarViewProvider;

  public final Provider<ComparePlansContract.Interactor> interactorProvider;

  public final Provider<ComparePlansContract.Router> routerProvider;

  /**
   * Two session Providers feed the presenter, this one for usage and ppcSessionProvider for PPC,
   * and both are resolved on every build.
   */
  public final Provider<UsageSession> usageSessionProvider;

  public final Provider<StringProvider> stringProvider;

  public final Provider<LanguageFacade> languageFacadeProvider;

  public final Provider<SchedulerFacade> schedulerFacadeProvider;

  public final Provider<Analytics> analyticsProvider;

  /**
   * The element type here is the nested UsageAnalytics.Provider type, not javax.inject.Provider,
   * so this field is a javax Provider that yields that analytics type.
   */
  public final Provider<UsageAnalytics.Provider> usageAnalyticsProvider;

  public final Provider<SpannableFacade> spannableFacadeProvider;

  public final Provider<EventBusFacade> eventBusFacadeProvider;

  public final Provider<PpcSession> ppcSessionProvider;

  public final Provider<Stylu> styluProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<ConfigManager> configManagerProvider;

  public final Provider<ToolbarStyle> toolbarStyleProvider;

  /**
   * Held as a boxed Integer because Provider needs an object type; provideInstance unboxes it with
   * intValue(), so a null from this Provider would throw NullPointerException before the presenter
   * is built.
   */
  public final Provider<Integer> styleProvider;

  public final Provider<ConfigEasFacade> configEasFacadeProvider;

  /**
   * Only stores the Providers; nothing is resolved until get() or provideInstance runs.
   */
  public ComparePlansPresenter_Factory(Provider<ComparePlansContract.View> viewProvider,
      Provider<BaseToolbarContract.View> toolbarViewProvider,
      Provider<ComparePlansContract.Interactor> interactorProvider,
      Provider<ComparePlansContract.Router> routerProvider,
      Provider<UsageSession> usageSessionProvider, Provider<StringProvider> stringProvider,
      Provider<LanguageFacade> languageFacadeProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider, Provider<Analytics> analyticsProvider,
      Provider<UsageAnalytics.Provider> usageAnalyticsProvider,
      Provider<SpannableFacade> spannableFacadeProvider,
      Provider<EventBusFacade> eventBusFacadeProvider, Provider<PpcSession> ppcSessionProvider,
      Provider<Stylu> styluProvider, Provider<Logger> loggerProvider,
      Provider<ConfigManager> configManagerProvider, Provider<ToolbarStyle> toolbarStyleProvider,
      Provider<Integer> styleProvider, Provider<ConfigEasFacade> configEasFacadeProvider) {
    this.viewProvider = viewProvider;
    this.toolbarViewProvider = toolbarViewProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.usageSessionProvider = usageSessionProvider;
    this.stringProvider = stringProvider;
    this.languageFacadeProvider = languageFacadeProvider;
    this.schedulerFacadeProvider = schedulerFacadeProvider;
    this.analyticsProvider = analyticsProvider;
    this.usageAnalyticsProvider = usageAnalyticsProvider;
    this.spannableFacadeProvider = spannableFacadeProvider;
    this.eventBusFacadeProvider = eventBusFacadeProvider;
    this.ppcSessionProvider = ppcSessionProvider;
    this.styluProvider = styluProvider;
    this.loggerProvider = loggerProvider;
    this.configManagerProvider = configManagerProvider;
    this.toolbarStyleProvider = toolbarStyleProvider;
    this.styleProvider = styleProvider;
    this.configEasFacadeProvider = configEasFacadeProvider;
  }

  @Override
  public ComparePlansPresenter get() {
    // Goes through the static path, so building via the factory and building directly share the
    // same steps.
    return provideInstance(viewProvider, toolbarViewProvider, interactorProvider, routerProvider, usageSessionProvider, stringProvider, languageFacadeProvider, schedulerFacadeProvider, analyticsProvider, usageAnalyticsProvider, spannableFacadeProvider, eventBusFacadeProvider, ppcSessionProvider, styluProvider, loggerProvider, configManagerProvider, toolbarStyleProvider, styleProvider, configEasFacadeProvider);
  }

  public static ComparePlansPresenter_Factory create(
      Provider<ComparePlansContract.View> viewProvider,
      Provider<BaseToolbarContract.View> toolbarViewProvider,
      Provider<ComparePlansContract.Interactor> interactorProvider,
      Provider<ComparePlansContract.Router> routerProvider,
      Provider<UsageSession> usageSessionProvider, Provider<StringProvider> stringProvider,
      Provider<LanguageFacade> languageFacadeProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider, Provider<Analytics> analyticsProvider,
      Provider<UsageAnalytics.Provider> usageAnalyticsProvider,
      Provider<SpannableFacade> spannableFacadeProvider,
      Provider<EventBusFacade> eventBusFacadeProvider, Provider<PpcSession> ppcSessionProvider,
      Provider<Stylu> styluProvider, Provider<Logger> loggerProvider,
      Provider<ConfigManager> configManagerProvider, Provider<ToolbarStyle> toolbarStyleProvider,
      Provider<Integer> styleProvider, Provider<ConfigEasFacade> configEasFacadeProvider) {
    return new ComparePlansPresenter_Factory(viewProvider, toolbarViewProvider, interactorProvider, routerProvider, usageSessionProvider, stringProvider, languageFacadeProvider, schedulerFacadeProvider, analyticsProvider, usageAnalyticsProvider, spannableFacadeProvider, eventBusFacadeProvider, ppcSessionProvider, styluProvider, loggerProvider, configManagerProvider, toolbarStyleProvider, styleProvider, configEasFacadeProvider);
  }

  public static ComparePlansPresenter provideInstance(
      Provider<ComparePlansContract.View> viewProvider,
      Provider<BaseToolbarContract.View> toolbarViewProvider,
      Provider<ComparePlansContract.Interactor> interactorProvider,
      Provider<ComparePlansContract.Router> routerProvider,
      Provider<UsageSession> usageSessionProvider, Provider<StringProvider> stringProvider,
      Provider<LanguageFacade> languageFacadeProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider, Provider<Analytics> analyticsProvider,
      Provider<UsageAnalytics.Provider> usageAnalyticsProvider,
      Provider<SpannableFacade> spannableFacadeProvider,
      Provider<EventBusFacade> eventBusFacadeProvider, Provider<PpcSession> ppcSessionProvider,
      Provider<Stylu> styluProvider, Provider<Logger> loggerProvider,
      Provider<ConfigManager> configManagerProvider, Provider<ToolbarStyle> toolbarStyleProvider,
      Provider<Integer> styleProvider, Provider<ConfigEasFacade> configEasFacadeProvider) {
    // Arguments resolve left to right, so viewProvider is asked first and configEasFacadeProvider
    // last; a Provider that throws stops the build and the later Providers are not asked. Example:
    // if styleProvider yields 3, the constructor receives the primitive int 3.
    return new ComparePlansPresenter(viewProvider.get(), toolbarViewProvider.get(), interactorProvider.get(), routerProvider.get(), usageSessionProvider.get(), stringProvider.get(), languageFacadeProvider.get(), schedulerFacadeProvider.get(), analyticsProvider.get(), usageAnalyticsProvider.get(), spannableFacadeProvider.get(), eventBusFacadeProvider.get(), ppcSessionProvider.get(), styluProvider.get(), loggerProvider.get(), configManagerProvider.get(), toolbarStyleProvider.get(), styleProvider.get().intValue(), configEasFacadeProvider.get());
  }
}
