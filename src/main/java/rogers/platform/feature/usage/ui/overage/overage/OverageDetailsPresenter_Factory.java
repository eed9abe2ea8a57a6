/*
 * Assembles the fragment-level OverageDetailsPresenter from thirteen dependencies. From the
 * overage contract it takes the view, interactor, router and presenter delegate, plus a toolbar
 * view, schedulers, strings, language, configuration, analytics, styling and an Integer resource
 * id. The constructor and create only store the providers, and nothing is read until get forwards
 * all thirteen to provideInstance. provideInstance then calls get on each provider and passes the
 * results, in the same order, to the presenter's constructor, so every get yields a new presenter.
 */
package rogers.platform.feature.usage.ui.overage.overage;

import com.prilano.stylu.Stylu;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.analytics.Analytics;
import rogers.platform.arch.viper.BaseToolbarContract;
import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.resources.LanguageFacade;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.feature.usage.analytics.providers.UsageAnalytics;
import rogers.platform.service.akamai.manager.config.ConfigManager;

public final class OverageDetailsPresenter_Factory implements Factory<OverageDetailsPresenter> {
  public final Provider<OverageDetailsContract.View> view;

  /**
   * Kept apart from view, so the presenter receives a BaseToolbarContract.View as its own binding
   * next to the overage screen view.
   */
  public final Provider<BaseToolbarContract.View> toolbarView;

  public final Provider<OverageDetailsContract.Interactor> interactor;

  public final Provider<OverageDetailsContract.Router> router;

  /**
   * The delegate comes from its own binding, separate from the router and interactor, so it can be
   * replaced without touching them.
   */
  public final Provider<OverageDetailsContract.PresenterDelegate> presenterDelegate;

  public final Provider<SchedulerFacade> schedulerFacade;

  public final Provider<StringProvider> stringProvider;

  public final Provider<LanguageFacade> languageFacade;

  public final Provider<ConfigManager> configManager;

  public final Provider<Analytics> analytics;

  /**
   * Typed as the nested UsageAnalytics.Provider, which is a different type from the javax.inject
   * Provider that wraps it.
   */
  public final Provider<UsageAnalytics.Provider> usageAnalytics;

  public final Provider<Stylu> stylu;

  /**
   * Provider needs an object type, so the resource id is bound and passed as a boxed Integer.
   */
  public final Provider<Integer> resourceId;

  @Override
  public OverageDetailsPresenter get() {
    // No dependency is created until this get call, because the stored providers, not their
    // values, are handed on.
    return provideInstance(view, toolbarView, interactor, router, presenterDelegate, schedulerFacade, stringProvider, languageFacade, configManager, analytics, usageAnalytics, stylu, resourceId);
  }

  /**
   * Every parameter has a distinct type, so providers passed in the wrong order to this
   * constructor, create or provideInstance fail to compile rather than being miswired.
   */
  public OverageDetailsPresenter_Factory(Provider<OverageDetailsContract.View> view,
      Provider<BaseToolbarContract.View> toolbarView,
      Provider<OverageDetailsContract.Interactor> interactor,
      Provider<OverageDetailsContract.Router> router,
      Provider<OverageDetailsContract.PresenterDelegate> presenterDelegate,
      Provider<SchedulerFacade> schedulerFacade, Provider<StringProvider> stringProvider,
      Provider<LanguageFacade> languageFacade, Provider<ConfigManager> configManager,
      Provider<Analytics> analytics, Provider<UsageAnalytics.Provider> usageAnalytics,
      Provider<Stylu> stylu, Provider<Integer> resourceId) {

    this.view = view;
    this.toolbarView = toolbarView;
    this.interactor = interactor;
    this.router = router;
    this.presenterDelegate = presenterDelegate;
    this.schedulerFacade = schedulerFacade;
    this.stringProvider = stringProvider;
    this.languageFacade = languageFacade;
    this.configManager = configManager;
    this.analytics = analytics;
    this.usageAnalytics = usageAnalytics;
    this.stylu = stylu;
    this.resourceId = resourceId;
  }

  public static OverageDetailsPresenter_Factory create(
      Provider<OverageDetailsContract.View> view,
      Provider<BaseToolbarContract.View> toolbarView,
      Provider<OverageDetailsContract.Interactor> interactor,
      Provider<OverageDetailsContract.Router> router,
      Provider<OverageDetailsContract.PresenterDelegate> presenterDelegate,
      Provider<SchedulerFacade> schedulerFacade, Provider<StringProvider> stringProvider,
      Provider<LanguageFacade> languageFacade, Provider<ConfigManager> configManager,
      Provider<Analytics> analytics, Provider<UsageAnalytics.Provider> usageAnalytics,
      Provider<Stylu> stylu, Provider<Integer> resourceId) {

    return new OverageDetailsPresenter_Factory(view, toolbarView, interactor, router, presenterDelegate, schedulerFacade, stringProvider, languageFacade, configManager, analytics, usageAnalytics, stylu, resourceId);
  }

  public static OverageDetailsPresenter provideInstance(
      Provider<OverageDetailsContract.View> view,
      Provider<BaseToolbarContract.View> toolbarView,
      Provider<OverageDetailsContract.Interactor> interactor,
      Provider<OverageDetailsContract.Router> router,
      Provider<OverageDetailsContract.PresenterDelegate> presenterDelegate,
      Provider<SchedulerFacade> schedulerFacade, Provider<StringProvider> stringProvider,
      Provider<LanguageFacade> languageFacade, Provider<ConfigManager> configManager,
      Provider<Analytics> analytics, Provider<UsageAnalytics.Provider> usageAnalytics,
      Provider<Stylu> stylu, Provider<Integer> resourceId) {

    // Arguments are read left to right, view first and resourceId last. If any provider throws,
    // the later ones are not read and no presenter is built; for example, a throwing configManager
    // provider leaves analytics, usageAnalytics, stylu and resourceId unread.
    return new OverageDetailsPresenter(view.get(), toolbarView.get(), interactor.get(), router.get(), presenterDelegate.get(), schedulerFacade.get(), stringProvider.get(), languageFacade.get(), configManager.get(), analytics.get(), usageAnalytics.get(), stylu.get(), resourceId.get());
  }
}
