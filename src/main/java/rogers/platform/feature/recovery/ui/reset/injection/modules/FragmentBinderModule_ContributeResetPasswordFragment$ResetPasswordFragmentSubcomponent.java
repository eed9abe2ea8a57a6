/*
 * Dagger subcomponent that injects a ResetPasswordFragment using the bindings in
 * ResetPasswordFragmentModule, as a child graph of the component that installs it.
 */
package rogers.platform.feature.recovery.ui.reset.injection.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.feature.recovery.ui.reset.reset.ResetPasswordFragment;
import rogers.platform.feature.recovery.ui.reset.reset.injection.modules.ResetPasswordFragmentModule;

@Subcomponent(
    modules = ResetPasswordFragmentModule.class
)
public interface FragmentBinderModule_ContributeResetPasswordFragment$ResetPasswordFragmentSubcomponent extends AndroidInjector<ResetPasswordFragment> {
  /**
   * dagger.android uses this builder to take the fragment instance and build the subcomponent that
   * injects it.
   */
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<ResetPasswordFragment> {
  }
}
