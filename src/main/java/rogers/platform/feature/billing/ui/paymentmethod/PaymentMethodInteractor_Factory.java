/*
 * Supplies PaymentMethodInteractor objects: the factory itself is the single static INSTANCE, but
 * each get or provideInstance call builds a new interactor with no arguments.
 */
package rogers.platform.feature.billing.ui.paymentmethod;

import dagger.internal.Factory;

public final class PaymentMethodInteractor_Factory implements Factory<PaymentMethodInteractor> {
  public static final PaymentMethodInteractor_Factory INSTANCE = new PaymentMethodInteractor_Factory();

  @Override
  public PaymentMethodInteractor get() {
    return provideInstance();
  }

  public static PaymentMethodInteractor_Factory create() {
    return INSTANCE;
  }

  public static PaymentMethodInteractor provideInstance() {
    return new PaymentMethodInteractor();
  }
}
