/*
 * Declares the Dagger subcomponent that injects a ManageSimActivity using the bindings in
 * ManageSimActivityModule.
 */
package rogers.platform.feature.esim.injection.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.feature.esim.ui.screens.manage_sim.ManageSimActivity;
import rogers.platform.feature.esim.ui.screens.manage_sim.injection.modules.ManageSimActivityModule;

@Subcomponent(
    modules = {
        ManageSimActivityModule.class
    }
)
public interface ActivityBinderModule_ContributeManageSimActivity$ManageSimActivitySubcomponent extends AndroidInjector<ManageSimActivity> {
  // The empty Builder inherits seedInstance and build from AndroidInjector.Builder. The activity
  // passed to it can then be injected into the module's bindings.
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<ManageSimActivity> {
  }
}
