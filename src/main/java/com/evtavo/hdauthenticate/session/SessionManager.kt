package com.evtavo.hdauthenticate.session

import org.json.simple.JSONObject

interface SessionManager {
    var defaultSessionKey: String
    fun getSession(id: String): Session
    val measSession:Session
    val loginSession:Session
    /**
     * Updates parts of the session from the given json object
     */
    fun updateSession(session: Session, jsonObject: JSONObject)

    /**
     * Saves the session under the given key
     */
    fun saveSession(key: String, session: Session)

    /**
     * Removes all the session information from a session
     */
    fun emptySession(session: Session)

    /**
     * Measurement session key; the stored string is "default", so code comparing raw keys must use
     * that value.
     */
    companion object {
        const val LOGIN_FEEDBACK: String = "login_feedback"
        const val MEAS: String = "default"
    }
}
