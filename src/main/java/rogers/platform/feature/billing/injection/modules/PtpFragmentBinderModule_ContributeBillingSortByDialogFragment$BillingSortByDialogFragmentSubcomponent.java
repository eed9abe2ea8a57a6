/*
 * Declares the Dagger subcomponent that injects a BillingSortByDialogFragment, with
 * BillingSortByDialogFragmentModule installed so the fragment's bindings resolve within this
 * subcomponent.
 */
package rogers.platform.feature.billing.injection.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.feature.billing.ui.dialog.BillingSortByDialogFragment;
import rogers.platform.feature.billing.ui.dialog.injection.modules.BillingSortByDialogFragmentModule;

@Subcomponent(
   modules = BillingSortByDialogFragmentModule.class
)
public interface PtpFragmentBinderModule_ContributeBillingSortByDialogFragment$BillingSortByDialogFragmentSubcomponent extends AndroidInjector<BillingSortByDialogFragment> {
   /**
    * Seeded with the dialog fragment instance; seed and build methods come from
    * AndroidInjector.Builder.
    */
   @Subcomponent.Builder
   abstract class Builder extends AndroidInjector.Builder<BillingSortByDialogFragment> {
   }
}
