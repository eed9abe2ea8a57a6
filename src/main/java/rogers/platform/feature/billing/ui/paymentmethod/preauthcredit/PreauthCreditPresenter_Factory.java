/*
 * Creates a PreauthCreditPresenter from fourteen dependencies: the screen's view and toolbar view,
 * its interactor and router, a loading handler, a scheduler, a string provider, an Akamai path
 * provider, two analytics objects, a config manager, a Stylu instance, a Moshi instance and an
 * Integer style. get() hands the stored providers to the static provideInstance. That method
 * resolves each one and passes the values by position to the presenter's constructor, so each
 * get() yields a new presenter. Every dependency except the style is passed on exactly as
 * resolved.
 */
package rogers.platform.feature.billing.ui.paymentmethod.preauthcredit;

import com.prilano.stylu.Stylu;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.analytics.Analytics;
import rogers.platform.arch.viper.BaseToolbarContract;
import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.utils.LoadingHandler;
import rogers.platform.feature.billing.analytics.providers.BillingAnalytics;
import rogers.platform.service.akamai.AkamaiPathsProvider;
import rogers.platform.service.akamai.manager.config.ConfigManager;

public final class PreauthCreditPresenter_Factory implements Factory<PreauthCreditPresenter> {
  /**
   * The view, interactor and router are taken through their PreauthCreditContract interfaces, so
   * whatever implementation is bound to those types is what the presenter receives.
   */
  public final Provider<PreauthCreditContract.View> viewProvider;

  public final Provider<BaseToolbarContract.View> baseToolbarViewProvider;

  public final Provider<PreauthCreditContract.Interactor> interactorProvider;

  public final Provider<PreauthCreditContract.Router> routerProvider;

  public final Provider<LoadingHandler> loadingHandlerProvider;

  public final Provider<SchedulerFacade> schedulerFacadeProvider;

  public final Provider<StringProvider> stringProviderProvider;

  public final Provider<AkamaiPathsProvider> akamaiPathsProviderProvider;

  public final Provider<Analytics> analyticsProvider;

  /**
   * Typed to the nested BillingAnalytics.Provider, which is distinct from the Analytics provider
   * above; both are passed to the presenter.
   */
  public final Provider<BillingAnalytics.Provider> billingAnalyticsProvider;

  public final Provider<ConfigManager> configManagerProvider;

  public final Provider<Stylu> styluProvider;

  public final Provider<Moshi> moshiProvider;

  /**
   * Boxed because a Provider holds objects; the presenter constructor takes a primitive int, which
   * provideInstance unboxes.
   */
  public final Provider<Integer> styleProvider;

  /**
   * The fourteen parameters keep the same order here, in create and in provideInstance.
   * provideInstance relies on that order because the presenter constructor takes its arguments by
   * position.
   */
  public PreauthCreditPresenter_Factory(Provider<PreauthCreditContract.View> viewProvider,
      Provider<BaseToolbarContract.View> baseToolbarViewProvider,
      Provider<PreauthCreditContract.Interactor> interactorProvider,
      Provider<PreauthCreditContract.Router> routerProvider,
      Provider<LoadingHandler> loadingHandlerProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider,
      Provider<StringProvider> stringProviderProvider,
      Provider<AkamaiPathsProvider> akamaiPathsProviderProvider,
      Provider<Analytics> analyticsProvider,
      Provider<BillingAnalytics.Provider> billingAnalyticsProvider,
      Provider<ConfigManager> configManagerProvider, Provider<Stylu> styluProvider,
      Provider<Moshi> moshiProvider, Provider<Integer> styleProvider) {
    this.viewProvider = viewProvider;
    this.baseToolbarViewProvider = baseToolbarViewProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.loadingHandlerProvider = loadingHandlerProvider;
    this.schedulerFacadeProvider = schedulerFacadeProvider;
    this.stringProviderProvider = stringProviderProvider;
    this.akamaiPathsProviderProvider = akamaiPathsProviderProvider;
    this.analyticsProvider = analyticsProvider;
    this.billingAnalyticsProvider = billingAnalyticsProvider;
    this.configManagerProvider = configManagerProvider;
    this.styluProvider = styluProvider;
    this.moshiProvider = moshiProvider;
    this.styleProvider = styleProvider;
  }

  @Override
  public PreauthCreditPresenter get() {
    // Every provider is forwarded and none is resolved here, so this factory can be kept and
    // called again to build another presenter.
    return provideInstance(viewProvider, baseToolbarViewProvider, interactorProvider, routerProvider, loadingHandlerProvider, schedulerFacadeProvider, stringProviderProvider, akamaiPathsProviderProvider, analyticsProvider, billingAnalyticsProvider, configManagerProvider, styluProvider, moshiProvider, styleProvider);
  }

  /**
   * Static, so callers holding only providers can build a presenter without first creating a
   * factory.
   */
  public static PreauthCreditPresenter provideInstance(
      Provider<PreauthCreditContract.View> viewProvider,
      Provider<BaseToolbarContract.View> baseToolbarViewProvider,
      Provider<PreauthCreditContract.Interactor> interactorProvider,
      Provider<PreauthCreditContract.Router> routerProvider,
      Provider<LoadingHandler> loadingHandlerProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider,
      Provider<StringProvider> stringProviderProvider,
      Provider<AkamaiPathsProvider> akamaiPathsProviderProvider,
      Provider<Analytics> analyticsProvider,
      Provider<BillingAnalytics.Provider> billingAnalyticsProvider,
      Provider<ConfigManager> configManagerProvider, Provider<Stylu> styluProvider,
      Provider<Moshi> moshiProvider, Provider<Integer> styleProvider) {
    // Values are resolved left to right, and styleProvider comes last. Its intValue() call unboxes
    // the style, so a null Integer from that provider throws NullPointerException after the other
    // thirteen providers have already been asked.
    return new PreauthCreditPresenter(viewProvider.get(), baseToolbarViewProvider.get(), interactorProvider.get(), routerProvider.get(), loadingHandlerProvider.get(), schedulerFacadeProvider.get(), stringProviderProvider.get(), akamaiPathsProviderProvider.get(), analyticsProvider.get(), billingAnalyticsProvider.get(), configManagerProvider.get(), styluProvider.get(), moshiProvider.get(), styleProvider.get().intValue());
  }

  public static PreauthCreditPresenter_Factory create(
      Provider<PreauthCreditContract.View> viewProvider,
      Provider<BaseToolbarContract.View> baseToolbarViewProvider,
      Provider<PreauthCreditContract.Interactor> interactorProvider,
      Provider<PreauthCreditContract.Router> routerProvider,
      Provider<LoadingHandler> loadingHandlerProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider,
      Provider<StringProvider> stringProviderProvider,
      Provider<AkamaiPathsProvider> akamaiPathsProviderProvider,
      Provider<Analytics> analyticsProvider,
      Provider<BillingAnalytics.Provider> billingAnalyticsProvider,
      Provider<ConfigManager> configManagerProvider, Provider<Stylu> styluProvider,
      Provider<Moshi> moshiProvider, Provider<Integer> styleProvider) {
    // Stores the providers without calling them, matching the constructor argument for argument.
    return new PreauthCreditPresenter_Factory(viewProvider, baseToolbarViewProvider, interactorProvider, routerProvider, loadingHandlerProvider, schedulerFacadeProvider, stringProviderProvider, akamaiPathsProviderProvider, analyticsProvider, billingAnalyticsProvider, configManagerProvider, styluProvider, moshiProvider, styleProvider);
  }
}
