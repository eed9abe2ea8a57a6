/*
 * Binds PpcBottomSheetAlertFragment into Dagger Android through a subcomponent for each instance,
 * with bindings from PpcBottomSheetAlertFragmentModule. The nested Builder is seeded with the
 * fragment, then builds the injector that sets its string provider and view-model factory.
 */
package rogers.platform.feature.ppc.injection.module;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.feature.ppc.presentation.ui.fragment.PpcBottomSheetAlertFragment;
import rogers.platform.feature.ppc.presentation.ui.injection.PpcBottomSheetAlertFragmentModule;

@Subcomponent(modules = {PpcBottomSheetAlertFragmentModule.class})
public interface FragmentBinderModule_PpcBottomSheetAlertFragmentPlatform$PpcBottomSheetAlertFragmentSubcomponent
    extends AndroidInjector<PpcBottomSheetAlertFragment> {

  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<PpcBottomSheetAlertFragment> {
  }
}
