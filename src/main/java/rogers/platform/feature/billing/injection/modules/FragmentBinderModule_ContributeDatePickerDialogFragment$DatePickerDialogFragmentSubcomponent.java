/*
 * Dagger subcomponent that injects a DatePickerDialogFragment with the bindings from
 * DatePickerDialogFragmentModule. Its Builder is what dagger-android uses to create one of these
 * for each fragment instance.
 */
package rogers.platform.feature.billing.injection.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.feature.billing.ui.dialog.DatePickerDialogFragment;
import rogers.platform.feature.billing.ui.dialog.injection.DatePickerDialogFragmentModule;

@Subcomponent(modules = {DatePickerDialogFragmentModule.class})
public interface FragmentBinderModule_ContributeDatePickerDialogFragment$DatePickerDialogFragmentSubcomponent extends AndroidInjector<DatePickerDialogFragment> {
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<DatePickerDialogFragment> {}
}
