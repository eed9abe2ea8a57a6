/*
 * Builds PinValidationRouter instances from the reset container activity, a string provider and a
 * theme provider. Each get call resolves the three providers and constructs a new router through
 * the static provideInstance, and the factory itself keeps no other state.
 */
package rogers.platform.feature.recovery.ui.reset.pinvalidation;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.ui.ThemeProvider;
import rogers.platform.feature.recovery.ui.reset.ResetContainerActivity;

/**
 * The router depends on the concrete ResetContainerActivity rather than a general activity type,
 * so it can only be built where that activity is bound.
 */
public final class PinValidationRouter_Factory implements Factory<PinValidationRouter> {
  public final Provider<ResetContainerActivity> activityProvider;

  public final Provider<StringProvider> stringProvider;

  public final Provider<ThemeProvider> themeProvider;

  public PinValidationRouter_Factory(Provider<ResetContainerActivity> activityProvider,
      Provider<StringProvider> stringProvider, Provider<ThemeProvider> themeProvider) {
    this.activityProvider = activityProvider;
    this.stringProvider = stringProvider;
    this.themeProvider = themeProvider;
  }

  /**
   * Every call constructs a new router; the activity provider determines which activity instance
   * that router holds.
   */
  @Override
  public PinValidationRouter get() {
    return provideInstance(activityProvider, stringProvider, themeProvider);
  }

  public static PinValidationRouter_Factory create(
      Provider<ResetContainerActivity> activityProvider, Provider<StringProvider> stringProvider,
      Provider<ThemeProvider> themeProvider) {
    return new PinValidationRouter_Factory(activityProvider, stringProvider, themeProvider);
  }

  public static PinValidationRouter provideInstance(
      Provider<ResetContainerActivity> activityProvider, Provider<StringProvider> stringProvider,
      Provider<ThemeProvider> themeProvider) {
    // The providers resolve left to right: activity, then strings, then theme, matching the
    // constructor's parameter order.
    return new PinValidationRouter(activityProvider.get(), stringProvider.get(), themeProvider.get());
  }
}
