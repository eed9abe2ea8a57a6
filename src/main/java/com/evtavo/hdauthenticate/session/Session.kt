/*
 * Holds one named session's identifiers, hash, timing values and token, and hands itself to
 * SessionManager whenever a field changes. Each property setter calls autoSave, which saves only
 * while the auto-save flag is on. Callers batching changes turn the flag off, assign, call save,
 * then restore it. getPost packs the identity fields into a JSON body and refuses to build one
 * without both uuids.
 */
package com.evtavo.hdauthenticate.session

import org.json.simple.JSONObject

class Session(
    private val mSessionManager: SessionManager,
    private var mName: String
) {

    var userUuid: String? = null
        set(value) {
            field = value
            autoSave()
        }
    var browserUuid: String? = null
        set(value) {
            field = value
            autoSave()
        }
    var hash: String? = null
        set(value) {
            field = value
            autoSave()
        }
    /**
     * -1 marks a timestamp that was never set, and isFullSession treats it as missing.
     */
    var timestamp: Long = -1L
        set(value) {
            field = value
            autoSave()
        }
    var heartbeatInterval: Long = -1L
        set(value) {
            field = value
            autoSave()
        }
    var jwt: String? = null
        set(value) {
            field = value
            autoSave()
        }

    // Reads are derived from the uuids; the stored flag is only written.
    var valid: Boolean = false
        get() = this.browserUuid != null && this.userUuid != null
        set(value) {
            field = value
        }

    /**
     * Starts true, so every setter saves at once until setAutoSave(false) is called.
     */
    private var mAutoSave = true

    var name: String
        get() = mName
        set(value) {
            this.mName = value
            autoSave()
        }

    fun setAutoSave(mAutoSave: Boolean) {
        this.mAutoSave = mAutoSave
    }

    private fun autoSave() {
        if (this.mAutoSave) {
            save()
        }
    }

    fun cloneTo(session: Session) {
        // Turns off saving on the target so the six assignments below don't each save. Its earlier
        // setting is restored afterwards, and the name is not copied.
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

    fun getPost(): JSONObject {
        val post = JSONObject()
        // Throws rather than sending a body with missing ids, though hash may still be null.
        if (this.browserUuid == null || this.userUuid == null) {
            throw RuntimeException("Session values are null")
        }
        post["browser_uuid"] = this.browserUuid
        post["uuid"] = this.userUuid
        post["enc"] = this.hash
        post["timestamp"] = this.timestamp
        return post
    }

    /**
     * Stricter than valid: it also needs the hash and a set timestamp.
     */
    val isFullSession: Boolean
        get() = this.browserUuid != null && this.userUuid != null && this.hash != null && this.timestamp != -1L

    fun save() {
        // Uses the current name, so after a rename the session is saved under the new name.
        mSessionManager.saveSession(mName, this)
    }
}
