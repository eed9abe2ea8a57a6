/*
 * Declares the Dagger subcomponent that injects a GenerateQRFragment using
 * GenerateQRFragmentModule's bindings.
 */
package rogers.platform.feature.esim.injection.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.feature.esim.ui.screens.manage_sim.fragment.GenerateQRFragment;
import rogers.platform.feature.esim.ui.screens.manage_sim.injection.modules.GenerateQRFragmentModule;

@Subcomponent(
    modules = {
        GenerateQRFragmentModule.class
    }
)
public interface FragmentBinderModule_ContributeGenerateQRFragment$GenerateQRFragmentSubcomponent extends AndroidInjector<GenerateQRFragment> {
  // The empty Builder takes seedInstance and build from AndroidInjector.Builder, so the seeded
  // fragment is visible to the module's providers.
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<GenerateQRFragment> {
  }
}
