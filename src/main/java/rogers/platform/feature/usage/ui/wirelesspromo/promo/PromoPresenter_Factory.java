/*
 * Builds PromoPresenter from eleven providers: the view, interactor and router contracts, string
 * and style resources, SSO, scheduling, the toolbar view, analytics and an Integer view style. The
 * constructor and create only store the providers, so no value is pulled until get runs. get
 * forwards them to the static provideInstance. provideInstance calls get on each provider in field
 * order and passes the results by position to the PromoPresenter constructor, so this parameter
 * order has to line up with that constructor's.
 */
package rogers.platform.feature.usage.ui.wirelesspromo.promo;

import com.prilano.stylu.Stylu;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.analytics.Analytics;
import rogers.platform.arch.viper.BaseToolbarContract;
import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.feature.usage.analytics.providers.UsageAnalytics;
import rogers.platform.service.api.sso.SsoProvider;

public final class PromoPresenter_Factory implements Factory<PromoPresenter> {
  public final Provider<PromoContract.View> viewProvider;

  public final Provider<PromoContract.Interactor> interactorProvider;

  public final Provider<PromoContract.Router> routerProvider;

  public final Provider<StringProvider> stringProvider;

  public final Provider<Stylu> styluProvider;

  /**
   * Despite the field name, this supplies an SsoProvider, the same type that
   * PromoInteractor_Factory takes.
   */
  public final Provider<SsoProvider> ssoDeepLinkProvider;

  public final Provider<SchedulerFacade> schedulerFacadeProvider;

  /**
   * Separate from viewProvider: the presenter receives the toolbar view as its own dependency
   * alongside the promo view.
   */
  public final Provider<BaseToolbarContract.View> toolbarViewProvider;

  public final Provider<Analytics> analyticsProvider;

  public final Provider<UsageAnalytics.Provider> usageAnalyticsProvider;

  /**
   * Carries the presenter's view style as a boxed Integer, which is fetched at construction time
   * like every other dependency.
   */
  public final Provider<Integer> viewStyleProvider;

  public PromoPresenter_Factory(Provider<PromoContract.View> viewProvider,
      Provider<PromoContract.Interactor> interactorProvider,
      Provider<PromoContract.Router> routerProvider, Provider<StringProvider> stringProvider,
      Provider<Stylu> styluProvider, Provider<SsoProvider> ssoDeepLinkProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider,
      Provider<BaseToolbarContract.View> toolbarViewProvider, Provider<Analytics> analyticsProvider,
      Provider<UsageAnalytics.Provider> usageAnalyticsProvider, Provider<Integer> viewStyleProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.stringProvider = stringProvider;
    this.styluProvider = styluProvider;
    this.ssoDeepLinkProvider = ssoDeepLinkProvider;
    this.schedulerFacadeProvider = schedulerFacadeProvider;
    this.toolbarViewProvider = toolbarViewProvider;
    this.analyticsProvider = analyticsProvider;
    this.usageAnalyticsProvider = usageAnalyticsProvider;
    this.viewStyleProvider = viewStyleProvider;
  }

  @Override
  public PromoPresenter get() {
    // Passes the stored providers unchanged, so a presenter built through get and one built
    // through the static provideInstance with the same providers get the same inputs.
    return provideInstance(viewProvider, interactorProvider, routerProvider, stringProvider, styluProvider, ssoDeepLinkProvider, schedulerFacadeProvider, toolbarViewProvider, analyticsProvider, usageAnalyticsProvider, viewStyleProvider);
  }

  public static PromoPresenter_Factory create(Provider<PromoContract.View> viewProvider,
      Provider<PromoContract.Interactor> interactorProvider,
      Provider<PromoContract.Router> routerProvider, Provider<StringProvider> stringProvider,
      Provider<Stylu> styluProvider, Provider<SsoProvider> ssoDeepLinkProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider,
      Provider<BaseToolbarContract.View> toolbarViewProvider, Provider<Analytics> analyticsProvider,
      Provider<UsageAnalytics.Provider> usageAnalyticsProvider, Provider<Integer> viewStyleProvider) {
    return new PromoPresenter_Factory(viewProvider, interactorProvider, routerProvider, stringProvider, styluProvider, ssoDeepLinkProvider, schedulerFacadeProvider, toolbarViewProvider, analyticsProvider, usageAnalyticsProvider, viewStyleProvider);
  }

  public static PromoPresenter provideInstance(Provider<PromoContract.View> viewProvider,
      Provider<PromoContract.Interactor> interactorProvider,
      Provider<PromoContract.Router> routerProvider, Provider<StringProvider> stringProvider,
      Provider<Stylu> styluProvider, Provider<SsoProvider> ssoDeepLinkProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider,
      Provider<BaseToolbarContract.View> toolbarViewProvider, Provider<Analytics> analyticsProvider,
      Provider<UsageAnalytics.Provider> usageAnalyticsProvider, Provider<Integer> viewStyleProvider) {
    // Calls get once on each of the eleven providers for every presenter built. The arguments are
    // evaluated left to right, so if one provider throws, the providers after it are not read and
    // no presenter is created.
    return new PromoPresenter(viewProvider.get(), interactorProvider.get(), routerProvider.get(), stringProvider.get(), styluProvider.get(), ssoDeepLinkProvider.get(), schedulerFacadeProvider.get(), toolbarViewProvider.get(), analyticsProvider.get(), usageAnalyticsProvider.get(), viewStyleProvider.get());
  }
}
