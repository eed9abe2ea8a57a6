package com.dynatrace.android.sessionreplay.core.manager

import com.dynatrace.android.sessionreplay.core.manager.model.SessionStateConfiguration

/**
 * `SrParamCalculator` - Utility class that calculates the `srParameter` for a given `RumSession`.
 */
internal interface SrParamCalculator {
    /**
     * Notification type for the notifications received from Agent.
     */
    enum class NotificationType {
        NEW_SESSION,
        STATUS_CHANGED,
    }


    /**
     * Builds the sr parameter string. The encoding differs between new-session and status-changed
     * notifications.
     */
    fun calculate(
        notificationType: NotificationType,
        sessionStateConfig: SessionStateConfiguration
    ): String
}
