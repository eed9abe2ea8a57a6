/*
 * Dagger subcomponent that injects a PaymentMethodActivity with the bindings from
 * PaymentMethodActivityModule. Its Builder is what dagger-android uses to create one of these for
 * each activity instance.
 */
package rogers.platform.feature.billing.injection.modules;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import rogers.platform.feature.billing.ui.paymentmethod.PaymentMethodActivity;
import rogers.platform.feature.billing.ui.paymentmethod.injection.modules.PaymentMethodActivityModule;

@Subcomponent(modules = {PaymentMethodActivityModule.class})
public interface ActivityBinderModule_ContributePaymentMethodActivity$PaymentMethodActivitySubcomponent extends AndroidInjector<PaymentMethodActivity> {
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<PaymentMethodActivity> {}
}
