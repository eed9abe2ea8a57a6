/*
 * Declares the Dagger Android subcomponent that injects a PlanDetailsFragment using
 * PlanDetailsFragmentModule; its nested Builder, inherited from AndroidInjector.Builder, takes the
 * fragment instance and produces the injector.
 */
package rogers.platform.feature.usage.ui.plandetails.injection.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.feature.usage.ui.plandetails.plandetails.PlanDetailsFragment;
import rogers.platform.feature.usage.ui.plandetails.plandetails.injection.modules.PlanDetailsFragmentModule;

@Subcomponent(
    modules = {
      PlanDetailsFragmentModule.class
    }
)
public interface FragmentBinderModule_ContributePlanDetailsFragment$PlanDetailsFragmentSubcomponent extends AndroidInjector<PlanDetailsFragment> {
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<PlanDetailsFragment> {
  }
}
