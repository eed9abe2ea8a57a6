/*
 * Injects a PaymentConfirmationFragment with a ViewHolderAdapter, a
 * PaymentConfirmationContract.Presenter and an EventBusFacade through one inject call. The three
 * providers are captured by create or the constructor. injectMembers reads them in that order and
 * forwards the values through the static injectInject, which mirrors the parameter order of the
 * fragment's inject.
 */
package rogers.platform.feature.billing.ui.makepayment.paymentconfirmation;

import javax.inject.Provider;

import dagger.MembersInjector;

import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class PaymentConfirmationFragment_MembersInjector implements MembersInjector<PaymentConfirmationFragment> {
    private final Provider<ViewHolderAdapter> viewHolderAdapterProvider;
    /**
     * Typed by the contract interface, so any Presenter binding can be supplied.
     */
    private final Provider<PaymentConfirmationContract.Presenter> paymentConfirmationPresenterProvider;
    private final Provider<EventBusFacade> eventBusFacadeProvider;
    public PaymentConfirmationFragment_MembersInjector(Provider<ViewHolderAdapter> viewHolderAdapterProvider, Provider<PaymentConfirmationContract.Presenter> paymentConfirmationPresenterProvider, Provider<EventBusFacade> eventBusFacadeProvider) {
        this.viewHolderAdapterProvider = viewHolderAdapterProvider;
        this.paymentConfirmationPresenterProvider = paymentConfirmationPresenterProvider;
        this.eventBusFacadeProvider = eventBusFacadeProvider;
    }

    public static MembersInjector<PaymentConfirmationFragment> create(Provider<ViewHolderAdapter> viewHolderAdapterProvider, Provider<PaymentConfirmationContract.Presenter> paymentConfirmationPresenterProvider, Provider<EventBusFacade> eventBusFacadeProvider) {
        return new PaymentConfirmationFragment_MembersInjector(viewHolderAdapterProvider, paymentConfirmationPresenterProvider, eventBusFacadeProvider);
    }

    @Override
    public void injectMembers(PaymentConfirmationFragment instance) {
        // All three providers are read on each call before the fragment sees any value, so if one
        // throws, inject is never reached.
        injectInject(instance, viewHolderAdapterProvider.get(), paymentConfirmationPresenterProvider.get(), eventBusFacadeProvider.get());
    }

    /**
     * Adapter, presenter, bus: keep this order in step with PaymentConfirmationFragment.inject.
     */
    public static void injectInject(PaymentConfirmationFragment instance, ViewHolderAdapter viewHolderAdapter,
            PaymentConfirmationContract.Presenter paymentConfirmationPresenter, EventBusFacade eventBusFacade) {
        instance.inject(viewHolderAdapter, paymentConfirmationPresenter, eventBusFacade);
    }
}
