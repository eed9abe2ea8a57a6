/*
 * Declares a subcomponent that injects a LegacyTopUpsFragment with LegacyTopUpsFragmentModule. The
 * builder takes the fragment as its seed instance before building, which makes the fragment
 * available to that module.
 */
package rogers.platform.feature.topup.ui.add.injection.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.feature.topup.ui.add.topups.LegacyTopUpsFragment;
import rogers.platform.feature.topup.ui.add.topups.injection.modules.LegacyTopUpsFragmentModule;

@Subcomponent(modules = LegacyTopUpsFragmentModule.class)
public interface FragmentBinderModule_ContributeLegacyAddMdtFragment$LegacyTopUpsFragmentSubcomponent extends AndroidInjector<LegacyTopUpsFragment> {
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<LegacyTopUpsFragment> {
  }
}
