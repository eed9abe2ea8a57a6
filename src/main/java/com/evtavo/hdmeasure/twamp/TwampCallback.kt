/*
 * TWAMP client event hooks; each defaults to a no-op, so implementers override only what they
 * need.
 */
package com.evtavo.hdmeasure.twamp

import com.evtavo.shared.entity.meas.MeasError

interface TwampCallback {
    fun onStart(stats: TwampStatistics) {}
    fun onStatsUpdate() {}
    fun onTestSuccess() {}
    fun onTestError(error: MeasError) {}
    fun onDone() {}
}
