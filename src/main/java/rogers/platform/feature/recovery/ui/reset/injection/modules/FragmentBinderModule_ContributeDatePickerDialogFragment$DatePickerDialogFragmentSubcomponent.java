/*
 * Dagger subcomponent that injects a DatePickerDialogFragment using the bindings in
 * DatePickerDialogFragmentModule, as a child graph of the component that installs it.
 */
package rogers.platform.feature.recovery.ui.reset.injection.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.feature.recovery.ui.dialog.injection.DatePickerDialogFragmentModule;
import rogers.platform.view.dialog.DatePickerDialogFragment;

@Subcomponent(
    modules = DatePickerDialogFragmentModule.class
)
public interface FragmentBinderModule_ContributeDatePickerDialogFragment$DatePickerDialogFragmentSubcomponent extends AndroidInjector<DatePickerDialogFragment> {
  /**
   * dagger.android uses this builder to take the fragment instance and build the subcomponent that
   * injects it.
   */
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<DatePickerDialogFragment> {
  }
}
