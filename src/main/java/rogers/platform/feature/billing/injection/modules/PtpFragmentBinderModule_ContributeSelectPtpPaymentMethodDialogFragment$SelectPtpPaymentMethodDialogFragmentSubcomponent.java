/*
 * Declares the Dagger subcomponent that injects a SelectPtpPaymentMethodDialogFragment, with
 * SelectPtpPaymentMethodDialogFragmentModule installed so the fragment's bindings resolve within
 * this subcomponent.
 */
package rogers.platform.feature.billing.injection.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.feature.billing.ui.dialog.SelectPtpPaymentMethodDialogFragment;
import rogers.platform.feature.billing.ui.dialog.injection.modules.SelectPtpPaymentMethodDialogFragmentModule;

@Subcomponent(
   modules = SelectPtpPaymentMethodDialogFragmentModule.class
)
public interface PtpFragmentBinderModule_ContributeSelectPtpPaymentMethodDialogFragment$SelectPtpPaymentMethodDialogFragmentSubcomponent extends AndroidInjector<SelectPtpPaymentMethodDialogFragment> {
   /**
    * Seeded with the payment method dialog instance; the inherited AndroidInjector.Builder
    * provides the seed and build steps.
    */
   @Subcomponent.Builder
   abstract class Builder extends AndroidInjector.Builder<SelectPtpPaymentMethodDialogFragment> {
   }
}
