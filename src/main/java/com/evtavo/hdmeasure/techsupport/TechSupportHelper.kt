package com.evtavo.hdmeasure.techsupport

import android.content.Context

/**
 * Whether tech support mode is on, as TechSupportManagerImpl stores it (for the config request and
 * the test run metadata).
 */
object TechSupportHelper {
    @JvmStatic
    fun isEnabled(context: Context): Boolean = TechSupportManagerImpl(context, null).isEnabled()
}
