/*
 * Declares the Dagger subcomponent that injects a PtpDatePickerDialogFragment, installing
 * PtpDatePickerDialogFragmentModule, which is imported from the dialog.injection package rather
 * than a modules subpackage.
 */
package rogers.platform.feature.billing.injection.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.feature.billing.ui.dialog.PtpDatePickerDialogFragment;
import rogers.platform.feature.billing.ui.dialog.injection.PtpDatePickerDialogFragmentModule;

@Subcomponent(
   modules = PtpDatePickerDialogFragmentModule.class
)
public interface PtpFragmentBinderModule_ContributePtpDatePickerDialogFragment$PtpDatePickerDialogFragmentSubcomponent extends AndroidInjector<PtpDatePickerDialogFragment> {
   /**
    * Seeded with the date picker dialog instance; seed and build methods come from
    * AndroidInjector.Builder.
    */
   @Subcomponent.Builder
   abstract class Builder extends AndroidInjector.Builder<PtpDatePickerDialogFragment> {
   }
}
