package com.evtavo.hdmeasure.techsupport

/**
 * Switches the authenticator back to the session stored under the "default" key.
 */
internal suspend fun TechSupportManagerImpl.abortSession() {
    // This reads the session manager's "default" entry, unlike the other exits, which use
    // getDefaultMeasSession().
    val session = mSessionManager.getSession("default")
    mHdAuth.switchDefaultSession(session) {}
}
