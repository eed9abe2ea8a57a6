/*
 * Creates PhonePresenter instances for a Dagger graph from twenty-two providers. They cover the
 * view, interactor, router, scheduling, text, spannable and language resources, config and feature
 * managers, the presenter delegate, Stylu styling, analytics, logging, trademarks, SSO, the usage
 * and app sessions, SIM data, loading state and preferences. The constructor only stores the
 * providers. get() forwards them to the static provideInstance, which calls each provider's get()
 * once and passes the results by position to the PhonePresenter constructor. Every call builds a
 * new presenter.
 */
package rogers.platform.feature.usage.ui.phone;

import com.prilano.stylu.Stylu;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.analytics.Analytics;
import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.resources.LanguageFacade;
import rogers.platform.common.resources.SpannableFacade;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.resources.TrademarkFacade;
import rogers.platform.common.utils.LoadingHandler;
import rogers.platform.common.utils.Logger;
import rogers.platform.common.utils.PreferenceFacade;
import rogers.platform.feature.esim.ui.screens.manage_sim.provider.SimProvider;
import rogers.platform.feature.usage.UsageSession;
import rogers.platform.feature.usage.analytics.providers.UsageAnalytics;
import rogers.platform.service.AppSession;
import rogers.platform.service.akamai.manager.config.ConfigManager;
import rogers.platform.service.akamai.manager.features.FeaturesManager;
import rogers.platform.service.api.sso.SsoProvider;

public final class PhonePresenter_Factory implements Factory<PhonePresenter> {
  /**
   * Every field holds a javax Provider, not a resolved value. A dependency is looked up only when
   * a presenter is built.
   */
  public final Provider<PhoneContract.View> viewProvider;

  public final Provider<PhoneContract.Interactor> interactorProvider;

  public final Provider<PhoneContract.Router> routerProvider;

  public final Provider<SchedulerFacade> schedulerProvider;

  /**
   * Despite the name, this field is a Provider that yields a StringProvider. The same naming
   * applies to ssoProvider and simProvider, whose get() returns an SsoProvider and a SimProvider.
   */
  public final Provider<StringProvider> stringProvider;

  public final Provider<SpannableFacade> spannableProvider;

  public final Provider<LanguageFacade> languageProvider;

  public final Provider<ConfigManager> configManagerProvider;

  public final Provider<FeaturesManager> featuresManagerProvider;

  public final Provider<PhoneContract.PresenterDelegate> presenterDelegateProvider;

  public final Provider<Stylu> styluProvider;

  public final Provider<Analytics> analyticsProvider;

  /**
   * UsageAnalytics.Provider is a nested type that shares its simple name with
   * javax.inject.Provider. This field is a javax Provider whose value is a
   * UsageAnalytics.Provider.
   */
  public final Provider<UsageAnalytics.Provider> usageAnalyticsProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<TrademarkFacade> trademarkProvider;

  public final Provider<SsoProvider> ssoProvider;

  public final Provider<UsageSession> usageSessionProvider;

  /**
   * Stored from the constructor parameter styleProvider. Although the name has no Provider suffix,
   * it holds a Provider<Integer> that is unboxed to an int style in provideInstance.
   */
  public final Provider<Integer> style;

  public final Provider<SimProvider> simProvider;

  public final Provider<LoadingHandler> loadingHandlerProvider;

  public final Provider<PreferenceFacade> preferenceProvider;

  public final Provider<AppSession> appSessionProvider;

  /**
   * The constructor calls no provider, so creating the factory resolves nothing. Dependencies are
   * requested only when get() runs.
   */
  public PhonePresenter_Factory(Provider<PhoneContract.View> viewProvider,
      Provider<PhoneContract.Interactor> interactorProvider, Provider<PhoneContract.Router> routerProvider,
      Provider<SchedulerFacade> schedulerProvider, Provider<StringProvider> stringProvider,
      Provider<SpannableFacade> spannableProvider, Provider<LanguageFacade> languageProvider,
      Provider<ConfigManager> configManagerProvider, Provider<FeaturesManager> featuresManagerProvider,
      Provider<PhoneContract.PresenterDelegate> presenterDelegateProvider, Provider<Stylu> styluProvider,
      Provider<Analytics> analyticsProvider, Provider<UsageAnalytics.Provider> usageAnalyticsProvider,
      Provider<Logger> loggerProvider, Provider<TrademarkFacade> trademarkProvider,
      Provider<SsoProvider> ssoProvider, Provider<UsageSession> usageSessionProvider,
      Provider<Integer> styleProvider, Provider<SimProvider> simProvider,
      Provider<LoadingHandler> loadingHandlerProvider, Provider<PreferenceFacade> preferenceProvider,
      Provider<AppSession> appSessionProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.schedulerProvider = schedulerProvider;
    this.stringProvider = stringProvider;
    this.spannableProvider = spannableProvider;
    this.languageProvider = languageProvider;
    this.configManagerProvider = configManagerProvider;
    this.featuresManagerProvider = featuresManagerProvider;
    this.presenterDelegateProvider = presenterDelegateProvider;
    this.styluProvider = styluProvider;
    this.analyticsProvider = analyticsProvider;
    this.usageAnalyticsProvider = usageAnalyticsProvider;
    this.loggerProvider = loggerProvider;
    this.trademarkProvider = trademarkProvider;
    this.ssoProvider = ssoProvider;
    this.usageSessionProvider = usageSessionProvider;
    // The one field whose name differs from its parameter: styleProvider is kept as style. That
    // field is what get() passes in the style position.
    this.style = styleProvider;
    this.simProvider = simProvider;
    this.loadingHandlerProvider = loadingHandlerProvider;
    this.preferenceProvider = preferenceProvider;
    this.appSessionProvider = appSessionProvider;
  }

