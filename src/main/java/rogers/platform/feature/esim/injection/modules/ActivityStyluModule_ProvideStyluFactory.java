/*
 * Supplies a Stylu object for an Activity by calling ActivityStyluModule.provideStylu. get()
 * resolves the activity through its provider and passes it, together with the stored module
 * instance, to the static provideStylu. That method checks the result, so a null from the module
 * fails here at once instead of reaching callers.
 */
package rogers.platform.feature.esim.injection.modules;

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
    // The activity is resolved on every call, so each Stylu is built for the activity that is
    // current when it is requested.
    return provideStylu(module, activityProvider.get());
  }

  public static Stylu provideStylu(ActivityStyluModule instance, Activity activity) {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null.
    return Preconditions.checkNotNull(instance.provideStylu(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
