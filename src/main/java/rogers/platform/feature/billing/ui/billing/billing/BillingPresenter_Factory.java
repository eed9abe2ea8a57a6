/*
 * Builds BillingPresenter instances for Dagger from twenty-four providers covering the billing and
 * toolbar views, interactor, router, presenter delegate, session objects, resource and scheduling
 * facades, analytics, configuration, a content view model, an Integer and a BankBannerService. The
 * component stores the providers through create or the constructor and calls get for each
 * presenter it needs; get forwards them to the static provideInstance, which resolves each and
 * calls the BillingPresenter constructor positionally. Nothing is cached, so each get produces a
 * new presenter. The Integer is the one value unboxed before being passed.
 */
package rogers.platform.feature.billing.ui.billing.billing;

import com.prilano.platform.nonsim.AccessoriesFacade;
import com.prilano.stylu.Stylu;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.analytics.Analytics;
import rogers.platform.arch.viper.BaseToolbarContract;
import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.resources.LanguageFacade;
import rogers.platform.common.resources.SpannableFacade;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.utils.DelayFacade;
import rogers.platform.common.utils.LoadingHandler;
import rogers.platform.common.utils.Logger;
import rogers.platform.common.utils.PreferenceFacade;
import rogers.platform.feature.billing.BillingSession;
import rogers.platform.feature.billing.analytics.providers.BillingAnalytics;
import rogers.platform.feature.billing.ui.billing.billing.viewmodels.BillingContentfulDataViewModel;
import rogers.platform.service.akamai.manager.config.ConfigManager;
import rogers.platform.service.data.SessionRefreshFacade;
import rogers.platform.service.rating.AppRatingFacade;

/**
 * Immutable set of twenty-four providers, declared in the same order as BillingPresenter's
 * constructor parameters.
 */
public final class BillingPresenter_Factory implements Factory<BillingPresenter> {
  /**
   * View contract handed to the presenter; BillingRouter_Factory takes a provider of the same
   * BillingContract.View type, so both may share one view if that binding is scoped.
   */
  public final Provider<BillingContract.View> billingContractViewProvider;

  /**
   * A second view, typed by BaseToolbarContract, resolved independently of the billing view even
   * if both bindings point to one object.
   */
  public final Provider<BaseToolbarContract.View> baseToolbarContractViewProvider;

  public final Provider<BillingContract.Interactor> billingContractInteractorProvider;

  /**
   * Router contract; the presenter receives the router, while the router's own factory takes the
   * presenter delegate rather than the presenter.
   */
  public final Provider<BillingContract.Router> billingContractRouterProvider;

  /**
   * The same delegate type is the first parameter of BillingRouter_Factory.
   */
  public final Provider<BillingContract.PresenterDelegate> billingContractPresenterDelegateProvider;

  public final Provider<BillingSession> billingSessionProvider;

  public final Provider<SessionRefreshFacade> sessionRefreshFacadeProvider;

  /**
   * The same SchedulerFacade type is also injected into BillingFragment through its inject method.
   */
  public final Provider<SchedulerFacade> schedulerFacadeProvider;

  public final Provider<StringProvider> stringProviderProvider;

  public final Provider<LanguageFacade> languageFacadeProvider;

  public final Provider<LoadingHandler> loadingHandlerProvider;

  public final Provider<Analytics> analyticsProvider;

  /**
   * Provider of the nested BillingAnalytics.Provider type, distinct from javax.inject.Provider,
   * hence the doubled name.
   */
  public final Provider<BillingAnalytics.Provider> billingAnalyticsProviderProvider;

  public final Provider<Stylu> styluProvider;

  /**
   * Logger is also a dependency of the BankBannerService and BillingInteractor factories.
   */
  public final Provider<Logger> loggerProvider;

  /**
   * ConfigManager reaches both this presenter and BillingInteractor through their factories.
   */
  public final Provider<ConfigManager> configManagerProvider;

  public final Provider<BillingContentfulDataViewModel> billingContentfulDataViewModelProvider;

  /**
   * The PreferenceFacade type also goes to BankBannerService.
   */
  public final Provider<PreferenceFacade> preferenceFacadeProvider;

  public final Provider<DelayFacade> delayFacadeProvider;

  /**
   * AppRatingFacade and AccessoriesFacade types also reach the interactor, and the rating facade
   * reaches the router too.
   */
  public final Provider<AppRatingFacade> appRatingFacadeProvider;

  public final Provider<AccessoriesFacade> accessoriesFacadeProvider;

  public final Provider<SpannableFacade> spannableFacadeProvider;

