/*
 * Builds PinValidationPresenter instances from eleven providers covering the view, interactor,
 * router, toolbar view, strings, scheduling, two analytics sources, toolbar style, a styling
 * object and an integer value. A call to get goes through provideInstance, which resolves every
 * provider once and passes the results positionally to the presenter constructor, so each call
 * yields a new presenter. The factory keeps no state beyond the providers it was given, and it
 * holds them only as references.
 */
package rogers.platform.feature.recovery.ui.reset.pinvalidation;

import com.prilano.stylu.Stylu;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.analytics.Analytics;
import rogers.platform.arch.viper.BaseToolbarContract;
import rogers.platform.common.io.SchedulerFacade;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.feature.recovery.analytics.providers.RecoveryAnalytics;
import rogers.platform.view.style.ToolbarStyle;

public final class PinValidationPresenter_Factory implements Factory<PinValidationPresenter> {
  public final Provider<PinValidationContract.View> viewProvider;

  public final Provider<PinValidationContract.Interactor> interactorProvider;

  public final Provider<PinValidationContract.Router> routerProvider;

  public final Provider<BaseToolbarContract.View> toolbarViewProvider;

  public final Provider<StringProvider> stringProvider;

  public final Provider<SchedulerFacade> schedulerFacadeProvider;

  public final Provider<Analytics> analyticsProvider;

  public final Provider<RecoveryAnalytics.Provider> recoveryAnalyticsProvider;

  public final Provider<ToolbarStyle> toolbarStyleProvider;

  public final Provider<Stylu> styluProvider;

  /**
   * The only provider of a boxed value; provideInstance unboxes it with intValue, so a null from
   * this provider fails with a NullPointerException before the presenter is constructed.
   */
  public final Provider<Integer> integerValueProvider;

  /**
   * Stores all eleven providers without calling any of them; resolution is deferred until get or
   * provideInstance.
   */
  public PinValidationPresenter_Factory(Provider<PinValidationContract.View> viewProvider,
      Provider<PinValidationContract.Interactor> interactorProvider,
      Provider<PinValidationContract.Router> routerProvider,
      Provider<BaseToolbarContract.View> toolbarViewProvider,
      Provider<StringProvider> stringProvider, Provider<SchedulerFacade> schedulerFacadeProvider,
      Provider<Analytics> analyticsProvider,
      Provider<RecoveryAnalytics.Provider> recoveryAnalyticsProvider,
      Provider<ToolbarStyle> toolbarStyleProvider, Provider<Stylu> styluProvider,
      Provider<Integer> integerValueProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.toolbarViewProvider = toolbarViewProvider;
    this.stringProvider = stringProvider;
    this.schedulerFacadeProvider = schedulerFacadeProvider;
    this.analyticsProvider = analyticsProvider;
    this.recoveryAnalyticsProvider = recoveryAnalyticsProvider;
    this.toolbarStyleProvider = toolbarStyleProvider;
    this.styluProvider = styluProvider;
    this.integerValueProvider = integerValueProvider;
  }

  @Override
  public PinValidationPresenter get() {
    // Passes the stored providers in the same fixed order that provideInstance declares; swapping
    // two of the same type would compile but wire the wrong dependency.
    return provideInstance(viewProvider, interactorProvider, routerProvider, toolbarViewProvider, stringProvider, schedulerFacadeProvider, analyticsProvider, recoveryAnalyticsProvider, toolbarStyleProvider, styluProvider, integerValueProvider);
  }

  /**
   * Static entry point equal to the constructor, returning a factory over the same eleven
   * providers.
   */
  public static PinValidationPresenter_Factory create(
      Provider<PinValidationContract.View> viewProvider,
      Provider<PinValidationContract.Interactor> interactorProvider,
      Provider<PinValidationContract.Router> routerProvider,
      Provider<BaseToolbarContract.View> toolbarViewProvider,
      Provider<StringProvider> stringProvider, Provider<SchedulerFacade> schedulerFacadeProvider,
      Provider<Analytics> analyticsProvider,
      Provider<RecoveryAnalytics.Provider> recoveryAnalyticsProvider,
      Provider<ToolbarStyle> toolbarStyleProvider, Provider<Stylu> styluProvider,
      Provider<Integer> integerValueProvider) {
    return new PinValidationPresenter_Factory(viewProvider, interactorProvider, routerProvider, toolbarViewProvider, stringProvider, schedulerFacadeProvider, analyticsProvider, recoveryAnalyticsProvider, toolbarStyleProvider, styluProvider, integerValueProvider);
  }

  /**
   * Resolves the providers left to right as Java evaluates arguments, so the view is obtained
   * first and the integer last, and any failure in an earlier provider stops the later ones from
   * being called.
   */
  public static PinValidationPresenter provideInstance(
      Provider<PinValidationContract.View> viewProvider,
      Provider<PinValidationContract.Interactor> interactorProvider,
      Provider<PinValidationContract.Router> routerProvider,
      Provider<BaseToolbarContract.View> toolbarViewProvider,
      Provider<StringProvider> stringProvider, Provider<SchedulerFacade> schedulerFacadeProvider,
      Provider<Analytics> analyticsProvider,
      Provider<RecoveryAnalytics.Provider> recoveryAnalyticsProvider,
      Provider<ToolbarStyle> toolbarStyleProvider, Provider<Stylu> styluProvider,
      Provider<Integer> integerValueProvider) {
    // The integer provider's value is unboxed to an int here; for example, a provider returning 4
    // passes the primitive 4 to the constructor as its last argument.
    return new PinValidationPresenter(viewProvider.get(), interactorProvider.get(), routerProvider.get(), toolbarViewProvider.get(), stringProvider.get(), schedulerFacadeProvider.get(), analyticsProvider.get(), recoveryAnalyticsProvider.get(), toolbarStyleProvider.get(), styluProvider.get(), integerValueProvider.get().intValue());
  }
}
