/*
 * Declares the Dagger subcomponent that injects a ManageSimFragment through the bindings in
 * ManageSimFragmentModule.
 */
package rogers.platform.feature.esim.injection.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.feature.esim.ui.screens.manage_sim.fragment.ManageSimFragment;
import rogers.platform.feature.esim.ui.screens.manage_sim.injection.modules.ManageSimFragmentModule;

@Subcomponent(
    modules = {
        ManageSimFragmentModule.class
    }
)
public interface FragmentBinderModule_ContributeManageSimNumberSelectedFragment$ManageSimFragmentSubcomponent extends AndroidInjector<ManageSimFragment> {
  // The empty Builder inherits seedInstance and build from AndroidInjector.Builder, so the seeded
  // fragment can be used by the module.
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<ManageSimFragment> {
  }
}
