/*
 * Declares the Dagger subcomponent that injects a TransferEsimConfirmationFragment, using the
 * bindings of TransferEsimConfirmationFragmentModule.
 */
package rogers.platform.feature.esim.injection.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.feature.esim.ui.screens.manage_sim.fragment.transfer.TransferEsimConfirmationFragment;
import rogers.platform.feature.esim.ui.screens.manage_sim.injection.modules.TransferEsimConfirmationFragmentModule;

@Subcomponent(
    modules = {
        TransferEsimConfirmationFragmentModule.class
    }
)
public interface FragmentBinderModule_ContributeTransferEsimConfirmationFragment$TransferEsimConfirmationFragmentSubcomponent extends AndroidInjector<TransferEsimConfirmationFragment> {
  // The Builder inherits seedInstance and build from AndroidInjector.Builder. Once seeded, the
  // confirmation fragment can be injected into the module's providers, which build this screen's
  // dependencies.
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<TransferEsimConfirmationFragment> {
  }
}
