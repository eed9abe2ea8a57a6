/*
 * Declares the Dagger subcomponent that injects a VerifyCodeSimFragment through
 * VerifyCodeSimFragmentModule.
 */
package rogers.platform.feature.esim.injection.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.feature.esim.ui.screens.manage_sim.fragment.VerifyCodeSimFragment;
import rogers.platform.feature.esim.ui.screens.manage_sim.injection.modules.VerifyCodeSimFragmentModule;

@Subcomponent(
    modules = {
        VerifyCodeSimFragmentModule.class
    }
)
public interface FragmentBinderModule_ContributeVerifyCodeSimFragment$VerifyCodeSimFragmentSubcomponent extends AndroidInjector<VerifyCodeSimFragment> {
  // The empty Builder uses AndroidInjector.Builder's seedInstance and build, so the fragment
  // passed in is available to the module's providers.
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<VerifyCodeSimFragment> {
  }
}
