/*
 * Builds the PermissionFacade that PermissionsInteractor uses to check and request permissions,
 * pairing the hosting Fragment with the activity-level SettingsClientPermissionsFacade. The
 * component that includes this module must bind a Fragment.
 */
package rogers.platform.feature.networkaid.ui.datacollection.injection.modules

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides
import rogers.platform.common.permissions.PermissionFacade
import rogers.platform.common.permissions.SettingsClientPermissionsFacade

@Module
internal class PermissionModule {

    // region Provide

    @Provides
    fun providesRxPermission(fragment: Fragment, settingsClientPermissionsFacade: SettingsClientPermissionsFacade): PermissionFacade =
        PermissionFacade(fragment, settingsClientPermissionsFacade)

    // endregion
}
