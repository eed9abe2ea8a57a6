/*
 * Supplies TransactionResultInteractor instances, which need no dependencies, so one shared
 * factory INSTANCE serves every create() call while each get() still constructs a new interactor.
 */
package rogers.platform.view.ui.transaction;

import dagger.internal.Factory;

public final class TransactionResultInteractor_Factory implements Factory<TransactionResultInteractor> {
  private static final TransactionResultInteractor_Factory INSTANCE = new TransactionResultInteractor_Factory();

  @Override
  public TransactionResultInteractor get() {
    return provideInstance();
  }

  public static TransactionResultInteractor_Factory create() {
    return INSTANCE;
  }

  /**
   * Performs the same construction as provideInstance, for callers that want an interactor without
   * going through the factory.
   */
  public static TransactionResultInteractor newTransactionResultInteractor() {
    return new TransactionResultInteractor();
  }

  public static TransactionResultInteractor provideInstance() {
    return new TransactionResultInteractor();
  }
}
