/*
 * Declares the Dagger subcomponent that injects an EsimCtnConfirmationFragment with
 * EsimCtnConfirmationFragmentModule, although the binder method's name refers to a manage-SIM
 * fragment.
 */
package rogers.platform.feature.esim.injection.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.feature.esim.ui.screens.manage_sim.fragment.EsimCtnConfirmationFragment;
import rogers.platform.feature.esim.ui.screens.manage_sim.injection.modules.EsimCtnConfirmationFragmentModule;

@Subcomponent(
    modules = {
        EsimCtnConfirmationFragmentModule.class
    }
)
public interface FragmentBinderModule_ContributeManageSimFragment$EsimCtnConfirmationFragmentSubcomponent extends AndroidInjector<EsimCtnConfirmationFragment> {
  // The Builder relies on the seedInstance and build methods of AndroidInjector.Builder, which
  // make the seeded fragment available to the module's providers.
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<EsimCtnConfirmationFragment> {
  }
}
