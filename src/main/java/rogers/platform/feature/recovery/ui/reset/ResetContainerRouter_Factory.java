/*
 * Builds a ResetContainerRouter from a ResetContainerActivity, a string source and a theme
 * provider. The factory keeps the three providers and resolves them only when get is called, not
 * when the factory is created. Each router therefore receives whatever activity the provider
 * returns at that moment.
 */
package rogers.platform.feature.recovery.ui.reset;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.ui.ThemeProvider;

public final class ResetContainerRouter_Factory implements Factory<ResetContainerRouter> {
  public final Provider<ResetContainerActivity> activityProvider;

  public final Provider<StringProvider> stringProvider;

  public final Provider<ThemeProvider> themeProvider;

  public ResetContainerRouter_Factory(Provider<ResetContainerActivity> activityProvider,
      Provider<StringProvider> stringProvider, Provider<ThemeProvider> themeProvider) {
    this.activityProvider = activityProvider;
    this.stringProvider = stringProvider;
    this.themeProvider = themeProvider;
  }

  @Override
  public ResetContainerRouter get() {
    return provideInstance(activityProvider, stringProvider, themeProvider);
  }

  public static ResetContainerRouter_Factory create(
      Provider<ResetContainerActivity> activityProvider, Provider<StringProvider> stringProvider,
      Provider<ThemeProvider> themeProvider) {
    return new ResetContainerRouter_Factory(activityProvider, stringProvider, themeProvider);
  }

  /**
   * Makes a new router on each call, with one value from each provider, passed in the order
   * activity, strings, theme.
   */
  public static ResetContainerRouter provideInstance(
      Provider<ResetContainerActivity> activityProvider, Provider<StringProvider> stringProvider,
      Provider<ThemeProvider> themeProvider) {
    return new ResetContainerRouter(activityProvider.get(), stringProvider.get(), themeProvider.get());
  }
}
