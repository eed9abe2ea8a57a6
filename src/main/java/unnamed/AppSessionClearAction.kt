/*
 * Clears the current session when run. It pushes an onComplete notification into the
 * current-account, account-list, digital-accounts and current-subscription subjects, in that
 * order. Only then does it call onClearSession on every registered session listener.
 */
package unnamed

import io.reactivex.Notification
import io.reactivex.functions.Action
import rogers.platform.service.AppSession

class AppSessionClearAction(private val session: AppSession) : Action {
    override fun run() {
        session.currentAccountSubject.onNext(Notification.createOnComplete())
        session.accountListSubject.onNext(Notification.createOnComplete())
        session.digitalAccountsSubject.onNext(Notification.createOnComplete())
        session.currentSubscriptionSubject.onNext(Notification.createOnComplete())
        session.sessionListeners.forEach { it.onClearSession() }
    }
}