  /**
   * Unqualified Integer provider; its value is unboxed with intValue in provideInstance, so a null
   * result throws NullPointerException instead of reaching the presenter.
   */
  public final Provider<Integer> integerProvider;

  /**
   * Supplies a BankBannerService; if bound through BankBannerService_Factory without scoping, each
   * presenter receives its own service.
   */
  public final Provider<BankBannerService> bankBannerServiceProvider;

  /**
   * Stores the providers without calling any of them; creating the factory resolves nothing, and a
   * null provider only fails when get runs.
   */
  public BillingPresenter_Factory(Provider<BillingContract.View> billingContractViewProvider,
      Provider<BaseToolbarContract.View> baseToolbarContractViewProvider,
      Provider<BillingContract.Interactor> billingContractInteractorProvider,
      Provider<BillingContract.Router> billingContractRouterProvider,
      Provider<BillingContract.PresenterDelegate> billingContractPresenterDelegateProvider,
      Provider<BillingSession> billingSessionProvider,
      Provider<SessionRefreshFacade> sessionRefreshFacadeProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider,
      Provider<StringProvider> stringProviderProvider,
      Provider<LanguageFacade> languageFacadeProvider,
      Provider<LoadingHandler> loadingHandlerProvider, Provider<Analytics> analyticsProvider,
      Provider<BillingAnalytics.Provider> billingAnalyticsProviderProvider,
      Provider<Stylu> styluProvider, Provider<Logger> loggerProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<BillingContentfulDataViewModel> billingContentfulDataViewModelProvider,
      Provider<PreferenceFacade> preferenceFacadeProvider,
      Provider<DelayFacade> delayFacadeProvider,
      Provider<AppRatingFacade> appRatingFacadeProvider,
      Provider<AccessoriesFacade> accessoriesFacadeProvider,
      Provider<SpannableFacade> spannableFacadeProvider, Provider<Integer> integerProvider,
      Provider<BankBannerService> bankBannerServiceProvider) {
    this.billingContractViewProvider = billingContractViewProvider;
    this.baseToolbarContractViewProvider = baseToolbarContractViewProvider;
    this.billingContractInteractorProvider = billingContractInteractorProvider;
    this.billingContractRouterProvider = billingContractRouterProvider;
    this.billingContractPresenterDelegateProvider = billingContractPresenterDelegateProvider;
    this.billingSessionProvider = billingSessionProvider;
    this.sessionRefreshFacadeProvider = sessionRefreshFacadeProvider;
    this.schedulerFacadeProvider = schedulerFacadeProvider;
    this.stringProviderProvider = stringProviderProvider;
    this.languageFacadeProvider = languageFacadeProvider;
    this.loadingHandlerProvider = loadingHandlerProvider;
    this.analyticsProvider = analyticsProvider;
    this.billingAnalyticsProviderProvider = billingAnalyticsProviderProvider;
    this.styluProvider = styluProvider;
    this.loggerProvider = loggerProvider;
    this.configManagerProvider = configManagerProvider;
    this.billingContentfulDataViewModelProvider = billingContentfulDataViewModelProvider;
    this.preferenceFacadeProvider = preferenceFacadeProvider;
    this.delayFacadeProvider = delayFacadeProvider;
    this.appRatingFacadeProvider = appRatingFacadeProvider;
    this.accessoriesFacadeProvider = accessoriesFacadeProvider;
    this.spannableFacadeProvider = spannableFacadeProvider;
    this.integerProvider = integerProvider;
    this.bankBannerServiceProvider = bankBannerServiceProvider;
  }

  /**
   * Creates a new BillingPresenter on every call by passing all twenty-four stored providers, in
   * field order, to provideInstance.
   */
  @Override
  public BillingPresenter get() {
    return provideInstance(billingContractViewProvider, baseToolbarContractViewProvider, billingContractInteractorProvider, billingContractRouterProvider, billingContractPresenterDelegateProvider, billingSessionProvider, sessionRefreshFacadeProvider, schedulerFacadeProvider, stringProviderProvider, languageFacadeProvider, loadingHandlerProvider, analyticsProvider, billingAnalyticsProviderProvider, styluProvider, loggerProvider, configManagerProvider, billingContentfulDataViewModelProvider, preferenceFacadeProvider, delayFacadeProvider, appRatingFacadeProvider, accessoriesFacadeProvider, spannableFacadeProvider, integerProvider, bankBannerServiceProvider);
  }

