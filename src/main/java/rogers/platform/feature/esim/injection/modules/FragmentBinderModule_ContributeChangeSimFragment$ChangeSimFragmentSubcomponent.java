/*
 * Declares the Dagger subcomponent that injects a ChangeSimFragment with the bindings from
 * ChangeSimFragmentModule.
 */
package rogers.platform.feature.esim.injection.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.feature.esim.ui.screens.manage_sim.fragment.ChangeSimFragment;
import rogers.platform.feature.esim.ui.screens.manage_sim.injection.modules.ChangeSimFragmentModule;

@Subcomponent(
    modules = {
        ChangeSimFragmentModule.class
    }
)
public interface FragmentBinderModule_ContributeChangeSimFragment$ChangeSimFragmentSubcomponent extends AndroidInjector<ChangeSimFragment> {
  // The Builder inherits seedInstance and build from AndroidInjector.Builder, so the fragment
  // being injected is available to the module.
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<ChangeSimFragment> {
  }
}
