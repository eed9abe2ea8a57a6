package com.evtavo.hdmeasure.techsupport

/**
 * Switches back to the default measurement session and, once the switch completes,
 * notifies the lifecycle that the negotiation has expired.
 */
internal suspend fun TechSupportManagerImpl.negotiateExpire() {
    val defaultMeasSession = getDefaultMeasSession()
    // onNegotiateExpired is raised from the switch's completion block, not before the switch is
    // made.
    mHdAuth.switchDefaultSession(defaultMeasSession) {
        mLifecycle?.onNegotiateExpired()
    }
}
