/*
 * Supplies PaymentMethodRouter objects: create always returns the shared INSTANCE, while every get
 * builds a fresh router with the no-argument constructor.
 */
package rogers.platform.feature.billing.ui.paymentmethod;

import dagger.internal.Factory;

public final class PaymentMethodRouter_Factory implements Factory<PaymentMethodRouter> {
  public static final PaymentMethodRouter_Factory INSTANCE = new PaymentMethodRouter_Factory();

  @Override
  public PaymentMethodRouter get() {
    return provideInstance();
  }

  public static PaymentMethodRouter_Factory create() {
    return INSTANCE;
  }

  public static PaymentMethodRouter provideInstance() {
    return new PaymentMethodRouter();
  }
}
