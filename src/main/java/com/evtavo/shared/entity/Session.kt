/*
 * Holds a session's identifiers, token and timing values, and persists itself through an optional
 * SessionManager. Each property setter stores the value, then saves if auto-save is on; save hands
 * the current name and this object to the manager. cloneTo copies values with one save, and
 * getPost packs the ids into a SessionObj.
 */
package com.evtavo.shared.entity

import com.evtavo.shared.session.SessionManager

class Session(
    private val sessionManager: SessionManager?,
    name: String
) {
    /**
     * Renaming saves under the new name, since save reads name only after the field is set.
     */
    var name = name
        set(value) {
            field = value
            autoSaveIfEnabled()
        }

    var browserUuid: String? = null
        set(value) {
            field = value
            autoSaveIfEnabled()
        }

    var hash: String? = null
        set(value) {
            field = value
            autoSaveIfEnabled()
        }

    var heartbeatInterval: Long? = null
        set(value) {
            field = value
            autoSaveIfEnabled()
        }

    var jwt: String? = null
        set(value) {
            field = value
            autoSaveIfEnabled()
        }

    var timestamp: Long? = null
        set(value) {
            field = value
            autoSaveIfEnabled()
        }

    var userUuid: String? = null
        set(value) {
            field = value
            autoSaveIfEnabled()
        }

    private var validFlag = false
    var valid: Boolean
        get() {
            // Derived only from the two ids; for example, browserUuid set but userUuid null gives
            // false.
            return browserUuid != null && userUuid != null
        }
        set(value) {
            validFlag = value
        }

    /**
     * Defaults to true, so every setter persists at once until this is turned off.
     */
    private var mAutoSave = true

    fun setAutoSave(flag: Boolean) {
        mAutoSave = flag
    }

    private fun autoSaveIfEnabled() {
        if (mAutoSave) {
            save()
        }
    }

    /**
     * Auto-save is turned off on the target first, so copying gives one save instead of one per
     * field. The target's auto-save setting is restored afterwards, and it keeps its own name.
     */
    fun cloneTo(session: Session) {
        val previousAutoSave = session.mAutoSave
        session.setAutoSave(false)
        session.browserUuid = browserUuid
        session.userUuid = userUuid
        session.timestamp = timestamp
        session.hash = hash
        session.heartbeatInterval = heartbeatInterval
        session.jwt = jwt
        session.save()
        session.setAutoSave(previousAutoSave)
    }

    fun getPost(): SessionObj {
        if (browserUuid == null || userUuid == null) {
            throw RuntimeException("Session values are null")
        }
        // Precondition: hash and timestamp must also be non-null, or the !! here throws.
        return SessionObj(browserUuid!!, userUuid!!, hash!!, timestamp!!)
    }

    fun isFullSession(): Boolean {
        // A timestamp of -1 makes this false, while a null timestamp still counts as full.
        if (browserUuid != null && userUuid != null && hash != null && (timestamp == null || timestamp != -1L)) {
            return true
        }
        return false
    }

    fun save() {
        // Does nothing when no manager was given.
        sessionManager?.saveSession(name, this)
    }

}
