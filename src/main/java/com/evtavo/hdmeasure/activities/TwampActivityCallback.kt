/*
 * Relays TwampClient events to TwampActivity: onStart hands over the statistics object, update and
 * success refresh the views, and done or error re-enable the start button on the UI thread, with
 * the error also shown as a toast.
 */
package com.evtavo.hdmeasure.activities

import android.widget.Toast
import com.evtavo.hdmeasure.twamp.TwampCallback
import com.evtavo.hdmeasure.twamp.TwampStatistics
import com.evtavo.shared.entity.meas.MeasError

internal class TwampActivityCallback(private val activity: TwampActivity) :
    TwampCallback {
    override fun onDone() {
        activity.runOnUiThread {
            activity.binding.twampStart.isEnabled = true
        }
    }

    override fun onStart(s: TwampStatistics) {
        // Later updateStats calls read this object.
        activity.stats = s
    }

    override fun onStatsUpdate() {
        activity.updateStats()
    }

    override fun onTestError(error: MeasError) {
        activity.runOnUiThread {
            Toast.makeText(activity, error.message, Toast.LENGTH_SHORT).show()
            activity.binding.twampStart.isEnabled = true
        }
    }

    override fun onTestSuccess() {
        activity.updateStats()
    }
}
