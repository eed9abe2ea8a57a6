/*
 * Creates a subcomponent for each PlanDetailsFragment instance. It installs
 * PpcLandingFragmentModule as its only module, so the fragment's extra bindings come from that
 * module. The nested Builder seeds the fragment before building its injector.
 */
package rogers.platform.feature.ppc.injection.module;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.feature.ppc.presentation.ui.fragment.PlanDetailsFragment;
import rogers.platform.feature.ppc.presentation.ui.injection.PpcLandingFragmentModule;

/**
 * Subcomponent to inject fragment {@link PlanDetailsFragment}.
 */
@Subcomponent(modules = { PpcLandingFragmentModule.class })
public interface FragmentBinderModule_ContributePPCPlanDetailsFragment$PlanDetailsFragmentSubcomponent extends AndroidInjector<PlanDetailsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PlanDetailsFragment> {}
}
