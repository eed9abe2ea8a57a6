/*
 * RxJava Action that runs one of three TransactionResultPresenter steps. The provider, presenter
 * and router it passes are captured at construction.
 */
package unnamed;

import io.reactivex.functions.Action;

import rogers.platform.view.ui.transaction.TransactionResultContract;
import rogers.platform.view.ui.transaction.TransactionResultPresenter;
import rogers.platform.view.ui.transaction.providers.TransactionResult;

public final class TransactionResultAction implements Action {
    public final int kind;
    public final TransactionResult.Provider provider;
    public final TransactionResultPresenter presenter;
    public final TransactionResultContract.Router router;
    
    @Override
    public final void run() {
        // Kind 0 runs runLoginWebActionClose and kind 1 runs runActionLoginCheck. Any other kind,
        // such as 2, runs runCloseEvent. All three get the same provider, presenter and router, in
        // that order.
        switch (this.kind) {
            default: {
                TransactionResultPresenter.runCloseEvent(this.provider, this.presenter, this.router);
                return;
            }
            case 1: {
                TransactionResultPresenter.runActionLoginCheck(this.provider, this.presenter, this.router);
                return;
            }
            case 0: {
                TransactionResultPresenter.runLoginWebActionClose(this.provider, this.presenter, this.router);
                return;
            }
        }
    }
    
    /**
     * The kind is the last argument here, after the three objects that are passed along on each
     * run.
     */
    public TransactionResultAction(final TransactionResult.Provider provider, final TransactionResultPresenter presenter, final TransactionResultContract.Router router, final int kind) {
        this.kind = kind;
        this.provider = provider;
        this.presenter = presenter;
        this.router = router;
    }
}
