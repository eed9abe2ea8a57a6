/*
 * Creates VoiceMailRouter objects through the Dagger Factory interface from an Android Activity,
 * an AndroidX Fragment, a string provider and a theme provider. get passes the stored providers to
 * the static provideInstance. That method resolves each one once, in that order, and calls the
 * router constructor, so every get yields a new router.
 */
package rogers.platform.feature.usage.ui.voicemail;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.resources.StringProvider;
import rogers.platform.common.ui.ThemeProvider;

public final class VoiceMailRouter_Factory implements Factory<VoiceMailRouter> {
  public final Provider<Activity> activityProvider;

  /**
   * Typed as the plain Fragment rather than a voicemail-specific class, so the router receives
   * whatever Fragment this provider returns.
   */
  public final Provider<Fragment> fragmentProvider;

  public final Provider<StringProvider> stringProvider;

  public final Provider<ThemeProvider> themeProvider;

  public VoiceMailRouter_Factory(Provider<Activity> activityProvider,
      Provider<Fragment> fragmentProvider, Provider<StringProvider> stringProvider,
      Provider<ThemeProvider> themeProvider) {
    this.activityProvider = activityProvider;
    this.fragmentProvider = fragmentProvider;
    this.stringProvider = stringProvider;
    this.themeProvider = themeProvider;
  }

  @Override
  public VoiceMailRouter get() {
    return provideInstance(activityProvider, fragmentProvider, stringProvider, themeProvider);
  }

  public static VoiceMailRouter_Factory create(Provider<Activity> activityProvider,
      Provider<Fragment> fragmentProvider, Provider<StringProvider> stringProvider,
      Provider<ThemeProvider> themeProvider) {
    return new VoiceMailRouter_Factory(activityProvider, fragmentProvider, stringProvider, themeProvider);
  }

  public static VoiceMailRouter provideInstance(Provider<Activity> activityProvider,
      Provider<Fragment> fragmentProvider, Provider<StringProvider> stringProvider,
      Provider<ThemeProvider> themeProvider) {
    // Activity and fragment are resolved before the string and theme providers, matching the
    // router constructor's parameter order.
    return new VoiceMailRouter(activityProvider.get(), fragmentProvider.get(), stringProvider.get(), themeProvider.get());
  }
}
