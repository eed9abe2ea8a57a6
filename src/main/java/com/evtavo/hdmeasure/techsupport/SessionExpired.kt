package com.evtavo.hdmeasure.techsupport

/**
 * Switches back to the default measurement session without any completion callback.
 */
internal suspend fun TechSupportManagerImpl.sessionExpired() {
    val session = getDefaultMeasSession()
    // Unlike negotiateExpire and stopTechSupport, this passes no completion callback, so no
    // lifecycle method is called here.
    mHdAuth.switchDefaultSession(session) {}
}
