/*
 * Supplies a non-null result of ActivityStyluModule.provideStylu and fetches the Activity from its
 * provider each time a value is requested.
 */
package rogers.platform.feature.addon.injection.modules;

import android.app.Activity;

import com.prilano.stylu.Stylu;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/** A {@link Factory} for provideStylu. */
public final class ActivityStyluModule_ProvideStyluFactory implements Factory<Stylu> {
  public final ActivityStyluModule module;

  /**
   * Holds a provider rather than an activity, so nothing is resolved until get or provideInstance
   * runs.
   */
  public final Provider<Activity> activityProvider;

  public ActivityStyluModule_ProvideStyluFactory(
      ActivityStyluModule module, Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Stylu get() {
    return provideInstance(module, activityProvider);
  }

  public static ActivityStyluModule_ProvideStyluFactory create(
      ActivityStyluModule module, Provider<Activity> activityProvider) {
    return new ActivityStyluModule_ProvideStyluFactory(module, activityProvider);
  }

  public static Stylu provideInstance(
      ActivityStyluModule module, Provider<Activity> activityProvider) {
    // The activity provider is asked on every call, so each get may yield a fresh result unless
    // that provider caches.
    return provideStylu(module, activityProvider.get());
  }

  public static Stylu provideStylu(ActivityStyluModule instance, Activity activity) {
    // A null from the module method throws NullPointerException with this message instead of
    // placing null into the graph.
    return Preconditions.checkNotNull(
        instance.provideStylu(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
