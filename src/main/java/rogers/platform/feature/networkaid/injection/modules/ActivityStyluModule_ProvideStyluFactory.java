/*
 * Supplies a Stylu instance for the current Activity by delegating to
 * ActivityStyluModule.provideStylu. get() resolves the activity from its provider and then takes
 * the static path, so each call asks the module again and nothing is cached here. If the module
 * returns null, it fails fast with a NullPointerException carrying the message shown.
 */
package rogers.platform.feature.networkaid.injection.modules;

import android.app.Activity;

import com.prilano.stylu.Stylu;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityStyluModule_ProvideStyluFactory implements Factory<Stylu> {
    public final ActivityStyluModule module;
    public final Provider<Activity> activityProvider;


    @Override
    public Stylu get() {
        return provideInstance(module, activityProvider);
    }

    public ActivityStyluModule_ProvideStyluFactory(ActivityStyluModule module, Provider<Activity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    public static ActivityStyluModule_ProvideStyluFactory create(ActivityStyluModule module, Provider<Activity> activityProvider) {
        return new ActivityStyluModule_ProvideStyluFactory(module, activityProvider);
    }

    /**
     * Shared by get() and by callers that hold only the module and a provider; the activity is
     * fetched at call time, not when the factory is built.
     */
    public static Stylu provideInstance(ActivityStyluModule module, Provider<Activity> activityProvider) {
        return provideStylu(module, activityProvider.get());
    }

    public static Stylu provideStylu(ActivityStyluModule module, Activity activity) {
        return Preconditions.checkNotNull(module.provideStylu(activity), "Cannot return null from a non-@Nullable @Provides method");
    }


}
