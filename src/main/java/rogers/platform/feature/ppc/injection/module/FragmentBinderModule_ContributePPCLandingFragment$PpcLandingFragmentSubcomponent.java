/*
 * Creates a subcomponent for each PpcLandingFragment instance, with extra bindings from
 * PpcLandingFragmentModule. The parent graph uses the nested Builder, seeded with the fragment, to
 * obtain the injector that fills that fragment's fields.
 */
package rogers.platform.feature.ppc.injection.module;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.feature.ppc.presentation.ui.fragment.PpcLandingFragment;
import rogers.platform.feature.ppc.presentation.ui.injection.PpcLandingFragmentModule;

/** Subcomponent to inject landing page fragment {@link PpcLandingFragment}. */
@Subcomponent(modules = {PpcLandingFragmentModule.class})
public interface FragmentBinderModule_ContributePPCLandingFragment$PpcLandingFragmentSubcomponent
    extends AndroidInjector<PpcLandingFragment> {

  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<PpcLandingFragment> {
  }
}
