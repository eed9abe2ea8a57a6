/*
 * Constructs ManageDataPresenter objects by resolving sixteen providers and passing their values
 * to the presenter constructor in a fixed order. The dependencies are the view and toolbar view,
 * the interactor and router, a presenter delegate, and scheduler, string, spannable and language
 * resources. Also included are SSO, styling, two analytics sources, a logger, a config manager and
 * an integer style. create() and the constructor only store the providers, and every get()
 * resolves all of them anew and returns a new presenter.
 */
package rogers.platform.feature.topup.ui.manage.manage;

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
import rogers.platform.feature.topup.analytics.providers.TopUpAnalytics;
import rogers.platform.service.akamai.manager.config.ConfigManager;
import rogers.platform.service.api.sso.SsoProvider;

public final class ManageDataPresenter_Factory implements Factory<ManageDataPresenter> {
  @Override
  public ManageDataPresenter get() {
    // get() caches nothing, so each call builds a separate presenter with freshly resolved
    // dependencies. Sharing one presenter depends on how this factory is wrapped.
    return provideInstance(viewProvider,
                           toolbarViewProvider,
                           interactorProvider,
                           routerProvider,
                           presenterDelegateProvider,
                           schedulerProvider,
                           stringProvider,
                           spannableProvider,
                           languageProvider,
                           ssoProvider,
                           stylu,
                           analyticsProvider,
                           topUpAnalyticsProvider,
                           loggerProvider,
                           configManagerProvider,
                           styleProvider);
  }

  /**
   * This static alternative to the constructor resolves no provider. Wiring errors, such as a
   * provider that throws, only show up once get() or provideInstance runs.
   */
  public static ManageDataPresenter_Factory create(
      final Provider<ManageDataContract.View> viewProvider,
      final Provider<BaseToolbarContract.View> toolbarViewProvider,
      final Provider<ManageDataContract.Interactor> interactorProvider,
      final Provider<ManageDataContract.Router> routerProvider,
      final Provider<ManageDataContract.PresenterDelegate> presenterDelegateProvider,
      final Provider<SchedulerFacade> schedulerProvider,
      final Provider<StringProvider> stringProvider,
      final Provider<SpannableFacade> spannableProvider,
      final Provider<LanguageFacade> languageProvider, final Provider<SsoProvider> ssoProvider,
      final Provider<Stylu> stylu, final Provider<Analytics> analyticsProvider,
      final Provider<TopUpAnalytics.Provider> topUpAnalyticsProvider, final Provider<Logger> loggerProvider,
      final Provider<ConfigManager> configManagerProvider, final Provider<Integer> styleProvider) {
    return new ManageDataPresenter_Factory(viewProvider, toolbarViewProvider, interactorProvider, routerProvider, presenterDelegateProvider, schedulerProvider, stringProvider, spannableProvider, languageProvider, ssoProvider, stylu, analyticsProvider, topUpAnalyticsProvider, loggerProvider, configManagerProvider, styleProvider);
  }

  /**
   * Code that already holds the providers can call this directly without a factory instance. Each
   * call resolves all sixteen providers exactly once.
   */
  public static ManageDataPresenter provideInstance(
      final Provider<ManageDataContract.View> viewProvider,
      final Provider<BaseToolbarContract.View> toolbarViewProvider,
      final Provider<ManageDataContract.Interactor> interactorProvider,
      final Provider<ManageDataContract.Router> routerProvider,
      final Provider<ManageDataContract.PresenterDelegate> presenterDelegateProvider,
      final Provider<SchedulerFacade> schedulerProvider,
      final Provider<StringProvider> stringProvider,
      final Provider<SpannableFacade> spannableProvider,
      final Provider<LanguageFacade> languageProvider, final Provider<SsoProvider> ssoProvider,
      final Provider<Stylu> stylu, final Provider<Analytics> analyticsProvider,
      final Provider<TopUpAnalytics.Provider> topUpAnalyticsProvider, final Provider<Logger> loggerProvider,
      final Provider<ConfigManager> configManagerProvider, final Provider<Integer> styleProvider) {
    // Arguments are evaluated left to right, so the view provider is resolved first and the style
    // provider last. If any get() throws, the earlier providers have already run and no presenter
    // is created.
    return new ManageDataPresenter(viewProvider.get(), toolbarViewProvider.get(), interactorProvider.get(), routerProvider.get(), presenterDelegateProvider.get(), schedulerProvider.get(), stringProvider.get(), spannableProvider.get(), languageProvider.get(), ssoProvider.get(), stylu.get(), analyticsProvider.get(), topUpAnalyticsProvider.get(), loggerProvider.get(), configManagerProvider.get(), styleProvider.get());
  }

