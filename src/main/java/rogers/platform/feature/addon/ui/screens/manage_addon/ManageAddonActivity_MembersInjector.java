/*
 * injectMembers does nothing, so the activity's inject method runs only through injectInject.
 */
package rogers.platform.feature.addon.ui.screens.manage_addon;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;

public final class ManageAddonActivity_MembersInjector implements MembersInjector<ManageAddonActivity> {
  @Override
  public void injectMembers(ManageAddonActivity instance) {
  }

  /**
   * Passes the container id and fragment straight to the activity's inject method.
   */
  public static void injectInject(ManageAddonActivity instance, int containerId, Fragment fragment) {
    instance.inject(containerId, fragment);
  }
}
