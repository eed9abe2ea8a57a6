/*
 * Assembles a PlanDetailsPresenter from eighteen Dagger providers. They cover the view and toolbar
 * view, the interactor and router, the session and feature facades, strings, language, schedulers,
 * analytics, styling, logging, trademarks, a Boolean result flag, two toolbar styles and an
 * Integer item limit. create and the constructor only store the providers. get passes all of them
 * to the static provideInstance, which resolves each one once per call and hands the values
 * positionally to the presenter constructor. Nothing is cached, so each get yields a new
 * presenter.
 */
package rogers.platform.feature.usage.ui.plandetails.plandetails;

import com.prilano.stylu.Stylu;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.analytics.Analytics;
import rogers.platform.arch.viper.BaseToolbarContract;
import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.resources.LanguageFacade;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.resources.TrademarkFacade;
import rogers.platform.common.utils.Logger;
import rogers.platform.feature.usage.PpcSession;
import rogers.platform.feature.usage.analytics.providers.UsageAnalytics;
import rogers.platform.feature.usage.injection.facades.PpcFeatureFacade;
import rogers.platform.view.style.ToolbarStyle;

public final class PlanDetailsPresenter_Factory implements Factory<PlanDetailsPresenter> {
  /**
   * View side of the plan-details contract; as the first argument it is resolved before any of the
   * other seventeen providers, so a failure here stops construction early.
   */
  public final Provider<PlanDetailsContract.View> viewProvider;

  /**
   * Toolbar view typed by the base toolbar contract; it is a separate binding from viewProvider,
   * so each is resolved independently on every get.
   */
  public final Provider<BaseToolbarContract.View> toolbarViewProvider;

  public final Provider<PlanDetailsContract.Interactor> interactorProvider;

  public final Provider<PlanDetailsContract.Router> routerProvider;

  public final Provider<PpcSession> ppcSessionProvider;

  public final Provider<PpcFeatureFacade> ppcFeatureFacadeProvider;

  public final Provider<StringProvider> stringProvider;

  public final Provider<LanguageFacade> languageFacadeProvider;

  public final Provider<SchedulerFacade> schedulerFacadeProvider;

  public final Provider<Analytics> analyticsProvider;

  /**
   * The doubled Provider in the name comes from the bound type itself being
   * UsageAnalytics.Provider, a nested type, not a javax.inject Provider.
   */
  public final Provider<UsageAnalytics.Provider> usageAnalyticsProviderProvider;

  public final Provider<Stylu> styluProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<TrademarkFacade> trademarkFacadeProvider;

  /**
   * Boxed Boolean whose value is fetched once, when the presenter is constructed, so a later
   * change in what the provider would return is not seen by that presenter.
   */
  public final Provider<Boolean> planDetailsResultProvider;

  /**
   * Shares the ToolbarStyle type with alternateToolbarStyleProvider, so only position keeps them
   * apart; swapping the two anywhere in this class would still compile but hand the presenter each
   * style in the other's slot.
   */
  public final Provider<ToolbarStyle> toolbarStyleProvider;

  public final Provider<ToolbarStyle> alternateToolbarStyleProvider;

  /**
   * Item limit resolved once per presenter and passed as the last constructor argument.
   */
  public final Provider<Integer> maxItemsProvider;

  /**
   * Stores providers without resolving any of them, so creating the factory never triggers
   * dependency construction; a null provider is kept as is and only fails once provideInstance
   * calls get on it.
   */
  public PlanDetailsPresenter_Factory(Provider<PlanDetailsContract.View> viewProvider,
      Provider<BaseToolbarContract.View> toolbarViewProvider,
      Provider<PlanDetailsContract.Interactor> interactorProvider,
      Provider<PlanDetailsContract.Router> routerProvider, Provider<PpcSession> ppcSessionProvider,
      Provider<PpcFeatureFacade> ppcFeatureFacadeProvider,
      Provider<StringProvider> stringProvider, Provider<LanguageFacade> languageFacadeProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider, Provider<Analytics> analyticsProvider,
      Provider<UsageAnalytics.Provider> usageAnalyticsProviderProvider,
      Provider<Stylu> styluProvider, Provider<Logger> loggerProvider,
      Provider<TrademarkFacade> trademarkFacadeProvider,
      Provider<Boolean> planDetailsResultProvider, Provider<ToolbarStyle> toolbarStyleProvider,
      Provider<ToolbarStyle> alternateToolbarStyleProvider,
      Provider<Integer> maxItemsProvider) {
    this.viewProvider = viewProvider;
    this.toolbarViewProvider = toolbarViewProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.ppcSessionProvider = ppcSessionProvider;
    this.ppcFeatureFacadeProvider = ppcFeatureFacadeProvider;
    this.stringProvider = stringProvider;
    this.languageFacadeProvider = languageFacadeProvider;
    this.schedulerFacadeProvider = schedulerFacadeProvider;
    this.analyticsProvider = analyticsProvider;
    this.usageAnalyticsProviderProvider = usageAnalyticsProviderProvider;
    this.styluProvider = styluProvider;
    this.loggerProvider = loggerProvider;
    this.trademarkFacadeProvider = trademarkFacadeProvider;
    this.planDetailsResultProvider = planDetailsResultProvider;
    this.toolbarStyleProvider = toolbarStyleProvider;
    this.alternateToolbarStyleProvider = alternateToolbarStyleProvider;
    this.maxItemsProvider = maxItemsProvider;
  }

