/*
 * Dagger subcomponent that injects a RecoverUserNameWithAccountNumberFragment using the bindings
 * in RecoverUserNameWithAccountNumberFragmentModule, so the fragment's dependencies come from its
 * own child graph of the installing component.
 */
package rogers.platform.feature.recovery.ui.reset.injection.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.feature.recovery.ui.reset.recoverusernamewithaccountnumber.RecoverUserNameWithAccountNumberFragment;
import rogers.platform.feature.recovery.ui.reset.recoverusernamewithaccountnumber.injection.modules.RecoverUserNameWithAccountNumberFragmentModule;

@Subcomponent(
    modules = RecoverUserNameWithAccountNumberFragmentModule.class
)
public interface FragmentBinderModule_ContributeRecoverUserNameWithAccountNumberFragment$RecoverUserNameWithAccountNumberFragmentSubcomponent extends AndroidInjector<RecoverUserNameWithAccountNumberFragment> {
  /**
   * dagger.android uses this builder to take the fragment instance and build the subcomponent,
   * which then injects that same instance.
   */
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<RecoverUserNameWithAccountNumberFragment> {
  }
}
