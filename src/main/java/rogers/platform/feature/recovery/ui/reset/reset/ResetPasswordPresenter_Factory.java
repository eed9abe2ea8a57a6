/*
 * Assembles a ResetPasswordPresenter from twelve providers: the view, toolbar view, interactor,
 * router, scheduler, strings, analytics, recovery analytics, Stylu styling, a style id, toolbar
 * style and a features manager. The constructor only stores the providers. get() forwards all of
 * them to the static provideInstance, which calls get() on each one in declaration order and
 * passes the results positionally to the presenter constructor. Because everything is positional,
 * the parameter order of this constructor, create, provideInstance and the presenter constructor
 * must stay aligned.
 */
package rogers.platform.feature.recovery.ui.reset.reset;

import com.prilano.stylu.Stylu;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.analytics.Analytics;
import rogers.platform.arch.viper.BaseToolbarContract;
import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.feature.recovery.analytics.providers.RecoveryAnalytics;
import rogers.platform.service.akamai.manager.features.FeaturesManager;
import rogers.platform.view.style.ToolbarStyle;

public final class ResetPasswordPresenter_Factory implements Factory<ResetPasswordPresenter> {
  public final Provider<ResetPasswordContract.View> viewProvider;

  public final Provider<BaseToolbarContract.View> toolbarViewProvider;

  public final Provider<ResetPasswordContract.Interactor> interactorProvider;

  public final Provider<ResetPasswordContract.Router> routerProvider;

  public final Provider<SchedulerFacade> schedulerProvider;

  public final Provider<StringProvider> stringProvider;

  public final Provider<Analytics> analyticsProvider;

  public final Provider<RecoveryAnalytics.Provider> recoveryAnalyticsProvider;

  public final Provider<Stylu> styluProvider;

  /**
   * Supplies a boxed Integer style id, which is handed to the presenter exactly as the provider
   * returns it.
   */
  public final Provider<Integer> styleIdProvider;

  public final Provider<ToolbarStyle> toolbarStyleProvider;

  /**
   * Last of the twelve providers. Adding a dependency means adding a field, adding a parameter to
   * this constructor, create and provideInstance, and adding an argument to the presenter call,
   * all in the same position.
   */
  public final Provider<FeaturesManager> featuresManagerProvider;

  public ResetPasswordPresenter_Factory(
      Provider<ResetPasswordContract.View> viewProvider,
      Provider<BaseToolbarContract.View> toolbarViewProvider,
      Provider<ResetPasswordContract.Interactor> interactorProvider,
      Provider<ResetPasswordContract.Router> routerProvider,
      Provider<SchedulerFacade> schedulerProvider, Provider<StringProvider> stringProvider,
      Provider<Analytics> analyticsProvider,
      Provider<RecoveryAnalytics.Provider> recoveryAnalyticsProvider, Provider<Stylu> styluProvider,
      Provider<Integer> styleIdProvider, Provider<ToolbarStyle> toolbarStyleProvider,
      Provider<FeaturesManager> featuresManagerProvider) {
    this.viewProvider = viewProvider;
    this.toolbarViewProvider = toolbarViewProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.schedulerProvider = schedulerProvider;
    this.stringProvider = stringProvider;
    this.analyticsProvider = analyticsProvider;
    this.recoveryAnalyticsProvider = recoveryAnalyticsProvider;
    this.styluProvider = styluProvider;
    this.styleIdProvider = styleIdProvider;
    this.toolbarStyleProvider = toolbarStyleProvider;
    this.featuresManagerProvider = featuresManagerProvider;
  }

  @Override
  public ResetPasswordPresenter get() {
    // Delegating here means get() and the static provideInstance always build presenters the same
    // way.
    return provideInstance(viewProvider, toolbarViewProvider, interactorProvider, routerProvider, schedulerProvider, stringProvider, analyticsProvider, recoveryAnalyticsProvider, styluProvider, styleIdProvider, toolbarStyleProvider, featuresManagerProvider);
  }

  /**
   * Stores providers rather than resolved values, so no dependency is fetched until get() is
   * called.
   */
  public static ResetPasswordPresenter_Factory create(
      Provider<ResetPasswordContract.View> viewProvider,
      Provider<BaseToolbarContract.View> toolbarViewProvider,
      Provider<ResetPasswordContract.Interactor> interactorProvider,
      Provider<ResetPasswordContract.Router> routerProvider,
      Provider<SchedulerFacade> schedulerProvider, Provider<StringProvider> stringProvider,
      Provider<Analytics> analyticsProvider,
      Provider<RecoveryAnalytics.Provider> recoveryAnalyticsProvider, Provider<Stylu> styluProvider,
      Provider<Integer> styleIdProvider, Provider<ToolbarStyle> toolbarStyleProvider,
      Provider<FeaturesManager> featuresManagerProvider) {
    return new ResetPasswordPresenter_Factory(viewProvider, toolbarViewProvider, interactorProvider, routerProvider, schedulerProvider, stringProvider, analyticsProvider, recoveryAnalyticsProvider, styluProvider, styleIdProvider, toolbarStyleProvider, featuresManagerProvider);
  }

  public static ResetPasswordPresenter provideInstance(
      Provider<ResetPasswordContract.View> viewProvider,
      Provider<BaseToolbarContract.View> toolbarViewProvider,
      Provider<ResetPasswordContract.Interactor> interactorProvider,
      Provider<ResetPasswordContract.Router> routerProvider,
      Provider<SchedulerFacade> schedulerProvider, Provider<StringProvider> stringProvider,
      Provider<Analytics> analyticsProvider,
      Provider<RecoveryAnalytics.Provider> recoveryAnalyticsProvider, Provider<Stylu> styluProvider,
      Provider<Integer> styleIdProvider, Provider<ToolbarStyle> toolbarStyleProvider,
      Provider<FeaturesManager> featuresManagerProvider) {
    // Values are fetched left to right in argument order, with the view provider asked first and
    // the features manager provider last. Each call creates a new presenter and asks every
    // provider again, so any shared instances depend on the providers' own scoping.
    return new ResetPasswordPresenter(viewProvider.get(), toolbarViewProvider.get(), interactorProvider.get(), routerProvider.get(), schedulerProvider.get(), stringProvider.get(), analyticsProvider.get(), recoveryAnalyticsProvider.get(), styluProvider.get(), styleIdProvider.get(), toolbarStyleProvider.get(), featuresManagerProvider.get());
  }
}
