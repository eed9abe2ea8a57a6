/*
 * Formats a kbps integer as Mbps text, with fewer decimals as speed grows.
 */
package com.evtavo.shared.helpers

import java.text.NumberFormat

class SpeedTest {
    fun formatKbpsToMbps(kbps: Int): String {
        val mbps = kbps.toFloat() / 1000
        val nf = NumberFormat.getInstance()
        // E.g. 123456 kbps gives 123, 12345 gives 12.3, 1234 gives 1.23, in the default locale's
        // format.
        var formattedMbps = when {
            mbps >=100 -> 0
            mbps >= 10 -> 1
            else -> 2
        }
        nf.minimumFractionDigits = formattedMbps
        nf.maximumFractionDigits = formattedMbps
        return nf.format(mbps)
    }
}
