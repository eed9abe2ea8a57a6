/*
 * Declares a Dagger Android subcomponent for PaymentDetailsFragment whose bindings come from
 * PaymentDetailsFragmentModule. The nested Builder, an AndroidInjector.Builder, receives the
 * fragment as its seed instance and then creates the subcomponent that injects it.
 */
package rogers.platform.feature.billing.ui.makepayment.injection.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.feature.billing.ui.makepayment.paymentdetails.PaymentDetailsFragment;
import rogers.platform.feature.billing.ui.makepayment.paymentdetails.injection.modules.PaymentDetailsFragmentModule;

@Subcomponent(
    modules = PaymentDetailsFragmentModule.class
)
public interface FragmentBinderModule_ContributePaymentDetailsFragment$PaymentDetailsFragmentSubcomponent extends AndroidInjector<PaymentDetailsFragment> {

  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<PaymentDetailsFragment> { }
}
