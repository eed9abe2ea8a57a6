/*
 * Creates a LegacyTopUpsRouter from an Activity and a StringProvider. Both providers are resolved
 * again on every get through the static provideInstance.
 */
package rogers.platform.feature.topup.ui.add.topups;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

import rogers.platform.common.resources.StringProvider;

public final class LegacyTopUpsRouter_Factory implements Factory<LegacyTopUpsRouter> {
  public final Provider<Activity> activityProvider;

  public final Provider<StringProvider> stringProvider;

  public LegacyTopUpsRouter_Factory(Provider<Activity> activityProvider,
      Provider<StringProvider> stringProvider) {
    this.activityProvider = activityProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public LegacyTopUpsRouter get() {
    return provideInstance(activityProvider, stringProvider);
  }

  /**
   * Calls neither provider; values are fetched only when get or provideInstance runs.
   */
  public static LegacyTopUpsRouter_Factory create(Provider<Activity> activityProvider,
      Provider<StringProvider> stringProvider) {
    return new LegacyTopUpsRouter_Factory(activityProvider, stringProvider);
  }

  public static LegacyTopUpsRouter provideInstance(Provider<Activity> activityProvider,
      Provider<StringProvider> stringProvider) {
    // The Activity is resolved before the StringProvider. If either provider throws, no router is
    // built.
    return new LegacyTopUpsRouter(activityProvider.get(), stringProvider.get());
  }
}
