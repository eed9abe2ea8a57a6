/*
 * Dagger subcomponent that injects an ExpirationDatePickerDialogFragment with the bindings from
 * ExpirationDatePickerDialogFragmentModule. Its Builder is what dagger-android uses to create one
 * of these for each fragment instance it injects.
 */
package rogers.platform.feature.billing.injection.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.feature.billing.ui.dialog.ExpirationDatePickerDialogFragment;
import rogers.platform.feature.billing.ui.dialog.injection.ExpirationDatePickerDialogFragmentModule;

@Subcomponent(modules = {ExpirationDatePickerDialogFragmentModule.class})
public interface FragmentBinderModule_ContributeExpirationDatePickerDialogFragment$ExpirationDatePickerDialogFragmentSubcomponent extends AndroidInjector<ExpirationDatePickerDialogFragment> {
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<ExpirationDatePickerDialogFragment> {}
}
