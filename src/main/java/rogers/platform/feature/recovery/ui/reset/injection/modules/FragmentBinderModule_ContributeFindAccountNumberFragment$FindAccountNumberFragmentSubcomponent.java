/*
 * Dagger subcomponent that injects a FindAccountNumberFragment using the bindings in
 * FindAccountNumberFragmentModule, so that fragment's dependencies come from its own child graph
 * of the installing component.
 */
package rogers.platform.feature.recovery.ui.reset.injection.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.feature.recovery.ui.reset.findaccountnumber.FindAccountNumberFragment;
import rogers.platform.feature.recovery.ui.reset.findaccountnumber.injection.modules.FindAccountNumberFragmentModule;

@Subcomponent(
    modules = FindAccountNumberFragmentModule.class
)
public interface FragmentBinderModule_ContributeFindAccountNumberFragment$FindAccountNumberFragmentSubcomponent extends AndroidInjector<FindAccountNumberFragment> {
  /**
   * dagger.android uses this builder to take the fragment instance and build the subcomponent that
   * injects it.
   */
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<FindAccountNumberFragment> {
  }
}
