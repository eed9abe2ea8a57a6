/*
 * Declares the Dagger subcomponent that injects a ReviewSimFragment using ReviewSimFragmentModule.
 */
package rogers.platform.feature.esim.injection.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.feature.esim.ui.screens.manage_sim.fragment.ReviewSimFragment;
import rogers.platform.feature.esim.ui.screens.manage_sim.injection.modules.ReviewSimFragmentModule;

@Subcomponent(
    modules = {
        ReviewSimFragmentModule.class
    }
)
public interface FragmentBinderModule_ContributeReviewSimFragment$ReviewSimFragmentSubcomponent extends AndroidInjector<ReviewSimFragment> {
  // Nothing is added to AndroidInjector.Builder: its seedInstance and build methods create the
  // subcomponent, and the seeded fragment is available to the module.
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<ReviewSimFragment> {
  }
}
