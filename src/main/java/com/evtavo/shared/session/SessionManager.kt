package com.evtavo.shared.session

import com.evtavo.shared.entity.Session
import com.evtavo.shared.entity.SessionCheck

/**
 * Represents a session manager that handles user sessions.
 */
interface SessionManager {
    val loginSession: Session
    val measSession: Session

    /**
     * Updates the given session with the provided session check.
     *
     * @param session The session to be updated.
     * @param credentials The session check containing the updated credentials.
     */
    fun updateSession(session: Session, credentials: SessionCheck)


    /**
     * Saves the given session with the provided ID.
     *
     * @param id The ID to save the session with.
     * @param session The session to be saved.
     */
    fun saveSession(id: String, session: Session)

    var defaultSessionKey: String

    /**
     * This is not a suspend function, so it can be called outside a coroutine.
     */
    fun getSessionBlocking(id: String): Session

    /**
     * Get a session with the given id.
     *
     * @param id The ID of the session to retrieve.
     * @return A `Session` object representing the requested session.
     */
    suspend fun getSession(id: String): Session


    fun emptySession(session: Session)

    /**
     * These are session ids. MEAS maps to the id "default", not "meas".
     */
    companion object {
        const val LOGIN_FEEDBACK = "login_feedback"
        const val MEAS = "default"
    }
}
