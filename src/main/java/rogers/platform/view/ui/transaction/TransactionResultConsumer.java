package rogers.platform.view.ui.transaction;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Routes each value from an RxJava stream to one of four TransactionResultPresenter handlers and
 * passes along the stored Kotlin Function1, so one class can serve several subscriptions.
 */
public final class TransactionResultConsumer implements Consumer {
    // Selects which presenter callback receives the emitted value.
    public final int kind;
    public final Function1 handler;

    public TransactionResultConsumer(Function1 handler, int kind) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final void accept(Object obj) {
        // Only 0, 1 and 2 are matched; any other kind, such as 3 or -1, falls through to
        // handleAddToDisposable.
        switch (this.kind) {
            case 0:
                TransactionResultPresenter$onActionRequested$3$2.handleAccept(obj, this.handler);
                return;
            case 1:
                TransactionResultPresenter.handleNetworkReceived(obj, this.handler);
                return;
            case 2:
                TransactionResultPresenter.handleNetworkActionReceived(obj, this.handler);
                return;
            default:
                TransactionResultPresenter.handleAddToDisposable(obj, this.handler);
                return;
        }
    }
}
