/*
 * Writes a developer log line under the "dtxUserAction" tag that names the ancestor and element
 * views of a touch interaction.
 */
package com.dynatrace.agent.userinteraction.util

import com.dynatrace.agent.userinteraction.model.TouchUserInteraction
import com.dynatrace.android.agent.util.Utility

internal class UserInteractionLogger {
    internal fun logTouchUserInteraction(touchUserInteraction: TouchUserInteraction) {
        Utility.devLog(
            "dtxUserAction",
            "Ancestor view is ${touchUserInteraction.ancestorName} Element view is ${touchUserInteraction.elementName}",
        )
    }
}
