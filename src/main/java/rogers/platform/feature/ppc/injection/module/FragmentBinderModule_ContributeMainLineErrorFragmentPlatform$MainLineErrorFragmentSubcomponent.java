/*
 * Creates a subcomponent for each MainLineErrorFragment instance, drawing its extra bindings from
 * MainLineErrorFragmentModule. The nested Builder takes the fragment as seed data, so the module's
 * providers can depend on that specific instance when the injector fills its fields.
 */
package rogers.platform.feature.ppc.injection.module;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.feature.ppc.presentation.ui.fragment.MainLineErrorFragment;
import rogers.platform.feature.ppc.presentation.ui.injection.MainLineErrorFragmentModule;

/** Subcomponent to inject fragment {@link MainLineErrorFragment}. */
@Subcomponent(modules = {MainLineErrorFragmentModule.class})
public interface FragmentBinderModule_ContributeMainLineErrorFragmentPlatform$MainLineErrorFragmentSubcomponent
    extends AndroidInjector<MainLineErrorFragment> {

  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<MainLineErrorFragment> {
  }
}
