/*
 * Creates a SetPasswordRouter from the ResetContainerActivity, the SetPasswordFragment, a
 * StringProvider and a ThemeProvider, reading each from its provider only when get() is called.
 * The instance get() and the static provideInstance share one construction path, and create() just
 * captures the four providers.
 */
package rogers.platform.feature.recovery.ui.reset.setpassword;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.ui.ThemeProvider;
import rogers.platform.feature.recovery.ui.reset.ResetContainerActivity;

/**
 * A {@link Factory} for {@link SetPasswordRouter}s.
 */
public final class SetPasswordRouter_Factory implements Factory<SetPasswordRouter> {
  /**
   * The activity is held as a Provider, so it is looked up at get() time rather than when the
   * factory is built.
   */
  public final Provider<ResetContainerActivity> activityProvider;

  public final Provider<SetPasswordFragment> fragmentProvider;

  public final Provider<StringProvider> stringProvider;

  public final Provider<ThemeProvider> themeProvider;

  public SetPasswordRouter_Factory(Provider<ResetContainerActivity> activityProvider,
      Provider<SetPasswordFragment> fragmentProvider, Provider<StringProvider> stringProvider,
      Provider<ThemeProvider> themeProvider) {
    this.activityProvider = activityProvider;
    this.fragmentProvider = fragmentProvider;
    this.stringProvider = stringProvider;
    this.themeProvider = themeProvider;
  }

  @Override
  public SetPasswordRouter get() {
    return provideInstance(activityProvider, fragmentProvider, stringProvider, themeProvider);
  }

  public static SetPasswordRouter provideInstance(
      Provider<ResetContainerActivity> activityProvider,
      Provider<SetPasswordFragment> fragmentProvider, Provider<StringProvider> stringProvider,
      Provider<ThemeProvider> themeProvider) {
    // Each call builds a new router. The arguments are read left to right, activity first and
    // theme last, and must keep the order of SetPasswordRouter's constructor.
    return new SetPasswordRouter(activityProvider.get(), fragmentProvider.get(), stringProvider.get(), themeProvider.get());
  }

  public static SetPasswordRouter_Factory create(
      Provider<ResetContainerActivity> activityProvider,
      Provider<SetPasswordFragment> fragmentProvider, Provider<StringProvider> stringProvider,
      Provider<ThemeProvider> themeProvider) {
    return new SetPasswordRouter_Factory(activityProvider, fragmentProvider, stringProvider, themeProvider);
  }
}
