/*
 * Builds ViewBillPresenter instances for Dagger from twelve providers covering view, toolbar,
 * interactor, router, scheduling, strings, language, analytics, styling, config and a style
 * integer. Providers are stored at construction and resolved only inside provideInstance, which
 * get calls each time. The style provider is the one value unboxed before reaching the presenter.
 */
package rogers.platform.feature.billing.ui.billing.viewbill;

import com.prilano.stylu.Stylu;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.analytics.Analytics;
import rogers.platform.arch.viper.BaseToolbarContract;
import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.resources.LanguageFacade;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.feature.billing.analytics.providers.BillingAnalytics;
import rogers.platform.service.akamai.manager.config.ConfigManager;

public final class ViewBillPresenter_Factory implements Factory<ViewBillPresenter> {
  public final Provider<ViewBillContract.View> view;

  public final Provider<BaseToolbarContract.View> toolbarView;

  public final Provider<ViewBillContract.Interactor> interactor;

  public final Provider<ViewBillContract.Router> router;

  public final Provider<SchedulerFacade> schedulerFacade;

  public final Provider<StringProvider> stringProvider;

  public final Provider<LanguageFacade> languageFacade;

  public final Provider<Analytics> analytics;

  public final Provider<BillingAnalytics.Provider> billingAnalytics;

  public final Provider<Stylu> stylu;

  public final Provider<ConfigManager> configManager;

  /**
   * Unboxed with intValue in provideInstance, so a provider returning null would throw
   * NullPointerException there rather than in the presenter.
   */
  public final Provider<Integer> style;

  /**
   * Stores providers only; no dependency is resolved until get or provideInstance runs.
   */
  public ViewBillPresenter_Factory(Provider<ViewBillContract.View> view,
      Provider<BaseToolbarContract.View> toolbarView,
      Provider<ViewBillContract.Interactor> interactor,
      Provider<ViewBillContract.Router> router, Provider<SchedulerFacade> schedulerFacade,
      Provider<StringProvider> stringProvider, Provider<LanguageFacade> languageFacade,
      Provider<Analytics> analytics, Provider<BillingAnalytics.Provider> billingAnalytics,
      Provider<Stylu> stylu, Provider<ConfigManager> configManager, Provider<Integer> style) {
    this.view = view;
    this.toolbarView = toolbarView;
    this.interactor = interactor;
    this.router = router;
    this.schedulerFacade = schedulerFacade;
    this.stringProvider = stringProvider;
    this.languageFacade = languageFacade;
    this.analytics = analytics;
    this.billingAnalytics = billingAnalytics;
    this.stylu = stylu;
    this.configManager = configManager;
    this.style = style;
  }

  @Override
  public ViewBillPresenter get() {
    // Every call yields a new presenter with freshly resolved dependencies, since provideInstance
    // always constructs one.
    return provideInstance(view, toolbarView, interactor, router, schedulerFacade, stringProvider, languageFacade, analytics, billingAnalytics, stylu, configManager, style);
  }

  public static ViewBillPresenter_Factory create(Provider<ViewBillContract.View> view,
      Provider<BaseToolbarContract.View> toolbarView,
      Provider<ViewBillContract.Interactor> interactor,
      Provider<ViewBillContract.Router> router, Provider<SchedulerFacade> schedulerFacade,
      Provider<StringProvider> stringProvider, Provider<LanguageFacade> languageFacade,
      Provider<Analytics> analytics, Provider<BillingAnalytics.Provider> billingAnalytics,
      Provider<Stylu> stylu, Provider<ConfigManager> configManager, Provider<Integer> style) {
    // Static counterpart of the constructor, taking the twelve providers in the same order.
    return new ViewBillPresenter_Factory(view, toolbarView, interactor, router, schedulerFacade, stringProvider, languageFacade, analytics, billingAnalytics, stylu, configManager, style);
  }

  public static ViewBillPresenter provideInstance(Provider<ViewBillContract.View> view,
      Provider<BaseToolbarContract.View> toolbarView,
      Provider<ViewBillContract.Interactor> interactor,
      Provider<ViewBillContract.Router> router, Provider<SchedulerFacade> schedulerFacade,
      Provider<StringProvider> stringProvider, Provider<LanguageFacade> languageFacade,
      Provider<Analytics> analytics, Provider<BillingAnalytics.Provider> billingAnalytics,
      Provider<Stylu> stylu, Provider<ConfigManager> configManager, Provider<Integer> style) {
    // Calls each provider's get in argument order, then constructs the presenter. The arguments
    // are positional, so their order must track the ViewBillPresenter constructor exactly; style
    // is passed as a primitive int.
    return new ViewBillPresenter(view.get(), toolbarView.get(), interactor.get(), router.get(), schedulerFacade.get(), stringProvider.get(), languageFacade.get(), analytics.get(), billingAnalytics.get(), stylu.get(), configManager.get(), style.get().intValue());
  }
}
