/*
 * Supplies a Stylu to Dagger by calling StyluActivityModule.provideStylu with the Activity taken
 * from the stored provider on each get(). The static helpers let callers build the value without a
 * factory instance. A null result from the module fails at once with a NullPointerException that
 * carries the given message.
 */
package com.evlatra.myaccount.ui.common.injection.modules;

import android.app.Activity;

import com.prilano.stylu.Stylu;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StyluActivityModule_ProvideStyluFactory implements Factory<Stylu> {
  public final StyluActivityModule module;

  public final Provider<Activity> activityProvider;

  public StyluActivityModule_ProvideStyluFactory(StyluActivityModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Stylu get() {
    return provideInstance(module, activityProvider);
  }

  public static StyluActivityModule_ProvideStyluFactory create(StyluActivityModule module,
      Provider<Activity> activityProvider) {
    return new StyluActivityModule_ProvideStyluFactory(module, activityProvider);
  }

  public static Stylu provideInstance(StyluActivityModule module,
      Provider<Activity> activityProvider) {
    // The Activity is read here on every call, so an unscoped provider may hand a different
    // Activity to each new Stylu.
    return provideStylu(module, activityProvider.get());
  }

  public static Stylu provideStylu(StyluActivityModule instance, Activity activity) {
    return Preconditions.checkNotNull(instance.provideStylu(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
