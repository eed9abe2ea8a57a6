/*
 * Assembles a TopUpsPresenter from fourteen providers. They cover its view, toolbar view,
 * interactor and router, plus scheduler, string, spannable and language helpers. The rest are two
 * analytics objects, a Stylu instance, a resource id, the AddDataType and an SsoProvider. The
 * factory keeps the providers unresolved until get hands them to the static provideInstance.
 * provideInstance calls each provider once and passes the results by position to the presenter
 * constructor, so every get yields a new presenter.
 */
package rogers.platform.feature.topup.ui.add.topups;

import com.prilano.stylu.Stylu;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.analytics.Analytics;
import rogers.platform.arch.viper.BaseToolbarContract;
import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.resources.LanguageFacade;
import rogers.platform.common.resources.SpannableFacade;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.feature.topup.analytics.providers.TopUpAnalytics;
import rogers.platform.feature.topup.ui.add.AddDataType;
import rogers.platform.service.api.sso.SsoProvider;

public final class TopUpsPresenter_Factory implements Factory<TopUpsPresenter> {
  public final Provider<TopUpsContract.View> viewProvider;

  public final Provider<BaseToolbarContract.View> toolbarViewProvider;

  /**
   * Typed by the contract interface, so the presenter receives whatever TopUpsContract.Interactor
   * binding the graph supplies, not a concrete class.
   */
  public final Provider<TopUpsContract.Interactor> interactorProvider;

  public final Provider<TopUpsContract.Router> routerProvider;

  public final Provider<SchedulerFacade> schedulerFacadeProvider;

  /**
   * Wraps a StringProvider; get must be called to reach the object the presenter actually uses.
   */
  public final Provider<StringProvider> stringProvider;

  public final Provider<SpannableFacade> spannableFacadeProvider;

  public final Provider<LanguageFacade> languageFacadeProvider;

  /**
   * The general Analytics object and the TopUpAnalytics.Provider are separate dependencies, each
   * resolved by its own get in provideInstance.
   */
  public final Provider<Analytics> analyticsProvider;

  public final Provider<TopUpAnalytics.Provider> topUpAnalyticsProvider;

  public final Provider<Stylu> styluProvider;

  /**
   * Boxed Integer, unboxed with intValue in provideInstance. A null value there throws
   * NullPointerException before the presenter is built.
   */
  public final Provider<Integer> resIdProvider;

  /**
   * TopUpsInteractor_Factory also requests AddDataType. Presenter and interactor get the same
   * instance only if that binding returns one shared value.
   */
  public final Provider<AddDataType> addDataTypeProvider;

  /**
   * TopUpsInteractor_Factory requests SsoProvider too, so presenter and interactor each receive
   * whatever that binding returns.
   */
  public final Provider<SsoProvider> ssoProvider;

  public TopUpsPresenter_Factory(Provider<TopUpsContract.View> viewProvider,
      Provider<BaseToolbarContract.View> toolbarViewProvider,
      Provider<TopUpsContract.Interactor> interactorProvider,
      Provider<TopUpsContract.Router> routerProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider,
      Provider<StringProvider> stringProvider,
      Provider<SpannableFacade> spannableFacadeProvider,
      Provider<LanguageFacade> languageFacadeProvider, Provider<Analytics> analyticsProvider,
      Provider<TopUpAnalytics.Provider> topUpAnalyticsProvider, Provider<Stylu> styluProvider,
      Provider<Integer> resIdProvider, Provider<AddDataType> addDataTypeProvider,
      Provider<SsoProvider> ssoProvider) {
    this.viewProvider = viewProvider;
    this.toolbarViewProvider = toolbarViewProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.schedulerFacadeProvider = schedulerFacadeProvider;
    this.stringProvider = stringProvider;
    this.spannableFacadeProvider = spannableFacadeProvider;
    this.languageFacadeProvider = languageFacadeProvider;
    this.analyticsProvider = analyticsProvider;
    this.topUpAnalyticsProvider = topUpAnalyticsProvider;
    this.styluProvider = styluProvider;
    this.resIdProvider = resIdProvider;
    this.addDataTypeProvider = addDataTypeProvider;
    this.ssoProvider = ssoProvider;
  }

  /**
   * Delegates so that construction lives in one static method that also works without a factory
   * instance.
   */
  @Override
  public TopUpsPresenter get() {
    return provideInstance(viewProvider, toolbarViewProvider, interactorProvider, routerProvider, schedulerFacadeProvider, stringProvider, spannableFacadeProvider, languageFacadeProvider, analyticsProvider, topUpAnalyticsProvider, styluProvider, resIdProvider, addDataTypeProvider, ssoProvider);
  }

  /**
   * Only stores the fourteen providers; nothing is resolved until get or provideInstance runs.
   */
  public static TopUpsPresenter_Factory create(Provider<TopUpsContract.View> viewProvider,
      Provider<BaseToolbarContract.View> toolbarViewProvider,
      Provider<TopUpsContract.Interactor> interactorProvider,
      Provider<TopUpsContract.Router> routerProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider,
      Provider<StringProvider> stringProvider,
      Provider<SpannableFacade> spannableFacadeProvider,
      Provider<LanguageFacade> languageFacadeProvider, Provider<Analytics> analyticsProvider,
      Provider<TopUpAnalytics.Provider> topUpAnalyticsProvider, Provider<Stylu> styluProvider,
      Provider<Integer> resIdProvider, Provider<AddDataType> addDataTypeProvider,
      Provider<SsoProvider> ssoProvider) {
    return new TopUpsPresenter_Factory(viewProvider, toolbarViewProvider, interactorProvider, routerProvider, schedulerFacadeProvider, stringProvider, spannableFacadeProvider, languageFacadeProvider, analyticsProvider, topUpAnalyticsProvider, styluProvider, resIdProvider, addDataTypeProvider, ssoProvider);
  }

  public static TopUpsPresenter provideInstance(Provider<TopUpsContract.View> viewProvider,
      Provider<BaseToolbarContract.View> toolbarViewProvider,
      Provider<TopUpsContract.Interactor> interactorProvider,
      Provider<TopUpsContract.Router> routerProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider,
      Provider<StringProvider> stringProvider,
      Provider<SpannableFacade> spannableFacadeProvider,
      Provider<LanguageFacade> languageFacadeProvider, Provider<Analytics> analyticsProvider,
      Provider<TopUpAnalytics.Provider> topUpAnalyticsProvider, Provider<Stylu> styluProvider,
      Provider<Integer> resIdProvider, Provider<AddDataType> addDataTypeProvider,
      Provider<SsoProvider> ssoProvider) {
    // The fourteen arguments are positional, so their order must match the TopUpsPresenter
    // constructor. For example, a resIdProvider returning Integer 7 becomes the int 7 passed
    // twelfth, between the Stylu instance and the AddDataType. A provider that throws stops
    // construction partway, after the earlier providers have already been called.
    return new TopUpsPresenter(viewProvider.get(), toolbarViewProvider.get(), interactorProvider.get(), routerProvider.get(), schedulerFacadeProvider.get(), stringProvider.get(), spannableFacadeProvider.get(), languageFacadeProvider.get(), analyticsProvider.get(), topUpAnalyticsProvider.get(), styluProvider.get(), resIdProvider.get().intValue(), addDataTypeProvider.get(), ssoProvider.get());
  }
}
