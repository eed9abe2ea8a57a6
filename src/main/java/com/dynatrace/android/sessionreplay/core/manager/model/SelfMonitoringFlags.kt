/*
 * Reads feature bits from an integer mask.
 */
package com.dynatrace.android.sessionreplay.core.manager.model

import java.util.BitSet

data class SelfMonitoringFlags(val selfmonitoring: Int) {
    /**
     * Bit i of the set mirrors bit i of the value: 2 (binary 10) sets bit 1, so the check below
     * returns true, while 1 does not.
     */
    private val bits = BitSet.valueOf(longArrayOf(selfmonitoring.toLong()))

    fun isFSSelfMonitoringSendingEnabled(): Boolean = bits[FS_SELF_MONITORING_SENDING_BIT]

    companion object {
        // Bit index of the full-session self-monitoring sending flag
        private const val FS_SELF_MONITORING_SENDING_BIT = 1
    }
}
