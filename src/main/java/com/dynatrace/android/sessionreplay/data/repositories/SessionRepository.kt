/*
 * Wraps SessionDAO so callers handle sessions by id: create, read, delete, and change single
 * fields such as state, crash flag, partial-send flag, last event time and visit id. Each call
 * forwards to the DAO and returns its Result unchanged, and the update methods yield a String on
 * success.
 */
package com.dynatrace.android.sessionreplay.data.repositories

import com.dynatrace.android.sessionreplay.data.daos.SessionDAO
import com.dynatrace.android.sessionreplay.model.DataError
import com.dynatrace.android.sessionreplay.model.Result
import com.dynatrace.android.sessionreplay.model.Session
import com.dynatrace.android.sessionreplay.model.SessionState

internal class SessionRepository(private val sessionDAO: SessionDAO) {

    fun create(session: Session): Result<Session, DataError> = sessionDAO.create(session)

    fun delete(sessionId: String) {
        sessionDAO.delete(sessionId)
    }

    fun deleteAll() {
        sessionDAO.deleteAll()
    }

    fun get(sessionId: String): Result<Session, DataError> = sessionDAO.get(sessionId)

    fun getAll(): Result<List<Session>, DataError> = sessionDAO.getAll()

    /**
     * Only ever sets the flag to true; nothing in this class clears it.
     */
    fun setCrashed(id: String): Result<String, DataError> =
        sessionDAO.updateDidCrash(id, true)

    /**
     * Likewise only sets the partial-send flag to true.
     */
    fun setPartiallySent(id: String): Result<String, DataError> =
        sessionDAO.updateIsPartiallySent(id, true)

    fun updateLastEventTimestamp(id: String, lastEventTimestamp: Long): Result<String, DataError> =
        sessionDAO.updateLastEventTimestamp(id, lastEventTimestamp)

    fun updateState(sessionId: String, state: SessionState): Result<String, DataError> =
        sessionDAO.updateState(sessionId, state)

    /**
     * Keyed by the old visit id rather than by a session id.
     */
    fun updateVisitId(oldVisitId: String, newVisitId: String): Result<String, DataError> =
        sessionDAO.updateVisitId(oldVisitId, newVisitId)
}
