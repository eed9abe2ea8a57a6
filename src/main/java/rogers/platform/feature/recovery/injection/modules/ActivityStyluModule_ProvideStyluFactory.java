/*
 * Supplies Stylu objects by asking the stored ActivityStyluModule to build one for the Activity
 * that its Provider returns. get goes through provideInstance, which fetches the Activity. It then
 * calls provideStylu, which calls the module and rejects a null result.
 */
package rogers.platform.feature.recovery.injection.modules;

import android.app.Activity;

import com.prilano.stylu.Stylu;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityStyluModule_ProvideStyluFactory implements Factory<Stylu> {
    public final ActivityStyluModule module;
    public final Provider<Activity> activityProvider;

    public ActivityStyluModule_ProvideStyluFactory(ActivityStyluModule module, Provider<Activity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public Stylu get() {
        return provideInstance(this.module, this.activityProvider);
    }

    public static ActivityStyluModule_ProvideStyluFactory create(ActivityStyluModule module, Provider<Activity> activityProvider) {
        return new ActivityStyluModule_ProvideStyluFactory(module, activityProvider);
    }

    public static Stylu provideInstance(ActivityStyluModule module, Provider<Activity> activityProvider) {
        // Fetches a fresh Activity from the Provider on every call, since this class caches
        // neither the Activity nor the Stylu.
        return provideStylu(module, activityProvider.get());
    }

    public static Stylu provideStylu(ActivityStyluModule instance, Activity activity) {
        // Preconditions.checkNotNull throws NullPointerException with this message if the module
        // returns null, so get never returns null.
        return Preconditions.checkNotNull(instance.provideStylu(activity), "Cannot return null from a non-@Nullable @Provides method");
    }
}
