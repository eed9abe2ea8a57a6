/*
 * Declares the Dagger subcomponent that injects a TransferInstallSimFragment with the bindings
 * from TransferInstallEsimFragmentModule.
 */
package rogers.platform.feature.esim.injection.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.feature.esim.ui.screens.manage_sim.fragment.transfer.TransferInstallSimFragment;
import rogers.platform.feature.esim.ui.screens.manage_sim.injection.modules.TransferInstallEsimFragmentModule;

@Subcomponent(
    modules = {
        TransferInstallEsimFragmentModule.class
    }
)
public interface FragmentBinderModule_ContributeTransferInstallEsimFragment$TransferInstallSimFragmentSubcomponent extends AndroidInjector<TransferInstallSimFragment> {
  // seedInstance and build come from AndroidInjector.Builder; the seeded fragment becomes a
  // binding that the module's providers can depend on.
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<TransferInstallSimFragment> {
  }
}
