/*
 * Creates, reads and deletes sessions, and updates one field at a time by id: visit id, state,
 * crash flag, last event timestamp or partial-send flag.
 */
package com.dynatrace.android.sessionreplay.data.daos

import com.dynatrace.android.sessionreplay.model.DataError
import com.dynatrace.android.sessionreplay.model.Result
import com.dynatrace.android.sessionreplay.model.Session
import com.dynatrace.android.sessionreplay.model.SessionState

internal interface SessionDAO {

    fun create(session: Session): Result<Session, DataError>

    fun get(id: String): Result<Session, DataError>

    fun getAll(): Result<List<Session>, DataError>

    fun updateVisitId(oldId: String, newId: String): Result<String, DataError>

    /**
     * Each update returns a String result rather than the Session; to see the changed record, call
     * get afterwards.
     */
    fun updateState(id: String, state: SessionState): Result<String, DataError>

    fun updateDidCrash(id: String, didCrash: Boolean): Result<String, DataError>

    fun updateLastEventTimestamp(id: String, lastEventTimestamp: Long): Result<String, DataError>

    fun updateIsPartiallySent(id: String, isPartiallySent: Boolean): Result<String, DataError>

    fun delete(id: String)

    fun deleteAll()
}
