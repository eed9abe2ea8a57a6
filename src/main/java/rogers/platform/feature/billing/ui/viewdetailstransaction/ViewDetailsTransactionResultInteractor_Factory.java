/*
 * Supplies ViewDetailsTransactionResultInteractor objects through one shared factory, since the
 * interactor needs no constructor arguments. create always returns INSTANCE, while get and
 * provideInstance build a new interactor on every call.
 */
package rogers.platform.feature.billing.ui.viewdetailstransaction;

import dagger.internal.Factory;

public final class ViewDetailsTransactionResultInteractor_Factory implements Factory<ViewDetailsTransactionResultInteractor> {
  public static final ViewDetailsTransactionResultInteractor_Factory INSTANCE = new ViewDetailsTransactionResultInteractor_Factory();

  @Override
  public ViewDetailsTransactionResultInteractor get() {
    return provideInstance();
  }

  public static ViewDetailsTransactionResultInteractor_Factory create() {
    return INSTANCE;
  }

  public static ViewDetailsTransactionResultInteractor provideInstance() {
    return new ViewDetailsTransactionResultInteractor();
  }
}
