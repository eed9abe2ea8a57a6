/*
 * Declares a subcomponent that injects a TopUpsFragment with TopUpsFragmentModule. It seeds the
 * fragment instance through its builder so that the module can depend on it.
 */
package rogers.platform.feature.topup.ui.add.injection.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.feature.topup.ui.add.topups.TopUpsFragment;
import rogers.platform.feature.topup.ui.add.topups.injection.modules.TopUpsFragmentModule;

@Subcomponent(modules = TopUpsFragmentModule.class)
public interface FragmentBinderModule_ContributeTopUpsFragment$TopUpsFragmentSubcomponent extends AndroidInjector<TopUpsFragment> {
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<TopUpsFragment> {
  }
}
