/*
 * Declares the Dagger subcomponent that injects an InstallSimFragment, using the bindings in
 * InstallEsimFragmentModule.
 */
package rogers.platform.feature.esim.injection.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.feature.esim.ui.screens.manage_sim.fragment.InstallSimFragment;
import rogers.platform.feature.esim.ui.screens.manage_sim.injection.modules.InstallEsimFragmentModule;

@Subcomponent(
    modules = {
        InstallEsimFragmentModule.class
    }
)
public interface FragmentBinderModule_ContributeInstallEsimFragment$InstallSimFragmentSubcomponent extends AndroidInjector<InstallSimFragment> {
  // seedInstance and build are inherited from AndroidInjector.Builder; the fragment passed in
  // becomes a binding for the module.
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<InstallSimFragment> {
  }
}