  @Override
  public PlanDetailsPresenter get() {
    // Forwards the fields in declaration order, which must line up with provideInstance's
    // parameters; for the two ToolbarStyle providers this order is the only thing that
    // distinguishes them.
    return provideInstance(viewProvider, toolbarViewProvider, interactorProvider, routerProvider, ppcSessionProvider, ppcFeatureFacadeProvider, stringProvider, languageFacadeProvider, schedulerFacadeProvider, analyticsProvider, usageAnalyticsProviderProvider, styluProvider, loggerProvider, trademarkFacadeProvider, planDetailsResultProvider, toolbarStyleProvider, alternateToolbarStyleProvider, maxItemsProvider);
  }

  public static PlanDetailsPresenter provideInstance(
      Provider<PlanDetailsContract.View> viewProvider,
      Provider<BaseToolbarContract.View> toolbarViewProvider,
      Provider<PlanDetailsContract.Interactor> interactorProvider,
      Provider<PlanDetailsContract.Router> routerProvider,
      Provider<PpcSession> ppcSessionProvider,
      Provider<PpcFeatureFacade> ppcFeatureFacadeProvider,
      Provider<StringProvider> stringProvider,
      Provider<LanguageFacade> languageFacadeProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider,
      Provider<Analytics> analyticsProvider,
      Provider<UsageAnalytics.Provider> usageAnalyticsProviderProvider,
      Provider<Stylu> styluProvider,
      Provider<Logger> loggerProvider,
      Provider<TrademarkFacade> trademarkFacadeProvider,
      Provider<Boolean> planDetailsResultProvider,
      Provider<ToolbarStyle> toolbarStyleProvider,
      Provider<ToolbarStyle> alternateToolbarStyleProvider,
      Provider<Integer> maxItemsProvider) {
    // All eighteen gets run left to right on every call, so a provider that throws aborts
    // construction before later ones run, and unscoped dependencies are rebuilt for each new
    // presenter.
    return new PlanDetailsPresenter(viewProvider.get(), toolbarViewProvider.get(), interactorProvider.get(), routerProvider.get(), ppcSessionProvider.get(), ppcFeatureFacadeProvider.get(), stringProvider.get(), languageFacadeProvider.get(), schedulerFacadeProvider.get(), analyticsProvider.get(), usageAnalyticsProviderProvider.get(), styluProvider.get(), loggerProvider.get(), trademarkFacadeProvider.get(), planDetailsResultProvider.get(), toolbarStyleProvider.get(), alternateToolbarStyleProvider.get(), maxItemsProvider.get());
  }

  public static PlanDetailsPresenter_Factory create(Provider<PlanDetailsContract.View> viewProvider,
      Provider<BaseToolbarContract.View> toolbarViewProvider,
      Provider<PlanDetailsContract.Interactor> interactorProvider,
      Provider<PlanDetailsContract.Router> routerProvider,
      Provider<PpcSession> ppcSessionProvider,
      Provider<PpcFeatureFacade> ppcFeatureFacadeProvider,
      Provider<StringProvider> stringProvider,
      Provider<LanguageFacade> languageFacadeProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider,
      Provider<Analytics> analyticsProvider,
      Provider<UsageAnalytics.Provider> usageAnalyticsProviderProvider,
      Provider<Stylu> styluProvider,
      Provider<Logger> loggerProvider,
      Provider<TrademarkFacade> trademarkFacadeProvider,
      Provider<Boolean> planDetailsResultProvider,
      Provider<ToolbarStyle> toolbarStyleProvider,
      Provider<ToolbarStyle> alternateToolbarStyleProvider,
      Provider<Integer> maxItemsProvider) {
    // Plain construction with no checks; the factory returned is new on each call, unlike the
    // dependency-free factories that share one instance.
    return new PlanDetailsPresenter_Factory(viewProvider, toolbarViewProvider, interactorProvider, routerProvider, ppcSessionProvider, ppcFeatureFacadeProvider, stringProvider, languageFacadeProvider, schedulerFacadeProvider, analyticsProvider, usageAnalyticsProviderProvider, styluProvider, loggerProvider, trademarkFacadeProvider, planDetailsResultProvider, toolbarStyleProvider, alternateToolbarStyleProvider, maxItemsProvider);
  }
}
