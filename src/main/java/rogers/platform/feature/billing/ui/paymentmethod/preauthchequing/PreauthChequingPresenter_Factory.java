/*
 * Builds a PreauthChequingPresenter for Dagger from thirteen providers. They cover the chequing
 * view, the toolbar view, the interactor and router, a scheduler, string, language and config
 * sources, two analytics objects, a Stylu instance, a logger and an Integer style. The constructor
 * and create only store the providers. get() passes them to the static provideInstance, which
 * resolves each one in argument order and calls the presenter's constructor with the results, so
 * each get() produces a fresh presenter and fresh lookups of all thirteen dependencies.
 */
package rogers.platform.feature.billing.ui.paymentmethod.preauthchequing;

import com.prilano.stylu.Stylu;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.analytics.Analytics;
import rogers.platform.arch.viper.BaseToolbarContract;
import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.resources.LanguageFacade;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.utils.Logger;
import rogers.platform.feature.billing.analytics.providers.BillingAnalytics;
import rogers.platform.service.akamai.manager.config.ConfigManager;

public final class PreauthChequingPresenter_Factory implements Factory<PreauthChequingPresenter> {
  public final Provider<PreauthChequingContract.View> viewProvider;

  public final Provider<BaseToolbarContract.View> baseToolbarViewProvider;

  /**
   * The interactor and router are taken by their contract interfaces, so any implementation bound
   * to those types is what the presenter receives.
   */
  public final Provider<PreauthChequingContract.Interactor> interactorProvider;

  public final Provider<PreauthChequingContract.Router> routerProvider;

  public final Provider<SchedulerFacade> schedulerFacadeProvider;

  public final Provider<StringProvider> stringProviderProvider;

  public final Provider<Analytics> analyticsProvider;

  public final Provider<BillingAnalytics.Provider> billingAnalyticsProvider;

  public final Provider<LanguageFacade> languageFacadeProvider;

  public final Provider<ConfigManager> configManagerProvider;

  public final Provider<Stylu> styluProvider;

  public final Provider<Logger> loggerProvider;

  /**
   * An unqualified Integer binding: whatever Provider<Integer> is passed in becomes the
   * presenter's style value, matched by position in the argument list, not by name.
   */
  public final Provider<Integer> styleProvider;

  /**
   * Stores the providers without calling them, deferring all resolution to get().
   */
  public PreauthChequingPresenter_Factory(Provider<PreauthChequingContract.View> viewProvider,
      Provider<BaseToolbarContract.View> baseToolbarViewProvider,
      Provider<PreauthChequingContract.Interactor> interactorProvider,
      Provider<PreauthChequingContract.Router> routerProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider,
      Provider<StringProvider> stringProviderProvider, Provider<Analytics> analyticsProvider,
      Provider<BillingAnalytics.Provider> billingAnalyticsProvider,
      Provider<LanguageFacade> languageFacadeProvider, Provider<ConfigManager> configManagerProvider,
      Provider<Stylu> styluProvider, Provider<Logger> loggerProvider,
      Provider<Integer> styleProvider) {
    this.viewProvider = viewProvider;
    this.baseToolbarViewProvider = baseToolbarViewProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.schedulerFacadeProvider = schedulerFacadeProvider;
    this.stringProviderProvider = stringProviderProvider;
    this.analyticsProvider = analyticsProvider;
    this.billingAnalyticsProvider = billingAnalyticsProvider;
    this.languageFacadeProvider = languageFacadeProvider;
    this.configManagerProvider = configManagerProvider;
    this.styluProvider = styluProvider;
    this.loggerProvider = loggerProvider;
    this.styleProvider = styleProvider;
  }

  @Override
  public PreauthChequingPresenter get() {
    // Forwards the thirteen fields, in constructor order, to the static builder.
    return provideInstance(viewProvider, baseToolbarViewProvider, interactorProvider, routerProvider, schedulerFacadeProvider, stringProviderProvider, analyticsProvider, billingAnalyticsProvider, languageFacadeProvider, configManagerProvider, styluProvider, loggerProvider, styleProvider);
  }

  /**
   * Equivalent to the constructor. Adding or removing a dependency means editing the fields,
   * constructor, create, get and provideInstance in step, with the same argument order in all
   * five.
   */
  public static PreauthChequingPresenter_Factory create(
      Provider<PreauthChequingContract.View> viewProvider,
      Provider<BaseToolbarContract.View> baseToolbarViewProvider,
      Provider<PreauthChequingContract.Interactor> interactorProvider,
      Provider<PreauthChequingContract.Router> routerProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider,
      Provider<StringProvider> stringProviderProvider, Provider<Analytics> analyticsProvider,
      Provider<BillingAnalytics.Provider> billingAnalyticsProvider,
      Provider<LanguageFacade> languageFacadeProvider, Provider<ConfigManager> configManagerProvider,
      Provider<Stylu> styluProvider, Provider<Logger> loggerProvider,
      Provider<Integer> styleProvider) {
    return new PreauthChequingPresenter_Factory(viewProvider, baseToolbarViewProvider, interactorProvider, routerProvider, schedulerFacadeProvider, stringProviderProvider, analyticsProvider, billingAnalyticsProvider, languageFacadeProvider, configManagerProvider, styluProvider, loggerProvider, styleProvider);
  }

  public static PreauthChequingPresenter provideInstance(
      Provider<PreauthChequingContract.View> viewProvider,
      Provider<BaseToolbarContract.View> baseToolbarViewProvider,
      Provider<PreauthChequingContract.Interactor> interactorProvider,
      Provider<PreauthChequingContract.Router> routerProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider,
      Provider<StringProvider> stringProviderProvider, Provider<Analytics> analyticsProvider,
      Provider<BillingAnalytics.Provider> billingAnalyticsProvider,
      Provider<LanguageFacade> languageFacadeProvider,
      Provider<ConfigManager> configManagerProvider, Provider<Stylu> styluProvider,
      Provider<Logger> loggerProvider, Provider<Integer> styleProvider) {
    // styleProvider.get() is called last and yields an Integer. The presenter's own parameter type
    // decides whether it is unboxed, and if it is unboxed, a null value would throw a
    // NullPointerException. A provider that throws stops construction, so no partly built
    // presenter is returned.
    return new PreauthChequingPresenter(viewProvider.get(), baseToolbarViewProvider.get(), interactorProvider.get(), routerProvider.get(), schedulerFacadeProvider.get(), stringProviderProvider.get(), analyticsProvider.get(), billingAnalyticsProvider.get(), languageFacadeProvider.get(), configManagerProvider.get(), styluProvider.get(), loggerProvider.get(), styleProvider.get());
  }
}
