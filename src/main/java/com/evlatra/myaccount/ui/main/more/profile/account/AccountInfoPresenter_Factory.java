/*
 * Creates AccountInfoPresenter instances from twelve providers: the account info view, interactor
 * and router, styling, strings, scheduling, single sign-on, configuration, analytics, preferences,
 * EAS endpoints and language. The constructor and create only store the providers, and get passes
 * all of them to the static provideInstance. That method resolves them and calls the presenter
 * constructor, which takes thirteen arguments because one provider fills two of them.
 */
package com.evlatra.myaccount.ui.main.more.profile.account;

import com.prilano.stylu.Stylu;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.analytics.Analytics;
import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.resources.LanguageFacade;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.utils.PreferenceFacade;
import rogers.platform.service.akamai.manager.config.ConfigManager;
import rogers.platform.service.api.eas.EasEndPoints;
import rogers.platform.service.api.sso.SsoProvider;

public final class AccountInfoPresenter_Factory implements Factory<AccountInfoPresenter> {
  public final Provider<AccountInfoContract.View> view;

  public final Provider<AccountInfoContract.Interactor> interactor;

  public final Provider<AccountInfoContract.Router> router;

  public final Provider<Stylu> stylu;

  public final Provider<StringProvider> stringProvider;

  public final Provider<SchedulerFacade> schedulerFacadeProvider;

  public final Provider<SsoProvider> ssoProvider;

  public final Provider<ConfigManager> configManagerProvider;

  /**
   * The field name mentions Omniture, but its type is Provider of Analytics, and it is the only
   * analytics source this factory passes to the presenter.
   */
  public final Provider<Analytics> omnitureProvider;

  public final Provider<PreferenceFacade> preferenceFacadeProvider;

  public final Provider<EasEndPoints> easEndPointsProvider;

  public final Provider<LanguageFacade> languageFacadeProvider;

  /**
   * The parameters follow field order, which differs from the presenter constructor's order: that
   * constructor receives analytics as its ninth and eleventh arguments, with the preference facade
   * between them.
   */
  public AccountInfoPresenter_Factory(Provider<AccountInfoContract.View> view,
      Provider<AccountInfoContract.Interactor> interactor,
      Provider<AccountInfoContract.Router> router, Provider<Stylu> stylu,
      Provider<StringProvider> stringProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider, Provider<SsoProvider> ssoProvider,
      Provider<ConfigManager> configManagerProvider, Provider<Analytics> omnitureProvider,
      Provider<PreferenceFacade> preferenceFacadeProvider,
      Provider<EasEndPoints> easEndPointsProvider, Provider<LanguageFacade> languageFacadeProvider) {
    this.view = view;
    this.interactor = interactor;
    this.router = router;
    this.stylu = stylu;
    this.stringProvider = stringProvider;
    this.schedulerFacadeProvider = schedulerFacadeProvider;
    this.ssoProvider = ssoProvider;
    this.configManagerProvider = configManagerProvider;
    this.omnitureProvider = omnitureProvider;
    this.preferenceFacadeProvider = preferenceFacadeProvider;
    this.easEndPointsProvider = easEndPointsProvider;
    this.languageFacadeProvider = languageFacadeProvider;
  }

  @Override
  public AccountInfoPresenter get() {
    // Each call builds a new presenter; nothing is cached, so every get resolves all twelve
    // providers again.
    return provideInstance(view, interactor, router, stylu, stringProvider, schedulerFacadeProvider, ssoProvider, configManagerProvider, omnitureProvider, preferenceFacadeProvider, easEndPointsProvider, languageFacadeProvider);
  }

  public static AccountInfoPresenter_Factory create(Provider<AccountInfoContract.View> view,
      Provider<AccountInfoContract.Interactor> interactor,
      Provider<AccountInfoContract.Router> router, Provider<Stylu> stylu,
      Provider<StringProvider> stringProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider, Provider<SsoProvider> ssoProvider,
      Provider<ConfigManager> configManagerProvider, Provider<Analytics> omnitureProvider,
      Provider<PreferenceFacade> preferenceFacadeProvider,
      Provider<EasEndPoints> easEndPointsProvider, Provider<LanguageFacade> languageFacadeProvider) {
    return new AccountInfoPresenter_Factory(view, interactor, router, stylu, stringProvider, schedulerFacadeProvider, ssoProvider, configManagerProvider, omnitureProvider, preferenceFacadeProvider, easEndPointsProvider, languageFacadeProvider);
  }

  // The presenter takes the analytics instance in two argument positions.
  public static AccountInfoPresenter provideInstance(
      Provider<AccountInfoContract.View> viewProvider,
      Provider<AccountInfoContract.Interactor> interactorProvider,
      Provider<AccountInfoContract.Router> routerProvider, Provider<Stylu> stylu,
      Provider<StringProvider> stringProviderProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider, Provider<SsoProvider> ssoProviderProvider,
      Provider<ConfigManager> configManagerProvider, Provider<Analytics> omnitureProvider,
      Provider<PreferenceFacade> preferenceFacadeProvider,
      Provider<EasEndPoints> easEndPointsProvider, Provider<LanguageFacade> languageFacadeProvider) {
    // omnitureProvider.get() runs twice, for the ninth and eleventh arguments, so both slots hold
    // the same object only if that provider returns a shared instance; an unscoped provider would
    // give two separate Analytics objects. Arguments are evaluated left to right, so a throwing
    // provider stops the rest.
    return new AccountInfoPresenter(viewProvider.get(), interactorProvider.get(), routerProvider.get(), stylu.get(), stringProviderProvider.get(), schedulerFacadeProvider.get(), ssoProviderProvider.get(), configManagerProvider.get(), omnitureProvider.get(), preferenceFacadeProvider.get(), omnitureProvider.get(), easEndPointsProvider.get(), languageFacadeProvider.get());
  }
}
