/*
 * Assembles a SetPasswordPresenter from thirteen dependencies, each held as a Provider rather than
 * as a value. create() and the constructor only store the providers, and nothing is resolved until
 * get() forwards them all to the static provideInstance. That method reads every provider once and
 * passes the results by position to the presenter's constructor, so the argument order is the
 * contract between this factory and SetPasswordPresenter. Because the providers are resolved on
 * each call, the presenter can be built once its view, router and other parts are available,
 * rather than when the factory is made.
 */
package rogers.platform.feature.recovery.ui.reset.setpassword;

import com.prilano.stylu.Stylu;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.analytics.Analytics;
import rogers.platform.arch.viper.BaseToolbarContract;
import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.resources.LanguageFacade;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.feature.recovery.RecoveryFacade;
import rogers.platform.feature.recovery.analytics.providers.RecoveryAnalytics;
import rogers.platform.view.style.ToolbarStyle;

/**
 * A {@link Factory} for {@link SetPasswordPresenter}s.
 */
public final class SetPasswordPresenter_Factory implements Factory<SetPasswordPresenter> {
  public final Provider<SetPasswordContract.View> viewProvider;

  public final Provider<SetPasswordContract.Interactor> interactorProvider;

  public final Provider<SetPasswordContract.Router> routerProvider;

  public final Provider<BaseToolbarContract.View> toolbarViewProvider;

  public final Provider<RecoveryFacade> recoveryFacadeProvider;

  public final Provider<SchedulerFacade> schedulerFacadeProvider;

  public final Provider<Stylu> styluProvider;

  public final Provider<StringProvider> stringProvider;

  public final Provider<LanguageFacade> languageFacadeProvider;

  public final Provider<Analytics> analyticsProvider;

  /**
   * This is the nested Provider type of RecoveryAnalytics, wrapped here in a
   * javax.inject.Provider; the two are different types.
   */
  public final Provider<RecoveryAnalytics.Provider> recoveryAnalyticsProvider;

  public final Provider<ToolbarStyle> toolbarStyleProvider;

  /**
   * The style value passed last to the presenter. The factory treats it as an opaque Integer and
   * does no check on it.
   */
  public final Provider<Integer> styleProvider;

  /**
   * The parameters keep the same order as the presenter's constructor arguments, so create() and
   * provideInstance can pass them straight through.
   */
  public SetPasswordPresenter_Factory(Provider<SetPasswordContract.View> viewProvider,
      Provider<SetPasswordContract.Interactor> interactorProvider,
      Provider<SetPasswordContract.Router> routerProvider,
      Provider<BaseToolbarContract.View> toolbarViewProvider,
      Provider<RecoveryFacade> recoveryFacadeProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider, Provider<Stylu> styluProvider,
      Provider<StringProvider> stringProvider, Provider<LanguageFacade> languageFacadeProvider,
      Provider<Analytics> analyticsProvider,
      Provider<RecoveryAnalytics.Provider> recoveryAnalyticsProvider,
      Provider<ToolbarStyle> toolbarStyleProvider, Provider<Integer> styleProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.toolbarViewProvider = toolbarViewProvider;
    this.recoveryFacadeProvider = recoveryFacadeProvider;
    this.schedulerFacadeProvider = schedulerFacadeProvider;
    this.styluProvider = styluProvider;
    this.stringProvider = stringProvider;
    this.languageFacadeProvider = languageFacadeProvider;
    this.analyticsProvider = analyticsProvider;
    this.recoveryAnalyticsProvider = recoveryAnalyticsProvider;
    this.toolbarStyleProvider = toolbarStyleProvider;
    this.styleProvider = styleProvider;
  }

  @Override
  public SetPasswordPresenter get() {
    // Passing the stored providers rather than their values keeps each get() independent: every
    // call resolves all thirteen again and returns a new presenter.
    return provideInstance(viewProvider, interactorProvider, routerProvider, toolbarViewProvider, recoveryFacadeProvider, schedulerFacadeProvider, styluProvider, stringProvider, languageFacadeProvider, analyticsProvider, recoveryAnalyticsProvider, toolbarStyleProvider, styleProvider);
  }

  public static SetPasswordPresenter provideInstance(
      Provider<SetPasswordContract.View> viewProvider,
      Provider<SetPasswordContract.Interactor> interactorProvider,
      Provider<SetPasswordContract.Router> routerProvider,
      Provider<BaseToolbarContract.View> toolbarViewProvider,
      Provider<RecoveryFacade> recoveryFacadeProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider, Provider<Stylu> styluProvider,
      Provider<StringProvider> stringProvider, Provider<LanguageFacade> languageFacadeProvider,
      Provider<Analytics> analyticsProvider,
      Provider<RecoveryAnalytics.Provider> recoveryAnalyticsProvider,
      Provider<ToolbarStyle> toolbarStyleProvider, Provider<Integer> styleProvider) {
    // Arguments are evaluated left to right, so the view provider is read first and the style
    // provider last. If any provider throws, the presenter is not constructed and the exception
    // reaches the caller of get().
    return new SetPasswordPresenter(viewProvider.get(), interactorProvider.get(), routerProvider.get(), toolbarViewProvider.get(), recoveryFacadeProvider.get(), schedulerFacadeProvider.get(), styluProvider.get(), stringProvider.get(), languageFacadeProvider.get(), analyticsProvider.get(), recoveryAnalyticsProvider.get(), toolbarStyleProvider.get(), styleProvider.get());
  }

  /**
   * This static entry point wraps the providers without resolving any of them, so building the
   * factory touches none of the dependencies.
   */
  public static SetPasswordPresenter_Factory create(
      Provider<SetPasswordContract.View> viewProvider,
      Provider<SetPasswordContract.Interactor> interactorProvider,
      Provider<SetPasswordContract.Router> routerProvider,
      Provider<BaseToolbarContract.View> toolbarViewProvider,
      Provider<RecoveryFacade> recoveryFacadeProvider,
      Provider<SchedulerFacade> schedulerFacadeProvider, Provider<Stylu> styluProvider,
      Provider<StringProvider> stringProvider, Provider<LanguageFacade> languageFacadeProvider,
      Provider<Analytics> analyticsProvider,
      Provider<RecoveryAnalytics.Provider> recoveryAnalyticsProvider,
      Provider<ToolbarStyle> toolbarStyleProvider, Provider<Integer> styleProvider) {
    return new SetPasswordPresenter_Factory(viewProvider, interactorProvider, routerProvider, toolbarViewProvider, recoveryFacadeProvider, schedulerFacadeProvider, styluProvider, stringProvider, languageFacadeProvider, analyticsProvider, recoveryAnalyticsProvider, toolbarStyleProvider, styleProvider);
  }
}
