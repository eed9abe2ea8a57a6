/*
 * Injects a PaymentMethodFragment's dependencies by pulling one instance from each of four
 * providers and handing all four together to the fragment's inject method, rather than setting
 * fields one by one.
 */
package rogers.platform.feature.billing.ui.paymentmethod2;

import dagger.MembersInjector;

import javax.inject.Provider;

import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class PaymentMethodFragment_MembersInjector implements MembersInjector<PaymentMethodFragment> {

  private final Provider<PaymentMethodContract.Presenter> presenterProvider;

  private final Provider<ViewHolderAdapter> adapterProvider;

  private final Provider<PaymentMethodContract.Interactor> interactorProvider;

  private final Provider<EventBusFacade> eventBusProvider;

  public PaymentMethodFragment_MembersInjector(
      Provider<PaymentMethodContract.Presenter> presenterProvider,
      Provider<ViewHolderAdapter> adapterProvider,
      Provider<PaymentMethodContract.Interactor> interactorProvider,
      Provider<EventBusFacade> eventBusProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.interactorProvider = interactorProvider;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * Each call fetches values from the providers again, so whether the fragment gets shared or new
   * objects depends on how those providers are scoped.
   */
  @Override
  public void injectMembers(PaymentMethodFragment instance) {
    injectInject(instance, presenterProvider.get(), adapterProvider.get(),
        interactorProvider.get(), eventBusProvider.get());
  }

  /**
   * Static entry point usable without an injector instance; argument order must match the
   * fragment's inject signature.
   */
  public static void injectInject(PaymentMethodFragment instance,
      PaymentMethodContract.Presenter presenter, ViewHolderAdapter adapter,
      PaymentMethodContract.Interactor interactor, EventBusFacade facade) {
    instance.inject(presenter, adapter, interactor, facade);
  }
}
