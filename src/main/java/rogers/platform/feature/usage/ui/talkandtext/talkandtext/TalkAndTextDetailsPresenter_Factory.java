/*
 * Creates TalkAndTextDetailsPresenter objects for Dagger from fourteen providers: the
 * talk-and-text view, a toolbar view, the interactor, router, schedulers, strings, language, two
 * analytics sources, config, session, Stylu, SSO and an Integer. The constructor keeps the
 * providers unresolved, and they are resolved only when get() calls the static provideInstance.
 * provideInstance reads every provider in parameter order and passes the values positionally to
 * the presenter's constructor, unboxing the Integer to an int. Each get() returns a new presenter.
 */
package rogers.platform.feature.usage.ui.talkandtext.talkandtext;

import com.prilano.stylu.Stylu;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.analytics.Analytics;
import rogers.platform.arch.viper.BaseToolbarContract;
import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.resources.LanguageFacade;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.feature.usage.analytics.providers.UsageAnalytics;
import rogers.platform.service.AppSession;
import rogers.platform.service.akamai.manager.config.ConfigManager;
import rogers.platform.service.api.sso.SsoProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TalkAndTextDetailsPresenter_Factory implements Factory<TalkAndTextDetailsPresenter> {
  // The view, toolbar view, interactor and router reach the presenter through providers, so it
  // receives whatever instances the surrounding component binds for those contract types.
  public final Provider<TalkAndTextDetailsContract.View> viewProvider;

  public final Provider<BaseToolbarContract.View> baseToolbarViewProvider;

  public final Provider<TalkAndTextDetailsContract.Interactor> interactorProvider;

  public final Provider<TalkAndTextDetailsContract.Router> routerProvider;

  public final Provider<SchedulerFacade> schedulerFacadeProvider;

  public final Provider<StringProvider> stringProvider;

  public final Provider<LanguageFacade> languageFacadeProvider;

  public final Provider<Analytics> analyticsProvider;

  // Typed to the nested UsageAnalytics.Provider interface, so get() returns that nested type and
  // not a UsageAnalytics. It is separate from analyticsProvider, which supplies the general
  // Analytics object.
  public final Provider<UsageAnalytics.Provider> usageAnalyticsProvider;

  public final Provider<ConfigManager> configManagerProvider;

  public final Provider<AppSession> appSessionProvider;

  public final Provider<Stylu> styluProvider;

  public final Provider<SsoProvider> ssoProvider;

  // Supplies a boxed Integer that provideInstance unboxes; the binding must yield a non-null
  // value, because unboxing null throws NullPointerException inside get().
  public final Provider<Integer> iProvider;

  // Only stores the fourteen providers; no get() is called here, so constructing the factory
  // touches neither the view nor any other dependency.
  public TalkAndTextDetailsPresenter_Factory(
      Provider<TalkAndTextDetailsContract.View> viewProvider,
      Provider<BaseToolbarContract.View> baseToolbarViewProvider,
      Provider<TalkAndTextDetailsContract.Interactor> interactorProvider,
      Provider<TalkAndTextDetailsContract.Router> routerProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider, Provider<StringProvider> stringProvider,
      Provider<LanguageFacade> languageFacadeProvider, Provider<Analytics> analyticsProvider,
      Provider<UsageAnalytics.Provider> usageAnalyticsProvider,
      Provider<ConfigManager> configManagerProvider, Provider<AppSession> appSessionProvider,
      Provider<Stylu> styluProvider, Provider<SsoProvider> ssoProvider,
      Provider<Integer> iProvider) {
    this.viewProvider = viewProvider;
    this.baseToolbarViewProvider = baseToolbarViewProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.schedulerFacadeProvider = schedulerFacadeProvider;
    this.stringProvider = stringProvider;
    this.languageFacadeProvider = languageFacadeProvider;
    this.analyticsProvider = analyticsProvider;
    this.usageAnalyticsProvider = usageAnalyticsProvider;
    this.configManagerProvider = configManagerProvider;
    this.appSessionProvider = appSessionProvider;
    this.styluProvider = styluProvider;
    this.ssoProvider = ssoProvider;
    this.iProvider = iProvider;
  }

  // Each call builds a new presenter with freshly requested dependencies; sharing one presenter
  // needs scoping outside this class.
  @Override
  public TalkAndTextDetailsPresenter get() {
    return provideInstance(viewProvider, baseToolbarViewProvider, interactorProvider, routerProvider, schedulerFacadeProvider, stringProvider, languageFacadeProvider, analyticsProvider, usageAnalyticsProvider, configManagerProvider, appSessionProvider, styluProvider, ssoProvider, iProvider);
  }

  // Forwards positionally to the constructor, so any change to the parameter list has to be made
  // in both places in the same order.
  public static TalkAndTextDetailsPresenter_Factory create(
      Provider<TalkAndTextDetailsContract.View> viewProvider,
      Provider<BaseToolbarContract.View> baseToolbarViewProvider,
      Provider<TalkAndTextDetailsContract.Interactor> interactorProvider,
      Provider<TalkAndTextDetailsContract.Router> routerProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider, Provider<StringProvider> stringProvider,
      Provider<LanguageFacade> languageFacadeProvider, Provider<Analytics> analyticsProvider,
      Provider<UsageAnalytics.Provider> usageAnalyticsProvider,
      Provider<ConfigManager> configManagerProvider, Provider<AppSession> appSessionProvider,
      Provider<Stylu> styluProvider, Provider<SsoProvider> ssoProvider,
      Provider<Integer> iProvider) {
    return new TalkAndTextDetailsPresenter_Factory(viewProvider, baseToolbarViewProvider, interactorProvider, routerProvider, schedulerFacadeProvider, stringProvider, languageFacadeProvider, analyticsProvider, usageAnalyticsProvider, configManagerProvider, appSessionProvider, styluProvider, ssoProvider, iProvider);
  }

  // Static so a presenter can be built from providers without a factory object.
  public static TalkAndTextDetailsPresenter provideInstance(
      Provider<TalkAndTextDetailsContract.View> viewProvider,
      Provider<BaseToolbarContract.View> baseToolbarViewProvider,
      Provider<TalkAndTextDetailsContract.Interactor> interactorProvider,
      Provider<TalkAndTextDetailsContract.Router> routerProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider, Provider<StringProvider> stringProvider,
      Provider<LanguageFacade> languageFacadeProvider, Provider<Analytics> analyticsProvider,
      Provider<UsageAnalytics.Provider> usageAnalyticsProvider,
      Provider<ConfigManager> configManagerProvider, Provider<AppSession> appSessionProvider,
      Provider<Stylu> styluProvider, Provider<SsoProvider> ssoProvider,
      Provider<Integer> iProvider) {
    // Dependencies are requested left to right. For example, if routerProvider.get() throws, the
    // view, toolbar and interactor have already been resolved, but the remaining ten providers are
    // not called and no presenter exists. For an Integer of 3, intValue() passes the primitive 3
    // as the last constructor argument.
    return new TalkAndTextDetailsPresenter(viewProvider.get(), baseToolbarViewProvider.get(), interactorProvider.get(), routerProvider.get(), schedulerFacadeProvider.get(), stringProvider.get(), languageFacadeProvider.get(), analyticsProvider.get(), usageAnalyticsProvider.get(), configManagerProvider.get(), appSessionProvider.get(), styluProvider.get(), ssoProvider.get(), iProvider.get().intValue());
  }
}
