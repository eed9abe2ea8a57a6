/*
 * Supplies a Stylu to Dagger. It asks the Activity provider for an activity and passes it to
 * ActivityStyluModule.provideStylu. get goes through the static provideInstance, and callers can
 * use that path directly without building a factory.
 */
package rogers.platform.feature.usage.injection.modules;

import android.app.Activity;

import com.prilano.stylu.Stylu;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityStyluModule_ProvideStyluFactory implements Factory<Stylu> {
  public final ActivityStyluModule module;

  public final Provider<Activity> activityProvider;

  public ActivityStyluModule_ProvideStyluFactory(ActivityStyluModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Stylu get() {
    return provideInstance(module, activityProvider);
  }

  public static ActivityStyluModule_ProvideStyluFactory create(ActivityStyluModule module,
      Provider<Activity> activityProvider) {
    return new ActivityStyluModule_ProvideStyluFactory(module, activityProvider);
  }

  public static Stylu provideInstance(ActivityStyluModule module,
      Provider<Activity> activityProvider) {
    // An activity is fetched on every call, and nothing in this class keeps the resulting Stylu
    // for reuse.
    return provideStylu(module, activityProvider.get());
  }

  public static Stylu provideStylu(ActivityStyluModule instance, Activity activity) {
    // If the module returns null, this throws NullPointerException with this message rather than
    // returning null.
    return Preconditions.checkNotNull(instance.provideStylu(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