  /**
   * Each field holds a provider, not a value, so an unscoped provider can hand back a different
   * object on each get() call.
   */
  public final Provider<ManageDataContract.View> viewProvider;

  public final Provider<BaseToolbarContract.View> toolbarViewProvider;

  public final Provider<ManageDataContract.Interactor> interactorProvider;

  public final Provider<ManageDataContract.Router> routerProvider;

  public final Provider<ManageDataContract.PresenterDelegate> presenterDelegateProvider;

  public final Provider<SchedulerFacade> schedulerProvider;

  public final Provider<StringProvider> stringProvider;

  public final Provider<SpannableFacade> spannableProvider;

  public final Provider<LanguageFacade> languageProvider;

  public final Provider<SsoProvider> ssoProvider;

  /**
   * Although its name lacks the Provider suffix, stylu is a Provider too and is resolved on every
   * get() like the others.
   */
  public final Provider<Stylu> stylu;

  public final Provider<Analytics> analyticsProvider;

  /**
   * TopUpAnalytics.Provider is a nested type named Provider, distinct from the
   * javax.inject.Provider that wraps it here.
   */
  public final Provider<TopUpAnalytics.Provider> topUpAnalyticsProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<ConfigManager> configManagerProvider;

  /**
   * This Provider<Integer> carries no qualifier here, so it supplies a bare integer that is
   * forwarded unchanged to the presenter as its last argument.
   */
  public final Provider<Integer> styleProvider;

  /**
   * Stores the providers without resolving or null-checking them. A null provider only fails when
   * get() or provideInstance dereferences it.
   */
  public ManageDataPresenter_Factory(final Provider<ManageDataContract.View> viewProvider,
      final Provider<BaseToolbarContract.View> toolbarViewProvider,
      final Provider<ManageDataContract.Interactor> interactorProvider,
      final Provider<ManageDataContract.Router> routerProvider,
      final Provider<ManageDataContract.PresenterDelegate> presenterDelegateProvider,
      final Provider<SchedulerFacade> schedulerProvider,
      final Provider<StringProvider> stringProvider,
      final Provider<SpannableFacade> spannableProvider,
      final Provider<LanguageFacade> languageProvider, final Provider<SsoProvider> ssoProvider,
      final Provider<Stylu> stylu, final Provider<Analytics> analyticsProvider,
      final Provider<TopUpAnalytics.Provider> topUpAnalyticsProvider, final Provider<Logger> loggerProvider,
      final Provider<ConfigManager> configManagerProvider, final Provider<Integer> styleProvider) {
    this.viewProvider = viewProvider;
    this.toolbarViewProvider = toolbarViewProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.presenterDelegateProvider = presenterDelegateProvider;
    this.schedulerProvider = schedulerProvider;
    this.stringProvider = stringProvider;
    this.spannableProvider = spannableProvider;
    this.languageProvider = languageProvider;
    this.ssoProvider = ssoProvider;
    this.stylu = stylu;
    this.analyticsProvider = analyticsProvider;
    this.topUpAnalyticsProvider = topUpAnalyticsProvider;
    this.loggerProvider = loggerProvider;
    this.configManagerProvider = configManagerProvider;
    this.styleProvider = styleProvider;
  }
}
