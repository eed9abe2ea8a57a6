/*
 * Provides the SettingsClientPermissionsFacade for the current Activity by delegating to
 * LocationModule.provideSettingsClientPermissionsFacade. get() and provideInstance resolve the
 * activity from its provider at call time and pass it on. Each call therefore asks the module
 * again, and this class keeps no instance between calls.
 */
package rogers.platform.feature.networkaid.ui.datacollection.injection.modules;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rogers.platform.common.permissions.SettingsClientPermissionsFacade;

public final class LocationModule_ProvideSettingsClientPermissionsFacadeFactory implements Factory<SettingsClientPermissionsFacade> {
    public final LocationModule module;
    public final Provider<Activity> activityProvider;


    @Override
    public SettingsClientPermissionsFacade get() {
        return provideInstance(module, activityProvider);
    }

    public LocationModule_ProvideSettingsClientPermissionsFacadeFactory(LocationModule module, Provider<Activity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    public static LocationModule_ProvideSettingsClientPermissionsFacadeFactory create(LocationModule module, Provider<Activity> activityProvider) {
        return new LocationModule_ProvideSettingsClientPermissionsFacadeFactory(module, activityProvider);
    }

    public static SettingsClientPermissionsFacade provideInstance(LocationModule module, Provider<Activity> activityProvider) {
        return provideSettingsClientPermissionsFacade(module, activityProvider.get());
    }

    /**
     * Usable directly when an Activity is already at hand. If the module returns null,
     * Preconditions.checkNotNull throws a NullPointerException with the message shown, so null is
     * never passed to whatever depends on the facade.
     */
    public static SettingsClientPermissionsFacade provideSettingsClientPermissionsFacade(LocationModule module, Activity activity) {
        return Preconditions.checkNotNull(module.provideSettingsClientPermissionsFacade(activity), "Cannot return null from a non-@Nullable @Provides method");
    }


}
