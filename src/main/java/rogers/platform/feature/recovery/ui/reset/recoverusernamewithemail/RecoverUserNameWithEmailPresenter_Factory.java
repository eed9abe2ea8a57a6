/*
 * Builds a new RecoverUserNameWithEmailPresenter on each get, using twelve providers: the view,
 * toolbar view, interactor, router, scheduler facade, string provider, analytics, recovery
 * analytics provider, features manager, toolbar style, Stylu and a style resource id. The
 * constructor only stores the providers. provideInstance reads each provider exactly once, in the
 * presenter constructor's parameter order, and passes the results straight through. The only
 * conversion is unboxing the style id to int. The static create and provideInstance let callers
 * build the factory, or one presenter, from providers without going through an instance.
 */
package rogers.platform.feature.recovery.ui.reset.recoverusernamewithemail;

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

public final class RecoverUserNameWithEmailPresenter_Factory implements Factory<RecoverUserNameWithEmailPresenter> {
  public final Provider<RecoverUserNameWithEmailContract.View> viewProvider;

  /**
   * Kept separate from viewProvider: the presenter receives the toolbar as its own
   * BaseToolbarContract.View argument, second in the list.
   */
  public final Provider<BaseToolbarContract.View> toolbarViewProvider;

  public final Provider<RecoverUserNameWithEmailContract.Interactor> interactorProvider;

  public final Provider<RecoverUserNameWithEmailContract.Router> routerProvider;

  public final Provider<SchedulerFacade> schedulerFacadeProvider;

  /**
   * The name doubles "Provider" because this is a javax Provider that yields a StringProvider.
   */
  public final Provider<StringProvider> stringProviderProvider;

  public final Provider<Analytics> analyticsProvider;

  /**
   * Holds the nested RecoveryAnalytics.Provider type, wrapped here in a javax.inject.Provider;
   * only the inner object reaches the presenter.
   */
  public final Provider<RecoveryAnalytics.Provider> recoveryAnalyticsProvider;

  public final Provider<FeaturesManager> featuresManagerProvider;

  public final Provider<ToolbarStyle> toolbarStyleProvider;

  public final Provider<Stylu> styluProvider;

  /**
   * Boxed as Integer because javax.inject.Provider needs an object type; provideInstance unboxes
   * it to the int the presenter takes.
   */
  public final Provider<Integer> styleResIdProvider;

  public RecoverUserNameWithEmailPresenter_Factory(
      Provider<RecoverUserNameWithEmailContract.View> viewProvider,
      Provider<BaseToolbarContract.View> toolbarViewProvider,
      Provider<RecoverUserNameWithEmailContract.Interactor> interactorProvider,
      Provider<RecoverUserNameWithEmailContract.Router> routerProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider,
      Provider<StringProvider> stringProviderProvider,
      Provider<Analytics> analyticsProvider,
      Provider<RecoveryAnalytics.Provider> recoveryAnalyticsProvider,
      Provider<FeaturesManager> featuresManagerProvider,
      Provider<ToolbarStyle> toolbarStyleProvider,
      Provider<Stylu> styluProvider,
      Provider<Integer> styleResIdProvider) {
    this.viewProvider = viewProvider;
    this.toolbarViewProvider = toolbarViewProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.schedulerFacadeProvider = schedulerFacadeProvider;
    this.stringProviderProvider = stringProviderProvider;
    this.analyticsProvider = analyticsProvider;
    this.recoveryAnalyticsProvider = recoveryAnalyticsProvider;
    this.featuresManagerProvider = featuresManagerProvider;
    this.toolbarStyleProvider = toolbarStyleProvider;
    this.styluProvider = styluProvider;
    this.styleResIdProvider = styleResIdProvider;
  }

  /**
   * Every call constructs a distinct presenter, and every provider is read again.
   */
  @Override
  public RecoverUserNameWithEmailPresenter get() {
    return provideInstance(
        viewProvider,
        toolbarViewProvider,
        interactorProvider,
        routerProvider,
        schedulerFacadeProvider,
        stringProviderProvider,
        analyticsProvider,
        recoveryAnalyticsProvider,
        featuresManagerProvider,
        toolbarStyleProvider,
        styluProvider,
        styleResIdProvider);
  }

  public static RecoverUserNameWithEmailPresenter_Factory create(
      Provider<RecoverUserNameWithEmailContract.View> viewProvider,
      Provider<BaseToolbarContract.View> toolbarViewProvider,
      Provider<RecoverUserNameWithEmailContract.Interactor> interactorProvider,
      Provider<RecoverUserNameWithEmailContract.Router> routerProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider,
      Provider<StringProvider> stringProviderProvider,
      Provider<Analytics> analyticsProvider,
      Provider<RecoveryAnalytics.Provider> recoveryAnalyticsProvider,
      Provider<FeaturesManager> featuresManagerProvider,
      Provider<ToolbarStyle> toolbarStyleProvider,
      Provider<Stylu> styluProvider,
      Provider<Integer> styleResIdProvider) {
    return new RecoverUserNameWithEmailPresenter_Factory(
        viewProvider,
        toolbarViewProvider,
        interactorProvider,
        routerProvider,
        schedulerFacadeProvider,
        stringProviderProvider,
        analyticsProvider,
        recoveryAnalyticsProvider,
        featuresManagerProvider,
        toolbarStyleProvider,
        styluProvider,
        styleResIdProvider);
  }

  public static RecoverUserNameWithEmailPresenter provideInstance(
      Provider<RecoverUserNameWithEmailContract.View> viewProvider,
      Provider<BaseToolbarContract.View> toolbarViewProvider,
      Provider<RecoverUserNameWithEmailContract.Interactor> interactorProvider,
      Provider<RecoverUserNameWithEmailContract.Router> routerProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider,
      Provider<StringProvider> stringProviderProvider,
      Provider<Analytics> analyticsProvider,
      Provider<RecoveryAnalytics.Provider> recoveryAnalyticsProvider,
      Provider<FeaturesManager> featuresManagerProvider,
      Provider<ToolbarStyle> toolbarStyleProvider,
      Provider<Stylu> styluProvider,
      Provider<Integer> styleResIdProvider) {
    // The constructor takes its arguments by position, so this order must match it. Swapping two
    // arguments of the same type, such as two providers of one interface, would compile but wire
    // the wrong object.
    return new RecoverUserNameWithEmailPresenter(
        viewProvider.get(),
        toolbarViewProvider.get(),
        interactorProvider.get(),
        routerProvider.get(),
        schedulerFacadeProvider.get(),
        stringProviderProvider.get(),
        analyticsProvider.get(),
        recoveryAnalyticsProvider.get(),
        featuresManagerProvider.get(),
        toolbarStyleProvider.get(),
        styluProvider.get(),
        styleResIdProvider.get().intValue());
  }
}
