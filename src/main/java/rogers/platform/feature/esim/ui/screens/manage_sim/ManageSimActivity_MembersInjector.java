/*
 * Hands a ManageSimActivity its container id, fragment, SimProvider and StringProvider through the
 * activity's own inject method, in that parameter order. injectMembers itself only rejects a null
 * activity, throwing a NullPointerException that carries the given message, and assigns nothing.
 */
package rogers.platform.feature.esim.ui.screens.manage_sim;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import rogers.platform.common.resources.StringProvider;
import rogers.platform.feature.esim.ui.screens.manage_sim.provider.SimProvider;

public final class ManageSimActivity_MembersInjector implements MembersInjector<ManageSimActivity> {
  @Override
  public void injectMembers(ManageSimActivity instance) {
    Preconditions.checkNotNull(instance, "Cannot inject members into a null reference");
  }

  public static void injectInject(ManageSimActivity instance, int containerId, Fragment fragment,
      SimProvider simProvider, StringProvider stringProvider) {
    instance.inject(containerId,
        fragment,
        simProvider,
        stringProvider);
  }
}
