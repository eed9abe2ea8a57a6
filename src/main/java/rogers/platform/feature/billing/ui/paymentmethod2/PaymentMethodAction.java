/*
 * Wraps one of three callbacks as an RxJava Action, chosen by an integer at construction.
 */
package rogers.platform.feature.billing.ui.paymentmethod2;

import io.reactivex.functions.Action;

// Shared completion action for the presenter; the selector picks which callback runs on the target.
public final class PaymentMethodAction implements Action {

    public final int selector;

    public final Object target;

    public PaymentMethodAction(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void run() {

        // Selectors 0 and 1 cast the target to Router, and any other value casts it to
        // PaymentMethodPresenter, so a mismatched pair throws ClassCastException only when run
        // executes.
        switch (selector) {
            case 0:
                ((PaymentMethodContract.Router) this.target).goToSplash();
                break;
            case 1:
                ((PaymentMethodContract.Router) this.target).closePaymentMethodAction();
                break;
            default:
                ((PaymentMethodPresenter) this.target).reinitialize();
                break;
        }
    }
}
