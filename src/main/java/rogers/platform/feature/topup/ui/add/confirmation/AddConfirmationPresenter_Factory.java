/*
 * Creates AddConfirmationPresenter objects from fourteen providers covering the view and toolbar
 * view, interactor, router, scheduling, styling, strings, language, analytics, data type, source
 * and code values, among others. The constructor and create only keep the providers. get hands
 * them to the static provideInstance, which asks every provider for a value and passes the results
 * positionally to the presenter constructor. Nothing is cached, so each get resolves all fourteen
 * providers again and returns a separate presenter.
 */
package rogers.platform.feature.topup.ui.add.confirmation;

import com.prilano.stylu.Stylu;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.analytics.Analytics;
import rogers.platform.arch.viper.BaseToolbarContract;
import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.resources.LanguageFacade;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.feature.topup.analytics.providers.TopUpAnalytics;
import rogers.platform.feature.topup.ui.add.AddDataType;
import rogers.platform.service.api.sso.SsoProvider;

public final class AddConfirmationPresenter_Factory implements Factory<AddConfirmationPresenter> {
  public final Provider<AddConfirmationContract.View> viewProvider;

  /**
   * Kept separate from viewProvider because the presenter receives both a screen-specific view and
   * a BaseToolbarContract view. Whether these are the same object or different ones depends on how
   * the providers are bound.
   */
  public final Provider<BaseToolbarContract.View> toolbarViewProvider;

  public final Provider<AddConfirmationContract.Interactor> interactorProvider;

  public final Provider<AddConfirmationContract.Router> routerProvider;

  public final Provider<SchedulerFacade> schedulerFacadeProvider;

  public final Provider<Stylu> styluProvider;

  public final Provider<StringProvider> stringsProvider;

  public final Provider<LanguageFacade> languageFacadeProvider;

  public final Provider<SsoProvider> ssoServiceProvider;

  public final Provider<Analytics> analyticsProvider;

  public final Provider<TopUpAnalytics.Provider> topUpAnalyticsProvider;

  public final Provider<AddDataType> typeProvider;

  public final Provider<Integer> sourceProvider;

  /**
   * This is the only String provider in this factory. Unlike the interactor factory, it carries no
   * risk of two same-typed string providers being swapped.
   */
  public final Provider<String> ussdCodeProvider;

  /**
   * Stores the fourteen providers without calling any of them, so dependencies are resolved
   * lazily, once per get.
   */
  public AddConfirmationPresenter_Factory(Provider<AddConfirmationContract.View> viewProvider,
      Provider<BaseToolbarContract.View> toolbarViewProvider,
      Provider<AddConfirmationContract.Interactor> interactorProvider,
      Provider<AddConfirmationContract.Router> routerProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider, Provider<Stylu> styluProvider,
      Provider<StringProvider> stringsProvider, Provider<LanguageFacade> languageFacadeProvider,
      Provider<SsoProvider> ssoServiceProvider, Provider<Analytics> analyticsProvider,
      Provider<TopUpAnalytics.Provider> topUpAnalyticsProvider, Provider<AddDataType> typeProvider,
      Provider<Integer> sourceProvider, Provider<String> ussdCodeProvider) {
    this.viewProvider = viewProvider;
    this.toolbarViewProvider = toolbarViewProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.schedulerFacadeProvider = schedulerFacadeProvider;
    this.styluProvider = styluProvider;
    this.stringsProvider = stringsProvider;
    this.languageFacadeProvider = languageFacadeProvider;
    this.ssoServiceProvider = ssoServiceProvider;
    this.analyticsProvider = analyticsProvider;
    this.topUpAnalyticsProvider = topUpAnalyticsProvider;
    this.typeProvider = typeProvider;
    this.sourceProvider = sourceProvider;
    this.ussdCodeProvider = ussdCodeProvider;
  }

  @Override
  public AddConfirmationPresenter get() {
    // Delegates to provideInstance with the stored providers in declaration order. No instance is
    // remembered, so repeated get calls produce distinct presenters.
    return provideInstance(viewProvider, toolbarViewProvider, interactorProvider, routerProvider, schedulerFacadeProvider, styluProvider, stringsProvider, languageFacadeProvider, ssoServiceProvider, analyticsProvider, topUpAnalyticsProvider, typeProvider, sourceProvider, ussdCodeProvider);
  }

  /**
   * Takes the same arguments as the constructor in the same order and returns a newly allocated
   * factory on each call.
   */
  public static AddConfirmationPresenter_Factory create(
      Provider<AddConfirmationContract.View> viewProvider,
      Provider<BaseToolbarContract.View> toolbarViewProvider,
      Provider<AddConfirmationContract.Interactor> interactorProvider,
      Provider<AddConfirmationContract.Router> routerProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider, Provider<Stylu> styluProvider,
      Provider<StringProvider> stringsProvider, Provider<LanguageFacade> languageFacadeProvider,
      Provider<SsoProvider> ssoServiceProvider, Provider<Analytics> analyticsProvider,
      Provider<TopUpAnalytics.Provider> topUpAnalyticsProvider, Provider<AddDataType> typeProvider,
      Provider<Integer> sourceProvider, Provider<String> ussdCodeProvider) {
    return new AddConfirmationPresenter_Factory(viewProvider, toolbarViewProvider, interactorProvider, routerProvider, schedulerFacadeProvider, styluProvider, stringsProvider, languageFacadeProvider, ssoServiceProvider, analyticsProvider, topUpAnalyticsProvider, typeProvider, sourceProvider, ussdCodeProvider);
  }

  /**
   * Static entry point that needs no factory object. Callers must supply all fourteen providers; a
   * null provider fails with NullPointerException when its get is reached.
   */
  public static AddConfirmationPresenter provideInstance(
      Provider<AddConfirmationContract.View> viewProvider,
      Provider<BaseToolbarContract.View> toolbarViewProvider,
      Provider<AddConfirmationContract.Interactor> interactorProvider,
      Provider<AddConfirmationContract.Router> routerProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider, Provider<Stylu> styluProvider,
      Provider<StringProvider> stringsProvider, Provider<LanguageFacade> languageFacadeProvider,
      Provider<SsoProvider> ssoServiceProvider, Provider<Analytics> analyticsProvider,
      Provider<TopUpAnalytics.Provider> topUpAnalyticsProvider, Provider<AddDataType> typeProvider,
      Provider<Integer> sourceProvider, Provider<String> ussdCodeProvider) {
    // Each provider is called exactly once, left to right from viewProvider to ussdCodeProvider,
    // matching the presenter constructor's parameter order. An exception from any provider stops
    // construction before the later ones run.
    return new AddConfirmationPresenter(viewProvider.get(), toolbarViewProvider.get(), interactorProvider.get(), routerProvider.get(), schedulerFacadeProvider.get(), styluProvider.get(), stringsProvider.get(), languageFacadeProvider.get(), ssoServiceProvider.get(), analyticsProvider.get(), topUpAnalyticsProvider.get(), typeProvider.get(), sourceProvider.get(), ussdCodeProvider.get());
  }
}
