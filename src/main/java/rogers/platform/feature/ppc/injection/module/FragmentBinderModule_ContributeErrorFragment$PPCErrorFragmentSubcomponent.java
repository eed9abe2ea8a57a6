/*
 * Binds PPCErrorFragment into the Dagger Android injection flow through a subcomponent scoped to
 * one fragment instance. The bindings come from ErrorFragmentModule. The nested Builder is seeded
 * with the fragment and then builds the injector that fills its fields.
 */
package rogers.platform.feature.ppc.injection.module;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.feature.ppc.presentation.ui.fragment.PPCErrorFragment;
import rogers.platform.feature.ppc.presentation.ui.injection.ErrorFragmentModule;

/** Subcomponent to inject fragment {@link rogers.platform.feature.ppc.presentation.ui.fragment.PPCErrorFragment}. */
@Subcomponent(modules = {ErrorFragmentModule.class})
public interface FragmentBinderModule_ContributeErrorFragment$PPCErrorFragmentSubcomponent
    extends AndroidInjector<PPCErrorFragment> {

  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<PPCErrorFragment> {
  }
}
