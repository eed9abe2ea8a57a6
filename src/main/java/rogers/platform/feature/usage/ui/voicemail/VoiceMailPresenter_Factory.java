/*
 * Assembles a VoiceMailPresenter through the Dagger Factory interface from thirteen providers.
 * They cover the voicemail view, toolbar view, interactor and router, plus scheduling, strings,
 * loading state, language, configuration, styling, analytics and a style integer. The constructor
 * only stores the providers. get hands them all to the static provideInstance, which resolves each
 * one once, left to right, and passes the values straight to the presenter's constructor. Every
 * get therefore builds a new presenter, and create offers the same setup as a static call.
 */
package rogers.platform.feature.usage.ui.voicemail;

import com.prilano.stylu.Stylu;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.analytics.Analytics;
import rogers.platform.arch.viper.BaseToolbarContract;
import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.resources.LanguageFacade;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.utils.LoadingHandler;
import rogers.platform.feature.usage.analytics.providers.UsageAnalytics;
import rogers.platform.service.akamai.manager.config.ConfigManager;

public final class VoiceMailPresenter_Factory implements Factory<VoiceMailPresenter> {
  /**
   * Contract view that the presenter receives first; like every provider here, it is resolved
   * again on each get.
   */
  public final Provider<VoiceMailContract.View> viewProvider;

  /**
   * Toolbar view, passed second and kept separate from the voicemail view.
   */
  public final Provider<BaseToolbarContract.View> toolbarViewProvider;

  public final Provider<VoiceMailContract.Interactor> interactorProvider;

  public final Provider<VoiceMailContract.Router> routerProvider;

  public final Provider<SchedulerFacade> schedulerProvider;

  public final Provider<StringProvider> stringProvider;

  public final Provider<LoadingHandler> loadingHandlerProvider;

  public final Provider<LanguageFacade> languageFacadeProvider;

  public final Provider<ConfigManager> configManagerProvider;

  public final Provider<Stylu> styluProvider;

  public final Provider<Analytics> analyticsProvider;

  /**
   * Usage analytics provider, kept apart from the general analytics provider above and passed
   * second to last.
   */
  public final Provider<UsageAnalytics.Provider> usageAnalyticsProvider;

  /**
   * Supplies the Integer passed as the last presenter argument; its value comes from wherever this
   * provider is bound.
   */
  public final Provider<Integer> styleProvider;

  /**
   * Adding or removing a dependency means changing the fields, this constructor, create and
   * provideInstance together, all in the same positional order.
   */
  public VoiceMailPresenter_Factory(Provider<VoiceMailContract.View> viewProvider,
      Provider<BaseToolbarContract.View> toolbarViewProvider,
      Provider<VoiceMailContract.Interactor> interactorProvider,
      Provider<VoiceMailContract.Router> routerProvider,
      Provider<SchedulerFacade> schedulerProvider, Provider<StringProvider> stringProvider,
      Provider<LoadingHandler> loadingHandlerProvider,
      Provider<LanguageFacade> languageFacadeProvider,
      Provider<ConfigManager> configManagerProvider, Provider<Stylu> styluProvider,
      Provider<Analytics> analyticsProvider, Provider<UsageAnalytics.Provider> usageAnalyticsProvider,
      Provider<Integer> styleProvider) {
    this.viewProvider = viewProvider;
    this.toolbarViewProvider = toolbarViewProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.schedulerProvider = schedulerProvider;
    this.stringProvider = stringProvider;
    this.loadingHandlerProvider = loadingHandlerProvider;
    this.languageFacadeProvider = languageFacadeProvider;
    this.configManagerProvider = configManagerProvider;
    this.styluProvider = styluProvider;
    this.analyticsProvider = analyticsProvider;
    this.usageAnalyticsProvider = usageAnalyticsProvider;
    this.styleProvider = styleProvider;
  }

  @Override
  public VoiceMailPresenter get() {
    // Reads the fields in declaration order, which matches provideInstance's parameters.
    return provideInstance(viewProvider, toolbarViewProvider, interactorProvider, routerProvider, schedulerProvider, stringProvider, loadingHandlerProvider, languageFacadeProvider, configManagerProvider, styluProvider, analyticsProvider, usageAnalyticsProvider, styleProvider);
  }

  public static VoiceMailPresenter_Factory create(Provider<VoiceMailContract.View> viewProvider,
      Provider<BaseToolbarContract.View> toolbarViewProvider,
      Provider<VoiceMailContract.Interactor> interactorProvider,
      Provider<VoiceMailContract.Router> routerProvider,
      Provider<SchedulerFacade> schedulerProvider, Provider<StringProvider> stringProvider,
      Provider<LoadingHandler> loadingHandlerProvider,
      Provider<LanguageFacade> languageFacadeProvider,
      Provider<ConfigManager> configManagerProvider, Provider<Stylu> styluProvider,
      Provider<Analytics> analyticsProvider, Provider<UsageAnalytics.Provider> usageAnalyticsProvider,
      Provider<Integer> styleProvider) {
    // Same thirteen providers, in the same order as the constructor.
    return new VoiceMailPresenter_Factory(viewProvider, toolbarViewProvider, interactorProvider, routerProvider, schedulerProvider, stringProvider, loadingHandlerProvider, languageFacadeProvider, configManagerProvider, styluProvider, analyticsProvider, usageAnalyticsProvider, styleProvider);
  }

  public static VoiceMailPresenter provideInstance(Provider<VoiceMailContract.View> viewProvider,
      Provider<BaseToolbarContract.View> toolbarViewProvider,
      Provider<VoiceMailContract.Interactor> interactorProvider,
      Provider<VoiceMailContract.Router> routerProvider,
      Provider<SchedulerFacade> schedulerProvider, Provider<StringProvider> stringProvider,
      Provider<LoadingHandler> loadingHandlerProvider,
      Provider<LanguageFacade> languageFacadeProvider,
      Provider<ConfigManager> configManagerProvider, Provider<Stylu> styluProvider,
      Provider<Analytics> analyticsProvider, Provider<UsageAnalytics.Provider> usageAnalyticsProvider,
      Provider<Integer> styleProvider) {
    // The argument order must match VoiceMailPresenter's constructor. The providers are called
    // left to right, so the view is resolved before the toolbar view and the style value comes
    // last.
    return new VoiceMailPresenter(viewProvider.get(), toolbarViewProvider.get(), interactorProvider.get(), routerProvider.get(), schedulerProvider.get(), stringProvider.get(), loadingHandlerProvider.get(), languageFacadeProvider.get(), configManagerProvider.get(), styluProvider.get(), analyticsProvider.get(), usageAnalyticsProvider.get(), styleProvider.get());
  }
}
