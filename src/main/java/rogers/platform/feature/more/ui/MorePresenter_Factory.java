/*
 * Builds MorePresenter objects from fourteen providers. get forwards to provideInstance, which
 * takes one value from each provider and passes them in a fixed order to the MorePresenter
 * constructor, using new on every call. The presenter is where the MoreContract view, interactor
 * and router meet. Alongside them it receives the toolbar view, the Stylu styling object, strings,
 * both configuration types, analytics, demo mode, scheduling and the presenter delegate. The
 * fragment style arrives as an Integer, the same type that ProvideFragmentStyleFactory produces.
 */
package rogers.platform.feature.more.ui;

import com.prilano.stylu.Stylu;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.analytics.Analytics;
import rogers.platform.arch.viper.BaseToolbarContract;
import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.utils.DemoModeFacade;
import rogers.platform.feature.more.analytics.providers.MoreAnalytics;
import rogers.platform.service.akamai.manager.config.ConfigEasFacade;
import rogers.platform.service.akamai.manager.config.ConfigManager;

public final class MorePresenter_Factory implements Factory<MorePresenter> {
  /**
   * viewProvider and toolbarViewProvider both supply views, but of different contract types, so a
   * swap between them would not compile. The interactor and router are requested as MoreContract
   * types rather than as MoreInteractor or MoreRouter.
   */
  public final Provider<MoreContract.View> viewProvider;

  public final Provider<BaseToolbarContract.View> toolbarViewProvider;

  public final Provider<MoreContract.Interactor> interactorProvider;

  public final Provider<MoreContract.Router> routerProvider;

  public final Provider<Stylu> styluProvider;

  /**
   * Holds a Provider<StringProvider>, so get yields the StringProvider object that the presenter
   * receives.
   */
  public final Provider<StringProvider> stringProvider;

  public final Provider<ConfigManager> configManagerProvider;

  public final Provider<Analytics> analyticsProvider;

  public final Provider<DemoModeFacade> demoModeFacadeProvider;

  public final Provider<SchedulerFacade> schedulerFacadeProvider;

  /**
   * Typed as MoreAnalytics.Provider, which is a nested type of MoreAnalytics and is distinct from
   * the javax.inject Provider that wraps it.
   */
  public final Provider<MoreAnalytics.Provider> moreAnalyticsProvider;

  public final Provider<MoreContract.PresenterDelegate> presenterDelegateProvider;

  public final Provider<ConfigEasFacade> configEasFacadeProvider;

  /**
   * Carries the style as a boxed Integer. A source such as ProvideFragmentStyleFactory boxes an
   * int, so values it supplies are never null.
   */
  public final Provider<Integer> fragmentStyleProvider;

  public MorePresenter_Factory(Provider<MoreContract.View> viewProvider,
      Provider<BaseToolbarContract.View> toolbarViewProvider,
      Provider<MoreContract.Interactor> interactorProvider,
      Provider<MoreContract.Router> routerProvider, Provider<Stylu> styluProvider,
      Provider<StringProvider> stringProvider, Provider<ConfigManager> configManagerProvider,
      Provider<Analytics> analyticsProvider, Provider<DemoModeFacade> demoModeFacadeProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider,
      Provider<MoreAnalytics.Provider> moreAnalyticsProvider,
      Provider<MoreContract.PresenterDelegate> presenterDelegateProvider,
      Provider<ConfigEasFacade> configEasFacadeProvider, Provider<Integer> fragmentStyleProvider) {
    this.viewProvider = viewProvider;
    this.toolbarViewProvider = toolbarViewProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.styluProvider = styluProvider;
    this.stringProvider = stringProvider;
    this.configManagerProvider = configManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.demoModeFacadeProvider = demoModeFacadeProvider;
    this.schedulerFacadeProvider = schedulerFacadeProvider;
    this.moreAnalyticsProvider = moreAnalyticsProvider;
    this.presenterDelegateProvider = presenterDelegateProvider;
    this.configEasFacadeProvider = configEasFacadeProvider;
    this.fragmentStyleProvider = fragmentStyleProvider;
  }

  /**
   * Each call builds a new presenter through provideInstance; this class holds no cached instance.
   */
  @Override
  public MorePresenter get() {
    return provideInstance(viewProvider, toolbarViewProvider, interactorProvider, routerProvider, styluProvider, stringProvider, configManagerProvider, analyticsProvider, demoModeFacadeProvider, schedulerFacadeProvider, moreAnalyticsProvider, presenterDelegateProvider, configEasFacadeProvider, fragmentStyleProvider);
  }

  public static MorePresenter_Factory create(Provider<MoreContract.View> viewProvider,
      Provider<BaseToolbarContract.View> toolbarViewProvider,
      Provider<MoreContract.Interactor> interactorProvider,
      Provider<MoreContract.Router> routerProvider, Provider<Stylu> styluProvider,
      Provider<StringProvider> stringProvider, Provider<ConfigManager> configManagerProvider,
      Provider<Analytics> analyticsProvider, Provider<DemoModeFacade> demoModeFacadeProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider,
      Provider<MoreAnalytics.Provider> moreAnalyticsProvider,
      Provider<MoreContract.PresenterDelegate> presenterDelegateProvider,
      Provider<ConfigEasFacade> configEasFacadeProvider, Provider<Integer> fragmentStyleProvider) {
    return new MorePresenter_Factory(viewProvider, toolbarViewProvider, interactorProvider, routerProvider, styluProvider, stringProvider, configManagerProvider, analyticsProvider, demoModeFacadeProvider, schedulerFacadeProvider, moreAnalyticsProvider, presenterDelegateProvider, configEasFacadeProvider, fragmentStyleProvider);
  }

  /**
   * All fourteen get calls run before construction, in parameter order. ConfigManager and
   * ConfigEasFacade are separate bindings placed apart in the list, and each must stay lined up
   * with its own constructor parameter.
   */
  public static MorePresenter provideInstance(Provider<MoreContract.View> viewProvider,
      Provider<BaseToolbarContract.View> toolbarViewProvider,
      Provider<MoreContract.Interactor> interactorProvider,
      Provider<MoreContract.Router> routerProvider, Provider<Stylu> styluProvider,
      Provider<StringProvider> stringProvider, Provider<ConfigManager> configManagerProvider,
      Provider<Analytics> analyticsProvider, Provider<DemoModeFacade> demoModeFacadeProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider,
      Provider<MoreAnalytics.Provider> moreAnalyticsProvider,
      Provider<MoreContract.PresenterDelegate> presenterDelegateProvider,
      Provider<ConfigEasFacade> configEasFacadeProvider, Provider<Integer> fragmentStyleProvider) {
    return new MorePresenter(viewProvider.get(), toolbarViewProvider.get(), interactorProvider.get(), routerProvider.get(), styluProvider.get(), stringProvider.get(), configManagerProvider.get(), analyticsProvider.get(), demoModeFacadeProvider.get(), schedulerFacadeProvider.get(), moreAnalyticsProvider.get(), presenterDelegateProvider.get(), configEasFacadeProvider.get(), fragmentStyleProvider.get());
  }
}
