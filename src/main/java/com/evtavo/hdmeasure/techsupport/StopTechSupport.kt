package com.evtavo.hdmeasure.techsupport

/**
 * Switches back to the default measurement session; once the switch completes the state
 * becomes [TechSupportManager.State.DISABLED] and the lifecycle is told via `onDisabled()`.
 */
internal suspend fun TechSupportManagerImpl.stopTechSupport() {
    val session = getDefaultMeasSession()
    // State stays unchanged until the switch completes. DISABLED is set before onDisabled, so that
    // callback already sees the new state.
    mHdAuth.switchDefaultSession(session) {
        setState(TechSupportManager.State.DISABLED)
        mLifecycle?.onDisabled()
    }
}
