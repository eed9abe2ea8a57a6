/*
 * Declares the Dagger subcomponent that injects a PaymentMethodFragment with bindings from
 * PaymentMethodFragmentModule; its nested Builder, from AndroidInjector.Builder, receives the
 * fragment instance and builds that injector.
 */
package rogers.platform.feature.billing.ui.paymentmethod.injection.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.feature.billing.ui.paymentmethod2.PaymentMethodFragment;
import rogers.platform.feature.billing.ui.paymentmethod.paymentmethod.injection.modules.PaymentMethodFragmentModule;

@Subcomponent(
    modules = PaymentMethodFragmentModule.class
)
public interface FragmentBinderModule_ContributePaymentMethodFragment$PaymentMethodFragmentSubcomponent extends AndroidInjector<PaymentMethodFragment> {
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<PaymentMethodFragment> { }
}
