/*
 * Dagger subcomponent that injects a RecoverUserNameWithEmailFragment using the bindings in
 * RecoverUserNameWithEmailFragmentModule, so the fragment's dependencies come from its own child
 * graph of the installing component.
 */
package rogers.platform.feature.recovery.ui.reset.injection.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.feature.recovery.ui.reset.recoverusernamewithemail.RecoverUserNameWithEmailFragment;
import rogers.platform.feature.recovery.ui.reset.recoverusernamewithemail.injection.modules.RecoverUserNameWithEmailFragmentModule;

@Subcomponent(
    modules = RecoverUserNameWithEmailFragmentModule.class
)
public interface FragmentBinderModule_ContributeRecoverUserNameWithEmailFragment$RecoverUserNameWithEmailFragmentSubcomponent extends AndroidInjector<RecoverUserNameWithEmailFragment> {
  /**
   * dagger.android uses this builder to take the fragment instance and build the subcomponent that
   * injects it.
   */
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<RecoverUserNameWithEmailFragment> {
  }
}
