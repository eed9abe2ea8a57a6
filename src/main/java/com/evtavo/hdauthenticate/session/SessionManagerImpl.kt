package com.evtavo.hdauthenticate.session

import android.content.Context
import android.content.SharedPreferences
import com.evtavo.hdauthenticate.HDAuthenticate
import com.evtavo.shared.entity.Session
import com.evtavo.shared.entity.SessionCheck
import com.evtavo.shared.session.SessionManager
import org.json.simple.JSONObject
import org.json.simple.JSONValue

/**
 * Keeps the named sessions of HDAuthenticate in its own preferences, one JSON entry per session
 * id, and hands out one Session object per id so every holder sees the same values.
 */
class SessionManagerImpl(
    context: Context,
    private val hdAuthenticate: HDAuthenticate
) : SessionManager {

    private val prefs: SharedPreferences =
        context.getSharedPreferences("hdauth_sessions", Context.MODE_PRIVATE)

    private val sessions = HashMap<String, Session>()

    override var defaultSessionKey: String
        get() = prefs.getString(KEY_DEFAULT, SessionManager.MEAS) ?: SessionManager.MEAS
        set(value) {
            prefs.edit().putString(KEY_DEFAULT, value).apply()
        }

    override val loginSession: Session
        get() = getSessionBlocking(SessionManager.LOGIN_FEEDBACK)

    /** The measurement session is whichever session is the default one. */
    override val measSession: Session
        get() = getSessionBlocking(defaultSessionKey)

    override fun getSessionBlocking(id: String): Session = synchronized(sessions) {
        sessions.getOrPut(id) { load(id) }
    }

    override suspend fun getSession(id: String): Session = getSessionBlocking(id)

    override fun saveSession(id: String, session: Session) {
        val json = JSONObject()
        json["browser_uuid"] = session.browserUuid
        json["uuid"] = session.userUuid
        json["enc"] = session.hash
        json["timestamp"] = session.timestamp
        json["heartbeat"] = session.heartbeatInterval
        json["jwt"] = session.jwt
        prefs.edit().putString(prefKey(id), json.toJSONString()).apply()
    }

    override fun updateSession(session: Session, credentials: SessionCheck) {
        val token = credentials.tokenUuid ?: return
        session.setAutoSave(false)
        session.userUuid = token.uuid
        session.browserUuid = token.browserUuid
        session.hash = token.enc
        session.timestamp = token.timestamp
        session.heartbeatInterval = token.heartbeat
        session.jwt = token.jwt
        session.setAutoSave(true)
        session.save()
    }

    /**
     * Same as the SessionCheck form for the token_uuid object of a raw session check answer; keys
     * the answer leaves out keep their values.
     */
    fun updateSession(session: Session, jsonObject: JSONObject) {
        session.setAutoSave(false)
        (jsonObject["uuid"] as? String)?.let { session.userUuid = it }
        (jsonObject["browser_uuid"] as? String)?.let { session.browserUuid = it }
        (jsonObject["enc"] as? String)?.let { session.hash = it }
        toLong(jsonObject["timestamp"])?.let { session.timestamp = it }
        toLong(jsonObject["heartbeat"])?.let { session.heartbeatInterval = it }
        (jsonObject["jwt"] as? String)?.let { session.jwt = it }
        session.setAutoSave(true)
        session.save()
    }

    override fun emptySession(session: Session) {
        session.setAutoSave(false)
        session.browserUuid = null
        session.userUuid = null
        session.hash = null
        session.timestamp = null
        session.heartbeatInterval = null
        session.jwt = null
        session.setAutoSave(true)
        session.save()
    }

    private fun prefKey(id: String) = "session_" + hdAuthenticate.applicationId + "_" + id

    private fun load(id: String): Session {
        val session = Session(this, id)
        val stored = prefs.getString(prefKey(id), null) ?: return session
        val json = JSONValue.parse(stored) as? JSONObject ?: return session
        session.setAutoSave(false)
        session.browserUuid = json["browser_uuid"] as String?
        session.userUuid = json["uuid"] as String?
        session.hash = json["enc"] as String?
        session.timestamp = toLong(json["timestamp"])
        session.heartbeatInterval = toLong(json["heartbeat"])
        session.jwt = json["jwt"] as String?
        session.setAutoSave(true)
        return session
    }

    private fun toLong(value: Any?): Long? = when (value) {
        is Number -> value.toLong()
        is String -> value.toLongOrNull()
        else -> null
    }

    private companion object {
        const val KEY_DEFAULT = "default_session_key"
    }
}
