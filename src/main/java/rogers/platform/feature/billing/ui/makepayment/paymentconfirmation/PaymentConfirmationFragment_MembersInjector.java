package rogers.platform.feature.billing.ui.makepayment.paymentconfirmation;

import dagger.MembersInjector;

import rogers.platform.eventbus.EventBusFacade;
import rogers.platform.view.adapter.ViewHolderAdapter;

public final class PaymentConfirmationFragment_MembersInjector implements MembersInjector<PaymentConfirmationFragment> {
    /**
     * The adapter, presenter and event bus are passed in the order the fragment's inject method
     * declares. All three types differ, so a swap fails to compile.
     */
    public static void injectInject(PaymentConfirmationFragment instance, ViewHolderAdapter viewHolderAdapter,
            PaymentConfirmationContract$Presenter paymentConfirmationPresenter, EventBusFacade eventBusFacade) {
        instance.inject(viewHolderAdapter, paymentConfirmationPresenter, eventBusFacade);
    }
}
