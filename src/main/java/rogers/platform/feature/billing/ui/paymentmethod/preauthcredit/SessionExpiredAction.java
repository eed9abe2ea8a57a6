/*
 * Runs a session-expired step as an RxJava Action, choosing the presenter or the router routine by
 * its int type and casting target to match.
 */
package rogers.platform.feature.billing.ui.paymentmethod.preauthcredit;

import io.reactivex.functions.Action;

public final class SessionExpiredAction implements Action {
    public final int type;
    public final Object target;

    /**
     * Arguments come target first, then type. A target that does not match the cast for its type
     * throws ClassCastException in run().
     */
    public SessionExpiredAction(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    // type 0 targets the presenter, any other type the router
    @Override
    public final void run() {
        Object obj = this.target;
        int i = this.type;
        switch (i) {
            case 0:
                PreauthCreditPresenter$onSessionExpiredRequested$1$1.runOnPresenter((PreauthCreditPresenter) obj);
                return;
            default:
                PreauthCreditPresenter$onSessionExpiredRequested$1$1.runOnRouter((PreauthCreditContract.Router) obj);
                return;
        }
    }
}