  /**
   * Static creation path equivalent to the constructor; parameter order must stay aligned with the
   * fields and with provideInstance.
   */
  public static BillingPresenter_Factory create(
      Provider<BillingContract.View> billingContractViewProvider,
      Provider<BaseToolbarContract.View> baseToolbarContractViewProvider,
      Provider<BillingContract.Interactor> billingContractInteractorProvider,
      Provider<BillingContract.Router> billingContractRouterProvider,
      Provider<BillingContract.PresenterDelegate> billingContractPresenterDelegateProvider,
      Provider<BillingSession> billingSessionProvider,
      Provider<SessionRefreshFacade> sessionRefreshFacadeProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider,
      Provider<StringProvider> stringProviderProvider,
      Provider<LanguageFacade> languageFacadeProvider,
      Provider<LoadingHandler> loadingHandlerProvider, Provider<Analytics> analyticsProvider,
      Provider<BillingAnalytics.Provider> billingAnalyticsProviderProvider,
      Provider<Stylu> styluProvider, Provider<Logger> loggerProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<BillingContentfulDataViewModel> billingContentfulDataViewModelProvider,
      Provider<PreferenceFacade> preferenceFacadeProvider,
      Provider<DelayFacade> delayFacadeProvider,
      Provider<AppRatingFacade> appRatingFacadeProvider,
      Provider<AccessoriesFacade> accessoriesFacadeProvider,
      Provider<SpannableFacade> spannableFacadeProvider, Provider<Integer> integerProvider,
      Provider<BankBannerService> bankBannerServiceProvider) {
    return new BillingPresenter_Factory(billingContractViewProvider, baseToolbarContractViewProvider, billingContractInteractorProvider, billingContractRouterProvider, billingContractPresenterDelegateProvider, billingSessionProvider, sessionRefreshFacadeProvider, schedulerFacadeProvider, stringProviderProvider, languageFacadeProvider, loadingHandlerProvider, analyticsProvider, billingAnalyticsProviderProvider, styluProvider, loggerProvider, configManagerProvider, billingContentfulDataViewModelProvider, preferenceFacadeProvider, delayFacadeProvider, appRatingFacadeProvider, accessoriesFacadeProvider, spannableFacadeProvider, integerProvider, bankBannerServiceProvider);
  }

  /**
   * Resolves each provider exactly once and invokes the constructor; static, so it runs without a
   * factory instance.
   */
  public static BillingPresenter provideInstance(
      Provider<BillingContract.View> billingContractViewProvider,
      Provider<BaseToolbarContract.View> baseToolbarContractViewProvider,
      Provider<BillingContract.Interactor> billingContractInteractorProvider,
      Provider<BillingContract.Router> billingContractRouterProvider,
      Provider<BillingContract.PresenterDelegate> billingContractPresenterDelegateProvider,
      Provider<BillingSession> billingSessionProvider,
      Provider<SessionRefreshFacade> sessionRefreshFacadeProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider,
      Provider<StringProvider> stringProviderProvider,
      Provider<LanguageFacade> languageFacadeProvider,
      Provider<LoadingHandler> loadingHandlerProvider, Provider<Analytics> analyticsProvider,
      Provider<BillingAnalytics.Provider> billingAnalyticsProviderProvider,
      Provider<Stylu> styluProvider, Provider<Logger> loggerProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<BillingContentfulDataViewModel> billingContentfulDataViewModelProvider,
      Provider<PreferenceFacade> preferenceFacadeProvider,
      Provider<DelayFacade> delayFacadeProvider,
      Provider<AppRatingFacade> appRatingFacadeProvider,
      Provider<AccessoriesFacade> accessoriesFacadeProvider,
      Provider<SpannableFacade> spannableFacadeProvider, Provider<Integer> integerProvider,
      Provider<BankBannerService> bankBannerServiceProvider) {
    // Arguments are evaluated left to right, view first and bank banner service last; an exception
    // in any get aborts construction and leaves later providers untouched.
    // integerProvider.get().intValue() passes the value as a primitive int, so an Integer 3
    // arrives as 3.
    return new BillingPresenter(billingContractViewProvider.get(), baseToolbarContractViewProvider.get(), billingContractInteractorProvider.get(), billingContractRouterProvider.get(), billingContractPresenterDelegateProvider.get(), billingSessionProvider.get(), sessionRefreshFacadeProvider.get(), schedulerFacadeProvider.get(), stringProviderProvider.get(), languageFacadeProvider.get(), loadingHandlerProvider.get(), analyticsProvider.get(), billingAnalyticsProviderProvider.get(), styluProvider.get(), loggerProvider.get(), configManagerProvider.get(), billingContentfulDataViewModelProvider.get(), preferenceFacadeProvider.get(), delayFacadeProvider.get(), appRatingFacadeProvider.get(), accessoriesFacadeProvider.get(), spannableFacadeProvider.get(), integerProvider.get().intValue(), bankBannerServiceProvider.get());
  }
}
