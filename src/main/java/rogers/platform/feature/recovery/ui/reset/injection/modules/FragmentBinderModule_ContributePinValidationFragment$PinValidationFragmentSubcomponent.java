/*
 * Dagger subcomponent that injects a PinValidationFragment from PinValidationFragmentModule,
 * giving that fragment a child graph of the installing component.
 */
package rogers.platform.feature.recovery.ui.reset.injection.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.feature.recovery.ui.reset.pinvalidation.PinValidationFragment;
import rogers.platform.feature.recovery.ui.reset.pinvalidation.injection.modules.PinValidationFragmentModule;

@Subcomponent(
    modules = PinValidationFragmentModule.class
)
public interface FragmentBinderModule_ContributePinValidationFragment$PinValidationFragmentSubcomponent extends AndroidInjector<PinValidationFragment> {
  /**
   * dagger.android uses this builder to take the PinValidationFragment instance and build the
   * subcomponent that injects it.
   */
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<PinValidationFragment> {
  }
}
