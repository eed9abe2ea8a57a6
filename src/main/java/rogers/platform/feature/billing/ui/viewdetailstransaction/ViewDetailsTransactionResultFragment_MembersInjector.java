/*
 * Supplies a ViewDetailsTransactionResultFragment with its presenter, two list adapters and an
 * event bus through the fragment's inject method. The injector is built from four Dagger Providers
 * via create or the constructor. Each injectMembers call resolves all four and forwards them
 * through the static injectInject to the fragment.
 */
package rogers.platform.feature.billing.ui.viewdetailstransaction;

import javax.inject.Provider;

import dagger.MembersInjector;

import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class ViewDetailsTransactionResultFragment_MembersInjector implements MembersInjector<ViewDetailsTransactionResultFragment> {
    private final Provider<ViewDetailsTransactionResultContract.Presenter> presenterProvider;
    /**
     * Two providers of the same type, ViewHolderAdapter, one for transaction details and one for
     * device details. Swapping them anywhere along the chain still compiles, but the fragment
     * would then show each list in the other's adapter.
     */
    private final Provider<ViewHolderAdapter> transactionDetailsAdapterProvider;
    private final Provider<ViewHolderAdapter> deviceDetailsAdapterProvider;
    private final Provider<EventBusFacade> eventBusFacadeProvider;
    /**
     * Only stores the providers; nothing is resolved until injection.
     */
    public ViewDetailsTransactionResultFragment_MembersInjector(Provider<ViewDetailsTransactionResultContract.Presenter> presenterProvider, Provider<ViewHolderAdapter> transactionDetailsAdapterProvider, Provider<ViewHolderAdapter> deviceDetailsAdapterProvider, Provider<EventBusFacade> eventBusFacadeProvider) {
        this.presenterProvider = presenterProvider;
        this.transactionDetailsAdapterProvider = transactionDetailsAdapterProvider;
        this.deviceDetailsAdapterProvider = deviceDetailsAdapterProvider;
        this.eventBusFacadeProvider = eventBusFacadeProvider;
    }

    public static MembersInjector<ViewDetailsTransactionResultFragment> create(Provider<ViewDetailsTransactionResultContract.Presenter> presenterProvider, Provider<ViewHolderAdapter> transactionDetailsAdapterProvider, Provider<ViewHolderAdapter> deviceDetailsAdapterProvider, Provider<EventBusFacade> eventBusFacadeProvider) {
        return new ViewDetailsTransactionResultFragment_MembersInjector(presenterProvider, transactionDetailsAdapterProvider, deviceDetailsAdapterProvider, eventBusFacadeProvider);
    }

    @Override
    public void injectMembers(ViewDetailsTransactionResultFragment instance) {
        // Resolves all four providers on every call, in argument order. The two adapters may be
        // distinct objects only if their bindings produce distinct ones.
        injectInject(instance, presenterProvider.get(), transactionDetailsAdapterProvider.get(), deviceDetailsAdapterProvider.get(), eventBusFacadeProvider.get());
    }

  /**
   * Can be called directly with ready values, which skips the providers.
   */
  public static void injectInject(ViewDetailsTransactionResultFragment instance,
      ViewDetailsTransactionResultContract.Presenter presenter,
      ViewHolderAdapter transactionDetailsAdapter,
      ViewHolderAdapter deviceDetailsAdapter, EventBusFacade eventBusFacade) {
    // Positional call: the transaction adapter must precede the device adapter to match the
    // fragment's inject parameters.
    instance.inject(presenter, transactionDetailsAdapter, deviceDetailsAdapter, eventBusFacade);
  }
}
