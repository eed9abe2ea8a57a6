/*
 * Builds a SettingsClientPermissionsFacade from the current Activity. The binding is unscoped, so
 * each request creates a new facade, and PermissionModule passes it into the PermissionFacade it
 * builds.
 */
package rogers.platform.feature.networkaid.ui.datacollection.injection.modules

import android.app.Activity
import dagger.Module
import dagger.Provides
import rogers.platform.common.permissions.SettingsClientPermissionsFacade

@Module
internal class LocationModule {

    // region Provide

    @Provides
    fun provideSettingsClientPermissionsFacade(activity: Activity): SettingsClientPermissionsFacade =
        SettingsClientPermissionsFacade(activity)

    // endregion
}
