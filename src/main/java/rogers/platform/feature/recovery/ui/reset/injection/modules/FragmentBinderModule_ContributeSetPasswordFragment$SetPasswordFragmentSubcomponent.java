/*
 * Dagger subcomponent that injects a SetPasswordFragment using the bindings in
 * SetPasswordFragmentModule, as a child graph of the component that installs it.
 */
package rogers.platform.feature.recovery.ui.reset.injection.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.feature.recovery.ui.reset.setpassword.SetPasswordFragment;
import rogers.platform.feature.recovery.ui.reset.setpassword.injection.modules.SetPasswordFragmentModule;

@Subcomponent(
    modules = SetPasswordFragmentModule.class
)
public interface FragmentBinderModule_ContributeSetPasswordFragment$SetPasswordFragmentSubcomponent extends AndroidInjector<SetPasswordFragment> {
  /**
   * dagger.android uses this builder to take the fragment instance and build the subcomponent that
   * injects it.
   */
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<SetPasswordFragment> {
  }
}
