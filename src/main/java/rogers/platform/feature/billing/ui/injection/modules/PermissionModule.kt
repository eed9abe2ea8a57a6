/*
 * Builds a PermissionFacade from the graph's Fragment and SettingsClientPermissionsFacade. The
 * method is unscoped, so each injection gets a new facade, and the graph must supply a Fragment
 * binding.
 */
package rogers.platform.feature.billing.ui.injection.modules

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides
import rogers.platform.common.permissions.PermissionFacade
import rogers.platform.common.permissions.SettingsClientPermissionsFacade

@Module
class PermissionModule {

  @Provides
  fun providesRxPermission(
      fragment: Fragment,
      settingsClientPermissionsFacade: SettingsClientPermissionsFacade
  ): PermissionFacade {
    return PermissionFacade(fragment, settingsClientPermissionsFacade)
  }
}
