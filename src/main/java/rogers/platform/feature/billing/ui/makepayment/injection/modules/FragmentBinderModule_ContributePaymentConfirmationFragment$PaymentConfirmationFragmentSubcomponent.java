/*
 * Declares a Dagger Android subcomponent that injects a PaymentConfirmationFragment using bindings
 * from PaymentConfirmationFragmentModule. Its nested Builder extends AndroidInjector.Builder,
 * which takes the fragment instance as its seed before the subcomponent is built.
 */
package rogers.platform.feature.billing.ui.makepayment.injection.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.feature.billing.ui.makepayment.paymentconfirmation.PaymentConfirmationFragment;
import rogers.platform.feature.billing.ui.makepayment.paymentconfirmation.injection.modules.PaymentConfirmationFragmentModule;

@Subcomponent(
    modules = PaymentConfirmationFragmentModule.class
)
public interface FragmentBinderModule_ContributePaymentConfirmationFragment$PaymentConfirmationFragmentSubcomponent extends AndroidInjector<PaymentConfirmationFragment> {

  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<PaymentConfirmationFragment> { }
}
