/*
 * When invoked as an RxJava Action, runs one of two session-expired callbacks, choosing between
 * them by index.
 */
package rogers.platform.feature.billing.ui.paymentmethod.preauthchequing;

import io.reactivex.functions.Action;

public final class SessionExpiredAction implements Action {

    public SessionExpiredAction(Object view, int index) {
        this.index = index;
        this.view = view;
    }

    public final int index;

    // index 0 holds the presenter, any other index holds the router
    @Override
    public final void run() {
        // Any index other than 0 casts view to the Router, so a view that is not a router there
        // throws a ClassCastException at run time.
        switch (index) {
            case 0:
                PreauthChequingPresenter$onSessionExpiredRequested$1$1.runInitializeRequested((PreauthChequingPresenter) view);
                break;
            default:
                PreauthChequingPresenter$onSessionExpiredRequested$1$1.runOpenSplashPage((PreauthChequingContract.Router) view);

        }
    }

    public final Object view;
}