  @Override
  public PhonePresenter get() {
    // Passes the providers in the same order provideInstance declares them. Because many of them
    // share the Provider type, the order of arguments of equal type must be kept when editing.
    return provideInstance(viewProvider, interactorProvider, routerProvider, schedulerProvider, stringProvider, spannableProvider, languageProvider, configManagerProvider, featuresManagerProvider, presenterDelegateProvider, styluProvider, analyticsProvider, usageAnalyticsProvider, loggerProvider, trademarkProvider, ssoProvider, usageSessionProvider, style, simProvider, loadingHandlerProvider, preferenceProvider, appSessionProvider);
  }

  public static PhonePresenter_Factory create(Provider<PhoneContract.View> viewProvider,
      Provider<PhoneContract.Interactor> interactorProvider, Provider<PhoneContract.Router> routerProvider,
      Provider<SchedulerFacade> schedulerProvider, Provider<StringProvider> stringProvider,
      Provider<SpannableFacade> spannableProvider, Provider<LanguageFacade> languageProvider,
      Provider<ConfigManager> configManagerProvider, Provider<FeaturesManager> featuresManagerProvider,
      Provider<PhoneContract.PresenterDelegate> presenterDelegateProvider, Provider<Stylu> styluProvider,
      Provider<Analytics> analyticsProvider, Provider<UsageAnalytics.Provider> usageAnalyticsProvider,
      Provider<Logger> loggerProvider, Provider<TrademarkFacade> trademarkProvider,
      Provider<SsoProvider> ssoProvider, Provider<UsageSession> usageSessionProvider,
      Provider<Integer> styleProvider, Provider<SimProvider> simProvider,
      Provider<LoadingHandler> loadingHandlerProvider, Provider<PreferenceFacade> preferenceProvider,
      Provider<AppSession> appSessionProvider) {
    // Builds a new factory and resolves nothing. The caller decides whether the factory's output
    // is cached.
    return new PhonePresenter_Factory(viewProvider, interactorProvider, routerProvider, schedulerProvider, stringProvider, spannableProvider, languageProvider, configManagerProvider, featuresManagerProvider, presenterDelegateProvider, styluProvider, analyticsProvider, usageAnalyticsProvider, loggerProvider, trademarkProvider, ssoProvider, usageSessionProvider, styleProvider, simProvider, loadingHandlerProvider, preferenceProvider, appSessionProvider);
  }

  /**
   * Static form of get(). A caller that holds the providers can build a presenter without creating
   * a factory.
   */
  public static PhonePresenter provideInstance(Provider<PhoneContract.View> viewProvider,
      Provider<PhoneContract.Interactor> interactorProvider, Provider<PhoneContract.Router> routerProvider,
      Provider<SchedulerFacade> schedulerProvider, Provider<StringProvider> stringProvider,
      Provider<SpannableFacade> spannableProvider, Provider<LanguageFacade> languageProvider,
      Provider<ConfigManager> configManagerProvider, Provider<FeaturesManager> featuresManagerProvider,
      Provider<PhoneContract.PresenterDelegate> presenterDelegateProvider, Provider<Stylu> styluProvider,
      Provider<Analytics> analyticsProvider, Provider<UsageAnalytics.Provider> usageAnalyticsProvider,
      Provider<Logger> loggerProvider, Provider<TrademarkFacade> trademarkProvider,
      Provider<SsoProvider> ssoProvider, Provider<UsageSession> usageSessionProvider,
      Provider<Integer> styleProvider, Provider<SimProvider> simProvider,
      Provider<LoadingHandler> loadingHandlerProvider, Provider<PreferenceFacade> preferenceProvider,
      Provider<AppSession> appSessionProvider) {
    // Providers are called left to right, from viewProvider to appSessionProvider, and a provider
    // that throws stops the rest. intValue() turns the Integer style into the int the constructor
    // takes, and it throws a NullPointerException if styleProvider returns null.
    return new PhonePresenter(viewProvider.get(), interactorProvider.get(), routerProvider.get(), schedulerProvider.get(), stringProvider.get(), spannableProvider.get(), languageProvider.get(), configManagerProvider.get(), featuresManagerProvider.get(), presenterDelegateProvider.get(), styluProvider.get(), analyticsProvider.get(), usageAnalyticsProvider.get(), loggerProvider.get(), trademarkProvider.get(), ssoProvider.get(), usageSessionProvider.get(), styleProvider.get().intValue(), simProvider.get(), loadingHandlerProvider.get(), preferenceProvider.get(), appSessionProvider.get());
  }
}
