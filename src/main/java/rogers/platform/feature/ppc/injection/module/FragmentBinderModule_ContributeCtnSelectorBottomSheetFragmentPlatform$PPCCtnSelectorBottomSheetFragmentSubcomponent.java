/*
 * Lets the parent injector build a subcomponent for each PPCCtnSelectorBottomSheetFragment
 * instance, adding the bindings declared in CtnSelectorBottomSheetFragmentModule. The nested
 * Builder receives the fragment as its seed instance before build() produces the injector that
 * fills its fields.
 */
package rogers.platform.feature.ppc.injection.module;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.feature.ppc.presentation.ui.fragment.PPCCtnSelectorBottomSheetFragment;
import rogers.platform.feature.ppc.presentation.ui.injection.CtnSelectorBottomSheetFragmentModule;

/** Subcomponent to inject fragment {@link rogers.platform.feature.ppc.presentation.ui.fragment.PPCCtnSelectorBottomSheetFragment}. */
@Subcomponent(
    modules = {CtnSelectorBottomSheetFragmentModule.class}
)
public interface FragmentBinderModule_ContributeCtnSelectorBottomSheetFragmentPlatform$PPCCtnSelectorBottomSheetFragmentSubcomponent extends AndroidInjector<PPCCtnSelectorBottomSheetFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PPCCtnSelectorBottomSheetFragment> {}
}
