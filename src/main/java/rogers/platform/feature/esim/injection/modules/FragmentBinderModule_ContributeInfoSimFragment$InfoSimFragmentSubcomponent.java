/*
 * Declares the Dagger subcomponent that injects an InfoSimFragment, drawing on
 * InfoSimFragmentModule.
 */
package rogers.platform.feature.esim.injection.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.feature.esim.ui.screens.manage_sim.fragment.InfoSimFragment;
import rogers.platform.feature.esim.ui.screens.manage_sim.injection.modules.InfoSimFragmentModule;

@Subcomponent(
    modules = {
        InfoSimFragmentModule.class
    }
)
public interface FragmentBinderModule_ContributeInfoSimFragment$InfoSimFragmentSubcomponent extends AndroidInjector<InfoSimFragment> {
  // The Builder adds nothing of its own: seedInstance and build come from AndroidInjector.Builder,
  // and the seeded fragment can be injected into the module.
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<InfoSimFragment> {
  }
}
