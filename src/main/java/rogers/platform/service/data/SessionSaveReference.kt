/*
 * Adapts SessionFacade.saveSession into a (Session) -> Completable function value, passing each
 * call straight through.
 */
package rogers.platform.service.data

import io.reactivex.Completable

import rogers.platform.service.data.model.Session

internal class SessionSaveReference(private val sessionFacade: SessionFacade) : (Session) -> Completable {
    override fun invoke(session: Session): Completable {
        return sessionFacade.saveSession(session)
    }
}
