/*
 * Assembles a FindAccountNumberPresenter from nine providers covering its view, toolbar view,
 * router, strings, analytics, recovery analytics, toolbar style, Stylu object and an integer
 * style. The constructor and create only store the providers, while get resolves each one and
 * calls the presenter constructor. The integer style arrives as a boxed Integer and is unboxed
 * just before the call. As a result, a null from that provider fails at that point rather than
 * inside the presenter.
 */
package rogers.platform.feature.recovery.ui.reset.findaccountnumber;

import com.prilano.stylu.Stylu;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.analytics.Analytics;
import rogers.platform.arch.viper.BaseToolbarContract;
import rogers.platform.common.resources.StringProvider;
import rogers.platform.feature.recovery.analytics.providers.RecoveryAnalytics;
import rogers.platform.view.style.ToolbarStyle;

public final class FindAccountNumberPresenter_Factory implements Factory<FindAccountNumberPresenter> {
  /**
   * Each field holds a provider rather than a value, so every get asks all nine providers again.
   */
  public final Provider<FindAccountNumberContract.View> viewProvider;

  public final Provider<BaseToolbarContract.View> toolbarViewProvider;

  public final Provider<FindAccountNumberContract.Router> routerProvider;

  public final Provider<StringProvider> stringProvider;

  public final Provider<Analytics> analyticsProvider;

  public final Provider<RecoveryAnalytics.Provider> recoveryAnalyticsProvider;

  public final Provider<ToolbarStyle> toolbarStyleProvider;

  public final Provider<Stylu> styluProvider;

  /**
   * Boxed style value; for example, a provider returning 5 becomes the int 5 in the presenter's
   * last constructor argument.
   */
  public final Provider<Integer> styleProvider;

  public FindAccountNumberPresenter_Factory(
      Provider<FindAccountNumberContract.View> viewProvider,
      Provider<BaseToolbarContract.View> toolbarViewProvider,
      Provider<FindAccountNumberContract.Router> routerProvider,
      Provider<StringProvider> stringProvider, Provider<Analytics> analyticsProvider,
      Provider<RecoveryAnalytics.Provider> recoveryAnalyticsProvider,
      Provider<ToolbarStyle> toolbarStyleProvider, Provider<Stylu> styluProvider,
      Provider<Integer> styleProvider) {
    this.viewProvider = viewProvider;
    this.toolbarViewProvider = toolbarViewProvider;
    this.routerProvider = routerProvider;
    this.stringProvider = stringProvider;
    this.analyticsProvider = analyticsProvider;
    this.recoveryAnalyticsProvider = recoveryAnalyticsProvider;
    this.toolbarStyleProvider = toolbarStyleProvider;
    this.styluProvider = styluProvider;
    this.styleProvider = styleProvider;
  }

  @Override
  public FindAccountNumberPresenter get() {
    return provideInstance(viewProvider, toolbarViewProvider, routerProvider, stringProvider, analyticsProvider, recoveryAnalyticsProvider, toolbarStyleProvider, styluProvider, styleProvider);
  }

  public static FindAccountNumberPresenter_Factory create(
      Provider<FindAccountNumberContract.View> viewProvider,
      Provider<BaseToolbarContract.View> toolbarViewProvider,
      Provider<FindAccountNumberContract.Router> routerProvider,
      Provider<StringProvider> stringProvider, Provider<Analytics> analyticsProvider,
      Provider<RecoveryAnalytics.Provider> recoveryAnalyticsProvider,
      Provider<ToolbarStyle> toolbarStyleProvider, Provider<Stylu> styluProvider,
      Provider<Integer> styleProvider) {
    return new FindAccountNumberPresenter_Factory(viewProvider, toolbarViewProvider, routerProvider, stringProvider, analyticsProvider, recoveryAnalyticsProvider, toolbarStyleProvider, styluProvider, styleProvider);
  }

  /**
   * The arguments match the presenter constructor's parameter order. Java evaluates them left to
   * right, so the providers are read in the order the fields are declared, and a new presenter is
   * built on every call.
   */
  public static FindAccountNumberPresenter provideInstance(
      Provider<FindAccountNumberContract.View> viewProvider,
      Provider<BaseToolbarContract.View> toolbarViewProvider,
      Provider<FindAccountNumberContract.Router> routerProvider,
      Provider<StringProvider> stringProvider, Provider<Analytics> analyticsProvider,
      Provider<RecoveryAnalytics.Provider> recoveryAnalyticsProvider,
      Provider<ToolbarStyle> toolbarStyleProvider, Provider<Stylu> styluProvider,
      Provider<Integer> styleProvider) {
    // intValue unboxes the style. A null Integer throws NullPointerException here after the other
    // eight providers have already been read, and no presenter is created.
    return new FindAccountNumberPresenter(viewProvider.get(), toolbarViewProvider.get(), routerProvider.get(), stringProvider.get(), analyticsProvider.get(), recoveryAnalyticsProvider.get(), toolbarStyleProvider.get(), styluProvider.get(), styleProvider.get().intValue());
  }
}
